/*
 * Registers AboutFragment for dagger.android injection by putting the factory of a
 * fragment-specific subcomponent into the map of injector factories keyed by class.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.about.AboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeAboutFragment.AboutFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeAboutFragment {
  private NavigationFragmentsProvider_ContributeAboutFragment() {}

  /**
   * The key is exactly AboutFragment.class, so a subclass finds no entry; two bindings under one
   * key fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(AboutFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutFragmentSubcomponent extends AndroidInjector<AboutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutFragment> {}
  }
}
