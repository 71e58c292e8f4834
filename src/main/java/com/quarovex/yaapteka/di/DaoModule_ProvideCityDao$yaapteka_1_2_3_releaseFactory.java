/*
 * Adapts DaoModule.provideCityDao to Provider<CitiesDao>. Each get() call obtains a Database, asks
 * the module for the cities DAO, and fails fast on null.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.db.CitiesDao;
import com.quarovex.yaapteka.db.Database;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_ProvideCityDao$yaapteka_1_2_3_releaseFactory implements Provider<CitiesDao> {
  /**
   * The DaoModule whose provideCityDao method does the actual work; it is fixed for this factory's
   * lifetime.
   */
  private final DaoModule module;

  private final Provider<Database> dbProvider;

  public DaoModule_ProvideCityDao$yaapteka_1_2_3_releaseFactory(DaoModule module,
      Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public CitiesDao get() {
    // Delegates to the static helper so the same null check applies however the DAO is requested.
    return provideCityDao$yaapteka_1_2_3_release(module, dbProvider.get());
  }

  public static DaoModule_ProvideCityDao$yaapteka_1_2_3_releaseFactory create(DaoModule module,
      Provider<Database> dbProvider) {
    return new DaoModule_ProvideCityDao$yaapteka_1_2_3_releaseFactory(module, dbProvider);
  }

  public static CitiesDao provideCityDao$yaapteka_1_2_3_release(DaoModule instance, Database db) {
    // If the given Database's cityDao() returns null, this throws NullPointerException instead of
    // returning.
    return Objects.requireNonNull(instance.provideCityDao$yaapteka_1_2_3_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
