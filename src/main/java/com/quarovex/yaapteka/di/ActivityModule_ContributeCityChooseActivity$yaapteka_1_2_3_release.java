package com.quarovex.yaapteka.di;

import o9.a_2;

/**
 * Abstract with a private constructor, so it is never instantiated and only carries the binding
 * below.
 */
public abstract class ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release {
  private ActivityModule_ContributeCityChooseActivity$yaapteka_1_2_3_release() {}

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      CityChooseActivitySubcomponent.Factory builder);

  /**
   * inject takes any Object, so the instance type is not checked at compile time.
   */
  public interface CityChooseActivitySubcomponent extends a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends a_2.a_3 {
      @Override
      a_2 create(Object instance);
    }
  }
}
