/*
 * Makes NoveltyDetailFragment injectable through dagger.android. Dispatch looks up the fragment's
 * exact runtime class, finds the factory bound here and builds the subcomponent below with that
 * instance.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeNoveltyDetailFragment.NoveltyDetailFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeNoveltyDetailFragment {
  private NavigationFragmentsProvider_ContributeNoveltyDetailFragment() {}

  /**
   * A second binding keyed by NoveltyDetailFragment.class anywhere in the same map would fail the
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(NoveltyDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoveltyDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NoveltyDetailFragmentSubcomponent extends AndroidInjector<NoveltyDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoveltyDetailFragment> {}
  }
}
