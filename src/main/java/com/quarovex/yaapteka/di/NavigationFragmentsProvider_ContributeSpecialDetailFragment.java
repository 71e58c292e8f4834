/*
 * Makes SpecialDetailFragment injectable: its class key points dispatch at the factory of a
 * subcomponent that injects exactly one fragment instance each time it is created.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeSpecialDetailFragment.SpecialDetailFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeSpecialDetailFragment {
  private NavigationFragmentsProvider_ContributeSpecialDetailFragment() {}

  /**
   * The wildcard factory return type lets entries for different fragment types live in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(SpecialDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpecialDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpecialDetailFragmentSubcomponent extends AndroidInjector<SpecialDetailFragment> {
    /**
     * create receives the fragment and binds it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpecialDetailFragment> {}
  }
}
