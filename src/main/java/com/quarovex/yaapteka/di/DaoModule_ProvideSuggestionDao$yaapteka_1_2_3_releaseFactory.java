/*
 * Provides a SuggestionDao through the javax.inject Provider interface. get() asks dbProvider for
 * a Database, lets DaoModule return the matching DAO, and rejects a null result with
 * NullPointerException.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.db.Database;
import com.quarovex.yaapteka.db.SuggestionDao;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_ProvideSuggestionDao$yaapteka_1_2_3_releaseFactory implements Provider<SuggestionDao> {
  private final DaoModule module;

  /**
   * Looked up on every get() call, so the Database used can differ between calls if the provider
   * returns different instances.
   */
  private final Provider<Database> dbProvider;

  public DaoModule_ProvideSuggestionDao$yaapteka_1_2_3_releaseFactory(DaoModule module,
      Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SuggestionDao get() {
    // Routes through the static helper so every path applies the same null check.
    return provideSuggestionDao$yaapteka_1_2_3_release(module, dbProvider.get());
  }

  public static DaoModule_ProvideSuggestionDao$yaapteka_1_2_3_releaseFactory create(
      DaoModule module, Provider<Database> dbProvider) {
    // Equivalent to the constructor and performs no argument checks.
    return new DaoModule_ProvideSuggestionDao$yaapteka_1_2_3_releaseFactory(module, dbProvider);
  }

  public static SuggestionDao provideSuggestionDao$yaapteka_1_2_3_release(DaoModule instance,
      Database db) {
    // Converts a null module result into a NullPointerException carrying the shown message.
    return Objects.requireNonNull(instance.provideSuggestionDao$yaapteka_1_2_3_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
