/*
 * Lets a HomeFragment be injected: dispatch looks up HomeFragment.class in the injector-factory
 * map and uses the subcomponent factory bound here.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeHomeFragment.HomeFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeHomeFragment {
  private NavigationFragmentsProvider_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    /**
     * The fragment handed to create is bound inside the subcomponent, and then the same instance
     * is passed to inject.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
