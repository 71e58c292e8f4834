/*
 * Supplies the AssetManager. get takes the Application from its provider on each call and returns
 * the module's result, which is the application's own asset manager rather than a new object.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;
import android.content.res.AssetManager;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideAssetManagerFactory implements Provider<AssetManager> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideAssetManagerFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, appProvider.get());
  }

  public static AppModule_ProvideAssetManagerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideAssetManagerFactory(module, appProvider);
  }

  public static AssetManager provideAssetManager(AppModule instance, Application app) {
    AssetManager manager = instance.provideAssetManager(app);
    // Throws NullPointerException with the message given if the module returns null, so consumers
    // never receive null.
    Objects.requireNonNull(manager, "Cannot return null from a non-@Nullable @Provides method");
    return manager;
  }
}
