package com.quarovex.yaapteka.di;

import o9.a_2;

/**
 * Abstract with a private constructor, so it is never instantiated and only holds the nested
 * types.
 */
public abstract class ActivityModule_ContributeImagePreviewActivity {
  private ActivityModule_ContributeImagePreviewActivity() {}

  public abstract a_2.a_3<?> bindAndroidInjectorFactory(
      ImagePreviewActivitySubcomponent.Factory builder);

  /**
   * inject and create take a plain Object, so the compiler checks no instance type.
   */
  public interface ImagePreviewActivitySubcomponent extends a_2 {
    @Override
    void inject(Object instance);

    public interface Factory extends a_2.a_3 {
      @Override
      a_2 create(Object instance);
    }
  }
}
