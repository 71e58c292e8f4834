/*
 * Dagger members injector for FilterFragment. It reads the Android injector from its provider and
 * hands it to the shared base page fragment helper, which performs the actual field assignment.
 */
package com.quarovex.yaapteka.ui.items_filter;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FilterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FilterFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FilterFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // A fresh get() happens on each injectMembers call; this class keeps no injector of its own
    // between calls.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
