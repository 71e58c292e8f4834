/*
 * Supplies a Database. get reads the Application from its provider and passes it to AppModule, and
 * the static helper rejects a null result.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;

import com.quarovex.yaapteka.db.Database;

import java.util.Objects;

import javax.inject.Provider;

public final class AppModule_ProvideDatabaseFactory implements Provider<Database> {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvideDatabaseFactory(AppModule module, Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    // Nothing here keeps the result, so each get call runs the module's database build again and
    // returns that new object.
    return provideDatabase(module, contextProvider.get());
  }

  public static AppModule_ProvideDatabaseFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvideDatabaseFactory(module, contextProvider);
  }

  public static Database provideDatabase(AppModule instance, Application context) {
    Database database = instance.provideDatabase(context);
    Objects.requireNonNull(database, "Cannot return null from a non-@Nullable @Provides method");
    return database;
  }
}
