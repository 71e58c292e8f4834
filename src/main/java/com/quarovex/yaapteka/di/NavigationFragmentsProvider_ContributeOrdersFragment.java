/*
 * Binds the injector factory for OrdersFragment into the dagger.android map; without it, injecting
 * an OrdersFragment finds no factory and throws.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.orders.OrdersFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeOrdersFragment.OrdersFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeOrdersFragment {
  private NavigationFragmentsProvider_ContributeOrdersFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrdersFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
  }
}
