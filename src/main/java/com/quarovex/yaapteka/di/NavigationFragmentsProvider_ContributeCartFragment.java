/*
 * Lets CartFragment be members-injected: the factory of its subcomponent is bound into the
 * class-keyed map of injector factories used for dispatch.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.cart.CartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeCartFragment.CartFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeCartFragment {
  private NavigationFragmentsProvider_ContributeCartFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CartFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CartFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made for each injected CartFragment instance, and it reuses the parent
   * component's bindings.
   */
  @Subcomponent
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartFragment> {}
  }
}
