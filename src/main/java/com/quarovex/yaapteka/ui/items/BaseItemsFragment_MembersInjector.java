package com.quarovex.yaapteka.ui.items;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

/**
 * Sets only the Android injector declared in the base fragment. Subclasses with their own fields,
 * such as ItemsFragment, have their own injector.
 */
public final class BaseItemsFragment_MembersInjector implements n9.MembersInjector<BaseItemsFragment> {
  private final sa.Provider<o9.b_2<Object>> androidInjectorProvider;

  public BaseItemsFragment_MembersInjector(
      sa.Provider<o9.b_2<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static n9.MembersInjector<BaseItemsFragment> create(
      sa.Provider<o9.b_2<Object>> androidInjectorProvider) {
    return new BaseItemsFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseItemsFragment instance) {
    // The provider is asked once for each instance injected.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
