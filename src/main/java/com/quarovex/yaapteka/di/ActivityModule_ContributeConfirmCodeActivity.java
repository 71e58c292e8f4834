package com.quarovex.yaapteka.di;

import o9.a_2;

/**
 * Abstract with a private constructor, so it is never instantiated and only holds the nested
 * types.
 */
public abstract class ActivityModule_ContributeConfirmCodeActivity {
  private ActivityModule_ContributeConfirmCodeActivity() {}

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      ConfirmCodeActivitySubcomponent.Factory builder);

  /**
   * inject and create both take a plain Object, so no compile-time type check applies.
   */
  public interface ConfirmCodeActivitySubcomponent extends a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends a_2.a_3 {
      @Override
      a_2 create(Object instance);
    }
  }
}
