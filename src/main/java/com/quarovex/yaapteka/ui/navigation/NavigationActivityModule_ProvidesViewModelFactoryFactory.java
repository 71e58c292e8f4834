/*
 * Supplies a ViewModelProvider.Factory on demand by delegating to NavigationActivityModule. It
 * holds the module and one provider per repository. Each get pulls a value from every provider and
 * passes them to the static providesViewModelFactory, which calls the module method and rejects a
 * null result. The static create only stores its arguments in a new instance.
 */
package com.quarovex.yaapteka.ui.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.ItemsRepository;
import com.quarovex.yaapteka.repository.RegionsRepository;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class NavigationActivityModule_ProvidesViewModelFactoryFactory implements Provider<ViewModelProvider.Factory> {
  private final NavigationActivityModule module;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ItemsRepository> itemsRepositoryProvider;

  public NavigationActivityModule_ProvidesViewModelFactoryFactory(NavigationActivityModule module,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider) {
    this.module = module;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.itemsRepositoryProvider = itemsRepositoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The repository providers are queried on every call, so whether the repositories are shared
    // depends on how those providers scope them.
    return providesViewModelFactory(module, regionsRepositoryProvider.get(), clientRepositoryProvider.get(), itemsRepositoryProvider.get());
  }

  public static NavigationActivityModule_ProvidesViewModelFactoryFactory create(
      NavigationActivityModule module, Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ItemsRepository> itemsRepositoryProvider) {
    return new NavigationActivityModule_ProvidesViewModelFactoryFactory(module, regionsRepositoryProvider, clientRepositoryProvider, itemsRepositoryProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(NavigationActivityModule instance,
      RegionsRepository regionsRepository, ClientRepository clientRepository,
      ItemsRepository itemsRepository) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive a null factory.
    return Objects.requireNonNull(instance.providesViewModelFactory(regionsRepository, clientRepository, itemsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
