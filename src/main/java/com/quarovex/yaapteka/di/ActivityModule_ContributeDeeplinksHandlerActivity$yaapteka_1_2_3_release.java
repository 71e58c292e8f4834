/*
 * Declares the injector for DeeplinksHandlerActivity and its factory. The abstract bind method
 * exposes that factory under the wildcard AndroidInjector.Factory type.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release {
  /**
   * The private constructor means this abstract holder is never instantiated and can't be
   * subclassed outside its own body.
   */
  private ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeeplinksHandlerActivitySubcomponent.Factory builder);

  public interface DeeplinksHandlerActivitySubcomponent extends AndroidInjector<DeeplinksHandlerActivity> {
    public interface Factory extends AndroidInjector.Factory<DeeplinksHandlerActivity> {}
  }
}
