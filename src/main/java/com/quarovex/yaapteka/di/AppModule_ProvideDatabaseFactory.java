package com.quarovex.yaapteka.di;

import android.app.Application;

import com.quarovex.yaapteka.db.Database;

import java.util.Objects;

import sa.a_2;

/**
 * get() builds through the module on every call. A single shared Database depends on the caller
 * caching the result.
 */
public final class AppModule_ProvideDatabaseFactory implements a_2 {
  private final AppModule module;

  private final a_2<Application> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, a_2<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      a_2<Application> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  /**
   * A null Database from the module raises NullPointerException instead of being returned.
   */
  public static Database provideDatabase(AppModule instance, Application context) {
    Database database = instance.provideDatabase(context);
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
