/*
 * Names StoresFragment as a contribution for the injection framework through one abstract method.
 */
package com.quarovex.yaapteka.ui.stores;

public abstract class StoresFragmentProvider {
    public abstract StoresFragment contributeStoresFragment();
}
