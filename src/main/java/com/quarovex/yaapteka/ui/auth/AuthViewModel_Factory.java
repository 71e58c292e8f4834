/*
 * Builds an AuthViewModel from a client repository and the application. get takes both from their
 * providers at call time; create wraps two providers into a factory, and newInstance builds a view
 * model from values already in hand.
 */
package com.quarovex.yaapteka.ui.auth;

import android.app.Application;

import com.quarovex.yaapteka.repository.ClientRepository;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Provider<AuthViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;
  private final Provider<Application> applicationProvider;

  public AuthViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthViewModel get() {
    // Nothing is cached here: every get call constructs a new AuthViewModel.
    return newInstance(clientRepositoryProvider.get(), applicationProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider, Provider<Application> applicationProvider) {
    return new AuthViewModel_Factory(clientRepositoryProvider, applicationProvider);
  }

  public static AuthViewModel newInstance(ClientRepository clientRepository, Application application) {
    return new AuthViewModel(clientRepository, application);
  }
}
