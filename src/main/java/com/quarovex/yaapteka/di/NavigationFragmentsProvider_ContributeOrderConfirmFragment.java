/*
 * Adds OrderConfirmFragment to the injector-factory map keyed by class. Requesting injection for
 * it then creates the subcomponent declared here and runs its inject method.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeOrderConfirmFragment.OrderConfirmFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeOrderConfirmFragment {
  /**
   * Never constructed; Dagger reads only the abstract method.
   */
  private NavigationFragmentsProvider_ContributeOrderConfirmFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OrderConfirmFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderConfirmFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OrderConfirmFragmentSubcomponent extends AndroidInjector<OrderConfirmFragment> {
    /**
     * Its create binds the given OrderConfirmFragment inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderConfirmFragment> {}
  }
}
