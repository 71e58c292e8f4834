/*
 * Declares the injector for LocationCityActivity and its factory. The abstract bind method exposes
 * that factory as a wildcard AndroidInjector.Factory.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeLocationCityActivity {
  /**
   * The private constructor keeps this declaration-only holder from being instantiated or extended
   * from outside.
   */
  private ActivityModule_ContributeLocationCityActivity() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationCityActivitySubcomponent.Factory builder);

  public interface LocationCityActivitySubcomponent extends AndroidInjector<LocationCityActivity> {
    public interface Factory extends AndroidInjector.Factory<LocationCityActivity> {}
  }
}
