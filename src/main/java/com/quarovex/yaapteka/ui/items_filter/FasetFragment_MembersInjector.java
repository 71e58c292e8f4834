/*
 * Dagger members injector that fills a FasetFragment's Android injector. It delegates the
 * assignment to the base page fragment's injector helper, so that field is set the same way as in
 * other fragments.
 */
package com.quarovex.yaapteka.ui.items_filter;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class FasetFragment_MembersInjector implements MembersInjector<FasetFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FasetFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FasetFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FasetFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FasetFragment instance) {
    // The provider is queried on every injection, so whether fragments share one injector depends
    // on how the provider is scoped, not on this class.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
