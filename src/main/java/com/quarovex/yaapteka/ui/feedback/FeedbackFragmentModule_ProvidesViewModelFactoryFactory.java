/*
 * Wraps the module's ViewModel-factory method as a Provider. It keeps one provider for each of the
 * five dependencies and resolves them only when get is called. The static methods let callers
 * build the wrapper, or call the module directly with ready instances, without going through get.
 * Each result is checked for null, so a broken module fails at provision time.
 */
package com.quarovex.yaapteka.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;
import javax.inject.Provider;

public final class FeedbackFragmentModule_ProvidesViewModelFactoryFactory implements Provider<ViewModelProvider.Factory> {
  private final FeedbackFragmentModule module;

  private final Provider<FilesRepository> fileRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Supplies the SuspendPermission that the built factory receives as its location permission.
   */
  private final Provider<SuspendPermission> locationPermissionProvider;

  public FeedbackFragmentModule_ProvidesViewModelFactoryFactory(FeedbackFragmentModule module,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SuspendPermission> locationPermissionProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The providers are resolved in argument order on every call. Because the module creates a new
    // FeedbackViewModelFactory each time, repeated calls return distinct factories.
    return providesViewModelFactory(module, fileRepositoryProvider.get(), storesRepositoryProvider.get(), feedbackRepositoryProvider.get(), clientRepositoryProvider.get(), locationPermissionProvider.get());
  }

  public static FeedbackFragmentModule_ProvidesViewModelFactoryFactory create(FeedbackFragmentModule module,
      Provider<FilesRepository> fileRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SuspendPermission> locationPermissionProvider) {
    // Same as calling the constructor. The arguments must keep this order, since each provider is
    // tied to one parameter position.
    return new FeedbackFragmentModule_ProvidesViewModelFactoryFactory(module, fileRepositoryProvider, storesRepositoryProvider, feedbackRepositoryProvider, clientRepositoryProvider, locationPermissionProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(FeedbackFragmentModule instance,
      FilesRepository fileRepository, StoresRepository storesRepository,
      FeedbackRepository feedbackRepository, ClientRepository clientRepository,
      SuspendPermission locationPermission) {
    // A null from the module turns into NullPointerException with this message, not a null factory
    // handed to callers.
    return Objects.requireNonNull(instance.providesViewModelFactory(fileRepository, storesRepository, feedbackRepository, clientRepository, locationPermission), "Cannot return null from a non-@Nullable @Provides method");
  }
}
