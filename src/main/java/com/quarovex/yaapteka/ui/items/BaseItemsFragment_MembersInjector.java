/*
 * Dagger members injector for the abstract items base. injectMembers only passes the dispatching
 * Android injector, read from its provider on every call, to the base page fragment's injector.
 * ItemsFragment_MembersInjector does this step itself by calling the base page injector directly,
 * not through this class.
 */
package com.quarovex.yaapteka.ui.items;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseItemsFragment_MembersInjector implements MembersInjector<BaseItemsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseItemsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseItemsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseItemsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseItemsFragment instance) {
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
