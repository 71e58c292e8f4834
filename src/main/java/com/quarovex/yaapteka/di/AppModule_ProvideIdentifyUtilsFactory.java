/*
 * Supplies IdentifyUtils. get reads the Application from its provider on each call and hands it to
 * AppModule, which builds a fresh IdentifyUtils around it.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;

import com.quarovex.yaapteka.util.IdentifyUtils;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideIdentifyUtilsFactory implements Provider<IdentifyUtils> {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_ProvideIdentifyUtilsFactory(AppModule module, Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IdentifyUtils get() {
    // Nothing is kept, so two get calls return two separately built objects.
    return provideIdentifyUtils(module, appProvider.get());
  }

  public static AppModule_ProvideIdentifyUtilsFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvideIdentifyUtilsFactory(module, appProvider);
  }

  public static IdentifyUtils provideIdentifyUtils(AppModule instance, Application app) {
    IdentifyUtils utils = instance.provideIdentifyUtils(app);
    // Throws NullPointerException with the message given if the module returns null.
    Objects.requireNonNull(utils, "Cannot return null from a non-@Nullable @Provides method");
    return utils;
  }
}
