/*
 * Declares the injector for ConfirmCodeActivity and its factory. The bind method offers the
 * factory as a general AndroidInjector.Factory.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeConfirmCodeActivity {
  /**
   * The private constructor keeps this declaration-only class from being instantiated or extended
   * from outside.
   */
  private ActivityModule_ContributeConfirmCodeActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmCodeActivitySubcomponent.Factory builder);

  public interface ConfirmCodeActivitySubcomponent extends AndroidInjector<ConfirmCodeActivity> {
    public interface Factory extends AndroidInjector.Factory<ConfirmCodeActivity> {}
  }
}
