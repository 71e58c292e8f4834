/*
 * Registers FasetFragment for injection separately from FilterFragment. Each class needs its own
 * key, factory and subcomponent, even though both share a package.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.items_filter.FasetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeFasetFragment.FasetFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeFasetFragment {
  private NavigationFragmentsProvider_ContributeFasetFragment() {}

  /**
   * Maps FasetFragment.class to the subcomponent factory. The map's value type is a wildcard
   * factory, so many fragment types can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(FasetFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FasetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FasetFragmentSubcomponent extends AndroidInjector<FasetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FasetFragment> {}
  }
}
