/*
 * Supplies the ViewModelProvider.Factory for the stores screen. It resolves the stores repository,
 * the regions repository and the location permission from their providers, then passes all three
 * to the module's providesViewModelFactory. create only stores the module and the providers, so
 * nothing is resolved until get() runs.
 */
package com.quarovex.yaapteka.ui.stores;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;

import javax.inject.Provider;

public final class StoresFragmentModule_ProvidesViewModelFactoryFactory implements Provider<ViewModelProvider.Factory> {
  private final StoresFragmentModule module;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<RegionsRepository> regionsRepositoryProvider;

  private final Provider<SuspendPermission> locationPermissionProvider;

  /**
   * The module instance is kept because providesViewModelFactory is an instance method on it.
   */
  public StoresFragmentModule_ProvidesViewModelFactoryFactory(StoresFragmentModule module,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<SuspendPermission> locationPermissionProvider) {
    this.module = module;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.regionsRepositoryProvider = regionsRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Each call resolves all three providers in argument order and returns a new factory built by
    // the module.
    return providesViewModelFactory(module, storesRepositoryProvider.get(), regionsRepositoryProvider.get(), locationPermissionProvider.get());
  }

  public static StoresFragmentModule_ProvidesViewModelFactoryFactory create(
      StoresFragmentModule module, Provider<StoresRepository> storesRepositoryProvider,
      Provider<RegionsRepository> regionsRepositoryProvider,
      Provider<SuspendPermission> locationPermissionProvider) {
    return new StoresFragmentModule_ProvidesViewModelFactoryFactory(module, storesRepositoryProvider, regionsRepositoryProvider, locationPermissionProvider);
  }

  /**
   * Static, so callers that already hold the repositories and the permission can skip the
   * providers.
   */
  public static ViewModelProvider.Factory providesViewModelFactory(StoresFragmentModule instance,
      StoresRepository storesRepository, RegionsRepository regionsRepository,
      SuspendPermission locationPermission) {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Objects.requireNonNull(instance.providesViewModelFactory(storesRepository, regionsRepository, locationPermission), "Cannot return null from a non-@Nullable @Provides method");
  }
}
