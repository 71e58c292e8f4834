package com.quarovex.yaapteka.di;

import o9.a_2;

/**
 * Abstract with a private constructor, so it is never instantiated. It only carries the binding
 * and nested types.
 */
public abstract class ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release {
  private ActivityModule_ContributeWebActivityActivity$yaapteka_1_2_3_release() {}

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      WebActivitySubcomponent.Factory builder);

  /**
   * inject accepts any Object, so a wrong instance type is not caught by the compiler.
   */
  public interface WebActivitySubcomponent extends a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends a_2.a_3 {
      @Override
      a_2 create(Object instance);
    }
  }
}
