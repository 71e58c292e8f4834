/*
 * Dagger members injector for ChatFragment that sets only the Android injector. It delegates to
 * the base fragment's injector, using a value pulled from the provider on each call.
 */
package com.quarovex.yaapteka.ui.chat;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ChatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ChatFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // Unlike the cart fragment's injector, this one sets nothing beyond the base-class field.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
