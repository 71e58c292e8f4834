/*
 * Sets the androidInjector field of a BaseInjectableActivity from a provider. Subclass injectors,
 * such as the city choice activity's, also call the static injectAndroidInjector to fill this base
 * field, so that write sits in one place.
 */
package com.quarovex.yaapteka.ui.common;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseInjectableActivity_MembersInjector implements MembersInjector<BaseInjectableActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public BaseInjectableActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<BaseInjectableActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseInjectableActivity_MembersInjector(androidInjectorProvider);
  }

  public static void injectAndroidInjector(BaseInjectableActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write that skips the setter's null check, so a null value is stored as given.
    instance.androidInjector = androidInjector;
  }

  @Override
  public void injectMembers(BaseInjectableActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
