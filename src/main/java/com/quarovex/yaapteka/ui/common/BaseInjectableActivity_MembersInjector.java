package com.quarovex.yaapteka.ui.common;

import n9.a_2;

import o9.b_2;

/**
 * Sets only androidInjector. Subclass injectors such as CityChooseActivity_MembersInjector call
 * injectAndroidInjector directly.
 */
public final class BaseInjectableActivity_MembersInjector implements a_2<BaseInjectableActivity> {
  private final sa.a_2<b_2<Object>> androidInjectorProvider;

  public BaseInjectableActivity_MembersInjector(
      sa.a_2<b_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static a_2<BaseInjectableActivity> create(
      sa.a_2<b_2<Object>> androidInjectorProvider) {
    return new BaseInjectableActivity_MembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(BaseInjectableActivity instance,
      b_2<Object> androidInjector) {
    // The field is written directly, so it must stay accessible from this class.
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(BaseInjectableActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
