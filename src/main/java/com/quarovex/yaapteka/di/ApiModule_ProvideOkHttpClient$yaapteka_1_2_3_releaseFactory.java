/*
 * Supplies an OkHttpClient. get takes the Application from its provider and passes it to
 * ApiModule, and create is a static shorthand for the constructor.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;

import java.util.Objects;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ApiModule_ProvideOkHttpClient$yaapteka_1_2_3_releaseFactory implements Provider<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Application> appProvider;

  public ApiModule_ProvideOkHttpClient$yaapteka_1_2_3_releaseFactory(ApiModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public OkHttpClient get() {
    // The module method runs again on each call, so every get yields a separately built client
    // with its own interceptor instance.
    return provideOkHttpClient$yaapteka_1_2_3_release(module, appProvider.get());
  }

  public static ApiModule_ProvideOkHttpClient$yaapteka_1_2_3_releaseFactory create(
      ApiModule module, Provider<Application> appProvider) {
    return new ApiModule_ProvideOkHttpClient$yaapteka_1_2_3_releaseFactory(module, appProvider);
  }

  public static OkHttpClient provideOkHttpClient$yaapteka_1_2_3_release(ApiModule instance,
      Application app) {
    OkHttpClient client = instance.provideOkHttpClient$yaapteka_1_2_3_release(app);
    // A null client from the module stops here with NullPointerException and the message given.
    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
