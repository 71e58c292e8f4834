package com.quarovex.yaapteka.ui.order_check;

public abstract class OrderCheckFragmentProvider_ContributeOrderCheckFragment {
  /**
   * Private constructor: this type only carries the binding declaration and is never instantiated.
   */
  private OrderCheckFragmentProvider_ContributeOrderCheckFragment() {}

  public abstract o9.a_2.a_3<?> bindAndroidInjectorFactory(
      OrderCheckFragmentSubcomponent.Factory builder);

  public interface OrderCheckFragmentSubcomponent extends o9.a_2 {
    @Override
    void inject(Object instance);

    interface Factory extends o9.a_2.a_3 {
      @Override
      o9.a_2 create(Object instance);
    }
  }
}
