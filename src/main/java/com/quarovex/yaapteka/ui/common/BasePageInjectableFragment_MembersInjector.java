/*
 * Fills the androidInjector field of a BasePageInjectableFragment from a provider, and each
 * injectMembers call takes a fresh value from that provider.
 */
package com.quarovex.yaapteka.ui.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BasePageInjectableFragment_MembersInjector implements MembersInjector<BasePageInjectableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BasePageInjectableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BasePageInjectableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BasePageInjectableFragment_MembersInjector(androidInjectorProvider);
  }

  /**
   * A static entry point that subclass injectors can reuse for this inherited field; it writes the
   * field directly, bypassing setAndroidInjector and its null check.
   */
  public static void injectAndroidInjector(BasePageInjectableFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(BasePageInjectableFragment instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
