/*
 * Provides a FetchHelperDao through the javax.inject Provider interface. Unlike its sibling
 * factories, it depends on a FetchHelperDatabase provider rather than a Database provider. Each
 * get() resolves that database, calls DaoModule, and rejects a null result.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.db.FetchHelperDao;
import com.quarovex.yaapteka.db.FetchHelperDatabase;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_ProvideFetchHelperDao$yaapteka_1_2_3_releaseFactory implements Provider<FetchHelperDao> {
  private final DaoModule module;

  /**
   * Typed to FetchHelperDatabase, so this factory must be wired to that database type, not to the
   * main Database.
   */
  private final Provider<FetchHelperDatabase> dbProvider;

  public DaoModule_ProvideFetchHelperDao$yaapteka_1_2_3_releaseFactory(DaoModule module,
      Provider<FetchHelperDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public FetchHelperDao get() {
    // The database is obtained from dbProvider at the moment get() runs.
    return provideFetchHelperDao$yaapteka_1_2_3_release(module, dbProvider.get());
  }

  public static DaoModule_ProvideFetchHelperDao$yaapteka_1_2_3_releaseFactory create(
      DaoModule module, Provider<FetchHelperDatabase> dbProvider) {
    return new DaoModule_ProvideFetchHelperDao$yaapteka_1_2_3_releaseFactory(module, dbProvider);
  }

  public static FetchHelperDao provideFetchHelperDao$yaapteka_1_2_3_release(DaoModule instance,
      FetchHelperDatabase db) {
    // A null DAO from the module raises NullPointerException with the shown message.
    return Objects.requireNonNull(instance.provideFetchHelperDao$yaapteka_1_2_3_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
