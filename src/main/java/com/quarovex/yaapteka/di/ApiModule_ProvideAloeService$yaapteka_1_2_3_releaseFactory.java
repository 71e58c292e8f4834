/*
 * Supplies ApiService instances. get pulls a client and a Gson from their providers on every call
 * and passes them to the module method. The static helper does the same work for callers that
 * already hold both values.
 */
package com.quarovex.yaapteka.di;

import com.google.gson.Gson;
import com.quarovex.yaapteka.api.ApiService;

import java.util.Objects;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ApiModule_ProvideAloeService$yaapteka_1_2_3_releaseFactory implements Provider<ApiService> {
  private final ApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideAloeService$yaapteka_1_2_3_releaseFactory(ApiModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiService get() {
    // Dependencies are fetched when get is called, not in the constructor, so nothing is built
    // until an ApiService is first requested.
    return provideAloeService$yaapteka_1_2_3_release(module, clientProvider.get(), gsonProvider.get());
  }

  public static ApiModule_ProvideAloeService$yaapteka_1_2_3_releaseFactory create(
      ApiModule module, Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideAloeService$yaapteka_1_2_3_releaseFactory(module, clientProvider, gsonProvider);
  }

  public static ApiService provideAloeService$yaapteka_1_2_3_release(ApiModule instance,
      OkHttpClient client, Gson gson) {
    ApiService service = instance.provideAloeService$yaapteka_1_2_3_release(client, gson);
    // If the module returns null, this throws NullPointerException with the message given here, so
    // a null service never reaches a consumer.
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }
}
