package com.quarovex.yaapteka.di;

import o9.a_2;

/**
 * Abstract with a private constructor, so it is never instantiated and only declares the binding.
 */
public abstract class ActivityModule_ContributeLocationCityActivity {
  private ActivityModule_ContributeLocationCityActivity() {}

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      LocationCityActivitySubcomponent.Factory builder);

  /**
   * inject and create accept any Object, so the instance type goes unchecked at compile time.
   */
  public interface LocationCityActivitySubcomponent extends a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends a_2.a_3 {
      @Override
      a_2 create(Object instance);
    }
  }
}
