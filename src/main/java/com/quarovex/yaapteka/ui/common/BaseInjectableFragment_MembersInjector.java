/*
 * Fills the androidInjector field of a BaseInjectableFragment from a provider, asking the provider
 * again on each injectMembers call.
 */
package com.quarovex.yaapteka.ui.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseInjectableFragment_MembersInjector implements MembersInjector<BaseInjectableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseInjectableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseInjectableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseInjectableFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * Being static, it lets subclass injectors set this inherited field without an instance of this
   * class; the write bypasses setAndroidInjector and its null check.
   */
  public static void injectAndroidInjector(BaseInjectableFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(BaseInjectableFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
