/*
 * Wraps DaoModule's about-DAO method as a javax.inject Provider. Each get() fetches a Database
 * from its own provider and passes the module's result through a non-null check before returning
 * it.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.db.AboutDao;
import com.quarovex.yaapteka.db.Database;

import java.util.Objects;

import javax.inject.Provider;

public final class DaoModule_ProvideAboutDao$yaapteka_1_2_3_releaseFactory implements Provider<AboutDao> {
  private final DaoModule module;

  private final Provider<Database> dbProvider;

  public DaoModule_ProvideAboutDao$yaapteka_1_2_3_releaseFactory(DaoModule module,
      Provider<Database> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AboutDao get() {
    // A Database is requested from dbProvider on every call. Whether that is the same instance
    // each time depends on that provider.
    return provideAboutDao$yaapteka_1_2_3_release(module, dbProvider.get());
  }

  public static DaoModule_ProvideAboutDao$yaapteka_1_2_3_releaseFactory create(DaoModule module,
      Provider<Database> dbProvider) {
    return new DaoModule_ProvideAboutDao$yaapteka_1_2_3_releaseFactory(module, dbProvider);
  }

  public static AboutDao provideAboutDao$yaapteka_1_2_3_release(DaoModule instance, Database db) {
    // Throws NullPointerException with this message when the module method returns null, so
    // callers never receive a null AboutDao.
    return Objects.requireNonNull(instance.provideAboutDao$yaapteka_1_2_3_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
