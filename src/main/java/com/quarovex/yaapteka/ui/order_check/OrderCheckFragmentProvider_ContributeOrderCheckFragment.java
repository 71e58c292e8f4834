/*
 * Ties OrderCheckFragment into dagger.android. The nested subcomponent is an AndroidInjector for
 * the fragment, and the abstract binding exposes its Factory as a generic AndroidInjector.Factory.
 * The private constructor prevents instantiation.
 */
package com.quarovex.yaapteka.ui.order_check;

import dagger.android.AndroidInjector;

public abstract class OrderCheckFragmentProvider_ContributeOrderCheckFragment {
  private OrderCheckFragmentProvider_ContributeOrderCheckFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OrderCheckFragmentSubcomponent.Factory builder);

  public interface OrderCheckFragmentSubcomponent extends AndroidInjector<OrderCheckFragment> {
    interface Factory extends AndroidInjector.Factory<OrderCheckFragment> {}
  }
}
