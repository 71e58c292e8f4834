/*
 * Pairs an AndroidInjector for ConfirmCodeFragment, and its Factory, with an abstract method that
 * exposes that Factory under the wildcard AndroidInjector.Factory type. The private constructor
 * stops the holder class from being instantiated.
 */
package com.quarovex.yaapteka.ui.confirm_code;

import dagger.android.AndroidInjector;

public abstract class ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment {

  private ConfirmCodeFragmentProvider_ContributeConfirmCodeFragment() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmCodeFragmentSubcomponent.Factory builder);

  public interface ConfirmCodeFragmentSubcomponent extends AndroidInjector<ConfirmCodeFragment> {
    interface Factory extends AndroidInjector.Factory<ConfirmCodeFragment> {}
  }
}
