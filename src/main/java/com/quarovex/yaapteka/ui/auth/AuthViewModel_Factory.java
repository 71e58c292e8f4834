package com.quarovex.yaapteka.ui.auth;

import com.quarovex.yaapteka.repository.ClientRepository;

import javax.inject.Provider;

/**
 * Builds a new AuthViewModel on every get(), taking the repository from its provider at that
 * moment rather than at construction.
 */
public final class AuthViewModel_Factory implements Provider<AuthViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  public AuthViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(clientRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider) {
    return new AuthViewModel_Factory(clientRepositoryProvider);
  }

  /**
   * Builds the view model directly when a repository is already at hand.
   */
  public static AuthViewModel newInstance(ClientRepository clientRepository) {
    return new AuthViewModel(clientRepository);
  }
}
