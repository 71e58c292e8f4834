package com.quarovex.yaapteka.ui.common;

import n9.a_2;

import o9.b_2;

/**
 * Sets only androidInjector, fetching from the provider on each injectMembers call.
 */
public final class BaseInjectableFragment_MembersInjector implements a_2<BaseInjectableFragment> {
  private final sa.a_2<b_2<Object>> androidInjectorProvider;

  public BaseInjectableFragment_MembersInjector(
      sa.a_2<b_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<BaseInjectableFragment> create(
      sa.a_2<b_2<Object>> androidInjectorProvider) {
    return new BaseInjectableFragment_MembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(BaseInjectableFragment instance,
      b_2<Object> androidInjector) {
    // The field is written directly, so it must stay accessible from this class.
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(BaseInjectableFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
