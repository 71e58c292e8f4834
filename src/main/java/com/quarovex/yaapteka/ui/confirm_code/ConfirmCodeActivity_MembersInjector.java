/*
 * Fills the injectable fields of a ConfirmCodeActivity through Dagger's MembersInjector interface.
 * It holds one provider of the dispatching Android injector. On each injection it reads a value
 * from that provider and passes it to the base activity's injector helper, so the only field set
 * is the one the base class declares.
 */
package com.quarovex.yaapteka.ui.confirm_code;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConfirmCodeActivity_MembersInjector implements MembersInjector<ConfirmCodeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ConfirmCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ConfirmCodeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ConfirmCodeActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeActivity instance) {
    // get() runs on every injection, so the provider's own scoping decides whether activities
    // share one injector.
    BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
