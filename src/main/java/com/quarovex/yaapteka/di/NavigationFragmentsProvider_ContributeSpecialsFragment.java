/*
 * Registers SpecialsFragment in the class-keyed map of injector factories, backed by its own
 * subcomponent, so dagger.android can inject it.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.specials.SpecialsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeSpecialsFragment.SpecialsFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeSpecialsFragment {
  private NavigationFragmentsProvider_ContributeSpecialsFragment() {}

  /**
   * The key is SpecialsFragment.class, which is distinct from SpecialDetailFragment.class with its
   * own entry; a duplicate key breaks the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SpecialsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SpecialsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpecialsFragmentSubcomponent extends AndroidInjector<SpecialsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SpecialsFragment> {}
  }
}
