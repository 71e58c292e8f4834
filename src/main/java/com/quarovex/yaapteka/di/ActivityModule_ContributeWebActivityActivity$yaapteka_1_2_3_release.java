/*
 * Declares the injector for WebActivity and its factory. The abstract bind method exposes that
 * factory under the general AndroidInjector.Factory type.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.web.WebActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release {
  /**
   * The private constructor keeps this declaration-only class from being instantiated or extended
   * from outside.
   */
  private ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebActivitySubcomponent.Factory builder);

  public interface WebActivitySubcomponent extends AndroidInjector<WebActivity> {
    public interface Factory extends AndroidInjector.Factory<WebActivity> {}
  }
}
