/*
 * Declares the injector for WelcomeActivity and its factory. The bind method exposes that factory
 * as a wildcard AndroidInjector.Factory.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeWelcomeActivity {
  /**
   * The private constructor keeps this holder from being instantiated or subclassed from outside.
   */
  private ActivityModule_ContributeWelcomeActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Factory builder);

  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    public interface Factory extends AndroidInjector.Factory<WelcomeActivity> {}
  }
}
