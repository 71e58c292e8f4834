/*
 * Builds MenuViewModel instances for Dagger from a client repository provider and a parameters
 * repository provider. get pulls one value from each provider and passes them to newInstance. The
 * static create and newInstance let wiring code build either the factory or a view model directly.
 */
package com.quarovex.yaapteka.ui.menu;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ParametersRepository;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Provider<MenuViewModel> {
   private final Provider<ClientRepository> clientRepositoryProvider;

   private final Provider<ParametersRepository> parametersRepositoryProvider;

   public MenuViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
                                Provider<ParametersRepository> parametersRepositoryProvider) {
      this.clientRepositoryProvider = clientRepositoryProvider;
      this.parametersRepositoryProvider = parametersRepositoryProvider;
   }

   @Override
   public MenuViewModel get() {
      return newInstance(clientRepositoryProvider.get(), parametersRepositoryProvider.get());
   }

   /**
    * Same as the constructor, offered as a static entry point for wiring code.
    */
   public static MenuViewModel_Factory create(Provider<ClientRepository> clientRepositoryProvider,
                                              Provider<ParametersRepository> parametersRepositoryProvider) {
      return new MenuViewModel_Factory(clientRepositoryProvider, parametersRepositoryProvider);
   }

   /**
    * Bypasses the providers entirely, for callers that already hold both repositories.
    */
   public static MenuViewModel newInstance(ClientRepository clientRepository,
                                           ParametersRepository parametersRepository) {
      return new MenuViewModel(clientRepository, parametersRepository);
   }
}
