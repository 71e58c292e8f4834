/*
 * Declares the injector for NavigationActivity and the factory that builds it. The abstract bind
 * method makes that factory available under the wildcard AndroidInjector.Factory type.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.navigation.NavigationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release {
  /**
   * The private constructor keeps this holder from being instantiated or subclassed from outside.
   */
  private ActivityModule_ContributeNavigationActivity$yaapteka_1_2_3_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NavigationActivitySubcomponent.Factory builder);

  public interface NavigationActivitySubcomponent extends AndroidInjector<NavigationActivity> {
    public interface Factory extends AndroidInjector.Factory<NavigationActivity> {}
  }
}
