/*
 * Provides FilesRepository instances for dependency injection: get() takes the Application from
 * its provider and passes it to the constructor, creating a new repository on every call.
 */
package com.quarovex.yaapteka.repository;

import android.app.Application;

import javax.inject.Provider;

public final class FilesRepository_Factory implements Provider<FilesRepository> {
  private final Provider<Application> applicationProvider;

  public FilesRepository_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FilesRepository get() {
    return newInstance(applicationProvider.get());
  }

  public static FilesRepository_Factory create(Provider<Application> applicationProvider) {
    return new FilesRepository_Factory(applicationProvider);
  }

  public static FilesRepository newInstance(Application application) {
    return new FilesRepository(application);
  }
}
