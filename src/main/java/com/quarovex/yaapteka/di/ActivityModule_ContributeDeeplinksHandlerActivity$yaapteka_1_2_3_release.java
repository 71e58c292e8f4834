package com.quarovex.yaapteka.di;

import o9.a_2;

/**
 * Abstract with a private constructor, so it can never be created. It exists only to declare the
 * factory binding.
 */
public abstract class ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release {
  private ActivityModule_ContributeDeeplinksHandlerActivity$yaapteka_1_2_3_release() {}

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      DeeplinksHandlerActivitySubcomponent.Factory builder);

  /**
   * inject accepts any Object, so the instance type goes unchecked by the compiler.
   */
  public interface DeeplinksHandlerActivitySubcomponent extends a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends a_2.a_3 {
      @Override
      a_2 create(Object instance);
    }
  }
}
