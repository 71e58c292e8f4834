/*
 * Supplies a SuspendLocationProvider. get takes the Application from its provider and passes it to
 * AppModule, which creates a new provider around it on every call. create is a static shorthand
 * for the constructor.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;

import com.quarovex.yaapteka.repository.location.SuspendLocationProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideSuspendLocationProviderFactory implements Provider<SuspendLocationProvider> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideSuspendLocationProviderFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SuspendLocationProvider get() {
    // The Application is read from its provider only when get runs, so nothing is built at
    // construction time.
    return provideSuspendLocationProvider(module, appProvider.get());
  }

  public static AppModule_ProvideSuspendLocationProviderFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideSuspendLocationProviderFactory(module, appProvider);
  }

  public static SuspendLocationProvider provideSuspendLocationProvider(AppModule instance,
      Application app) {
    SuspendLocationProvider provider = instance.provideSuspendLocationProvider(app);
    // A null provider from the module is rejected here with NullPointerException instead of being
    // returned.
    Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }
}
