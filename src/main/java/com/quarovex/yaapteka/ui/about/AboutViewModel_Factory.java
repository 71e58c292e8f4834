/*
 * Injection glue for AboutViewModel. create wraps the repository provider, and newInstance is the
 * single place that calls the AboutViewModel constructor, used by get().
 */
package com.quarovex.yaapteka.ui.about;

import com.quarovex.yaapteka.repository.AppRepository;

import javax.inject.Provider;

/**
 * Builds a new AboutViewModel on every get(), fetching the repository from its provider each time.
 */
public final class AboutViewModel_Factory implements Provider<AboutViewModel> {
  private final Provider<AppRepository> appRepositoryProvider;

  public AboutViewModel_Factory(Provider<AppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public AboutViewModel get() {
    return newInstance(appRepositoryProvider.get());
  }

  /**
   * Stores the provider without resolving it; nothing is fetched until get().
   */
  public static AboutViewModel_Factory create(Provider<AppRepository> appRepositoryProvider) {
    return new AboutViewModel_Factory(appRepositoryProvider);
  }

  public static AboutViewModel newInstance(AppRepository appRepository) {
    return new AboutViewModel(appRepository);
  }
}
