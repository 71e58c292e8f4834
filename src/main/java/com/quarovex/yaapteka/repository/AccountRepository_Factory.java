/*
 * Provides AccountRepository instances for dependency injection: get() takes the Application from
 * the wrapped provider and hands it to the constructor, so each call builds a new repository.
 */
package com.quarovex.yaapteka.repository;

import android.app.Application;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Provider<AccountRepository> {
  private final Provider<Application> applicationProvider;

  public AccountRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static AccountRepository_Factory create(Provider<Application> applicationProvider) {
    return new AccountRepository_Factory(applicationProvider);
  }

  /**
   * Direct construction path for callers that already hold the Application.
   */
  public static AccountRepository newInstance(Application application) {
    return new AccountRepository(application);
  }
}
