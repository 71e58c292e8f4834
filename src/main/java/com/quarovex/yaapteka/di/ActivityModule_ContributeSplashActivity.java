/*
 * Declares the injector for SplashActivity and its factory. The bind method exposes that factory
 * as a wildcard AndroidInjector.Factory.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeSplashActivity {
  /**
   * The private constructor prevents instantiation or outside subclassing of this holder.
   */
  private ActivityModule_ContributeSplashActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    public interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
