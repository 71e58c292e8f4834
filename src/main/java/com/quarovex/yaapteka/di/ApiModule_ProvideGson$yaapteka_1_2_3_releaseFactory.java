/*
 * Supplies Gson from ApiModule. get has no dependencies and forwards to the static helper, which
 * calls the module method on every call.
 */
package com.quarovex.yaapteka.di;

import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Provider;

public final class ApiModule_ProvideGson$yaapteka_1_2_3_releaseFactory implements Provider<Gson> {
  private final ApiModule module;

  public ApiModule_ProvideGson$yaapteka_1_2_3_releaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson$yaapteka_1_2_3_release(module);
  }

  public static ApiModule_ProvideGson$yaapteka_1_2_3_releaseFactory create(ApiModule module) {
    return new ApiModule_ProvideGson$yaapteka_1_2_3_releaseFactory(module);
  }

  public static Gson provideGson$yaapteka_1_2_3_release(ApiModule instance) {
    Gson gson = instance.provideGson$yaapteka_1_2_3_release();
    // A null result fails here with NullPointerException instead of being handed on to a consumer.
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }
}
