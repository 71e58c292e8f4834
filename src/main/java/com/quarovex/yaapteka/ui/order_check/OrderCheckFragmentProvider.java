/*
 * Declares a single abstract method whose result is an OrderCheckFragment.
 */
package com.quarovex.yaapteka.ui.order_check;

public abstract class OrderCheckFragmentProvider {
    public abstract OrderCheckFragment contributeOrderCheckFragment();
}
