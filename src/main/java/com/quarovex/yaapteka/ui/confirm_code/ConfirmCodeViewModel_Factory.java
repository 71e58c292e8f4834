/*
 * Builds ConfirmCodeViewModel instances as a javax.inject Provider from four providers: the
 * client, regions and items repositories plus the Application. Each get() call asks every provider
 * for a value and passes the values, in constructor order, to newInstance. newInstance is the only
 * place that calls the constructor. A change to the view model's constructor parameters must
 * therefore be mirrored in the fields, the constructor, create, newInstance and get.
 */
package com.quarovex.yaapteka.ui.confirm_code;

import android.app.Application;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import javax.inject.Provider;

public final class ConfirmCodeViewModel_Factory implements Provider<ConfirmCodeViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ConfirmCodeViewModel_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ConfirmCodeViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ConfirmCodeViewModel_Factory(clientRepositoryProvider, regionsRepositoryProvider, itemsRepositoryProvider, applicationProvider);
  }

  public static ConfirmCodeViewModel newInstance(ClientRepository clientRepository,
      RegionsRepository regionsRepository, ItemsRepository itemsRepository,
      Application application) {
    return new ConfirmCodeViewModel(clientRepository, regionsRepository, itemsRepository, application);
  }

  @Override
  public ConfirmCodeViewModel get() {
    // Providers are read left to right, so if one throws, the later ones are never read and no
    // view model is built. Nothing is cached, so every call returns a new view model.
    return newInstance(clientRepositoryProvider.get(), regionsRepositoryProvider.get(), itemsRepositoryProvider.get(), applicationProvider.get());
  }
}
