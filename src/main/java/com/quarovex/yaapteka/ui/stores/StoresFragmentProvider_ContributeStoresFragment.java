/*
 * Binds StoresFragment to its own subcomponent factory, so the dispatching Android injector can
 * build an injector for each StoresFragment. The private constructor keeps the class from being
 * instantiated.
 */
package com.quarovex.yaapteka.ui.stores;

import dagger.android.AndroidInjector;

public abstract class StoresFragmentProvider_ContributeStoresFragment {
  private StoresFragmentProvider_ContributeStoresFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StoresFragmentSubcomponent.Factory builder);

  public interface StoresFragmentSubcomponent extends AndroidInjector<StoresFragment> {
    interface Factory extends AndroidInjector.Factory<StoresFragment> {}
  }
}
