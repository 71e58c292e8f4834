/*
 * Wraps FeedbackViewModel construction as a Provider with the same five dependencies that
 * FeedbackViewModelFactory uses. It holds one provider per dependency and resolves each only when
 * get is called. The static newInstance builds a ViewModel from ready instances, while create is a
 * shorthand for the constructor. Nothing is cached, so every get returns a separate ViewModel.
 */
package com.quarovex.yaapteka.ui.feedback;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;
import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Provider<FeedbackViewModel> {
  /**
   * Each field backs one constructor parameter of FeedbackViewModel, in the same order as
   * newInstance.
   */
  private final Provider<FilesRepository> fileRepositoryProvider;

  private final Provider<StoresRepository> storesRepositoryProvider;

  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<SuspendPermission> locationPermissionProvider;

  public FeedbackViewModel_Factory(Provider<FilesRepository> fileRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SuspendPermission> locationPermissionProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Resolves all five providers in parameter order on each call, so a provider that creates new
    // objects gives each ViewModel its own dependencies.
    return newInstance(fileRepositoryProvider.get(), storesRepositoryProvider.get(), feedbackRepositoryProvider.get(), clientRepositoryProvider.get(), locationPermissionProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<FilesRepository> fileRepositoryProvider,
      Provider<StoresRepository> storesRepositoryProvider,
      Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<SuspendPermission> locationPermissionProvider) {
    // Arguments must stay in this order, since several providers could be mixed up only by
    // position.
    return new FeedbackViewModel_Factory(fileRepositoryProvider, storesRepositoryProvider, feedbackRepositoryProvider, clientRepositoryProvider, locationPermissionProvider);
  }

  public static FeedbackViewModel newInstance(FilesRepository fileRepository,
      StoresRepository storesRepository, FeedbackRepository feedbackRepository,
      ClientRepository clientRepository, SuspendPermission locationPermission) {
    // Unlike get, this skips the providers entirely and passes the given instances straight to the
    // constructor.
    return new FeedbackViewModel(fileRepository, storesRepository, feedbackRepository, clientRepository, locationPermission);
  }
}
