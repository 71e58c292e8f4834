/*
 * Declares the injector for CityChooseActivity and its factory. The abstract bind method exposes
 * that factory under the wildcard AndroidInjector.Factory type, so it can stand beside the other
 * activities' factories.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release {
  /**
   * The only constructor is private, so this holder can't be instantiated or subclassed from
   * outside.
   */
  private ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release() {}

  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CityChooseActivitySubcomponent.Factory builder);

  public interface CityChooseActivitySubcomponent extends AndroidInjector<CityChooseActivity> {
    public interface Factory extends AndroidInjector.Factory<CityChooseActivity> {}
  }
}
