package com.quarovex.yaapteka.ui.common;

import n9.a_2;

import o9.b_2;

/**
 * Sets only androidInjector, fetching from the provider on each injectMembers call.
 */
public final class BasePageInjectableFragment_MembersInjector implements a_2<BasePageInjectableFragment> {
  private final sa.a_2<b_2<Object>> androidInjectorProvider;

  public BasePageInjectableFragment_MembersInjector(
      sa.a_2<b_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<BasePageInjectableFragment> create(
      sa.a_2<b_2<Object>> androidInjectorProvider) {
    return new BasePageInjectableFragment_MembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(BasePageInjectableFragment instance,
      b_2<Object> androidInjector) {
    // The field is written directly, so it must stay accessible from this class.
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(BasePageInjectableFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
