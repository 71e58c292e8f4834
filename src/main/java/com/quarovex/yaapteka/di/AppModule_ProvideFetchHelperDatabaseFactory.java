/*
 * Supplies a FetchHelperDatabase. get takes the Application from its provider and passes it to
 * AppModule, while create and the static helper offer the same work without calling the
 * constructor directly.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;

import com.quarovex.yaapteka.db.FetchHelperDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideFetchHelperDatabaseFactory implements Provider<FetchHelperDatabase> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideFetchHelperDatabaseFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchHelperDatabase get() {
    // No result is kept between calls, so every get builds the database through the module again.
    return provideFetchHelperDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideFetchHelperDatabaseFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideFetchHelperDatabaseFactory(module, contextProvider);
  }

  public static FetchHelperDatabase provideFetchHelperDatabase(AppModule instance, Application context) {
    FetchHelperDatabase database = instance.provideFetchHelperDatabase(context);
    // A null database from the module fails here with NullPointerException.
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
