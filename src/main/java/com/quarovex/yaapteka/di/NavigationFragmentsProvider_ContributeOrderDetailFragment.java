/*
 * Registers OrderDetailFragment with dagger.android through a subcomponent whose only job is
 * injecting that fragment type, and whose factory is stored under the class key.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeOrderDetailFragment.OrderDetailFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeOrderDetailFragment {
  private NavigationFragmentsProvider_ContributeOrderDetailFragment() {}

  /**
   * Subclasses of OrderDetailFragment don't match this key, since lookup uses the exact runtime
   * class.
   */
  @Binds
  @IntoMap
  @ClassKey(OrderDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderDetailFragmentSubcomponent extends AndroidInjector<OrderDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailFragment> {}
  }
}
