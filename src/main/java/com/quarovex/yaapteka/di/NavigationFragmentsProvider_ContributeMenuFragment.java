/*
 * Puts the MenuFragment injector factory into the class-keyed map that dagger.android dispatch
 * consults, backed by the subcomponent below.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.menu.MenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeMenuFragment.MenuFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeMenuFragment {
  private NavigationFragmentsProvider_ContributeMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MenuFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MenuFragmentSubcomponent extends AndroidInjector<MenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuFragment> {}
  }
}
