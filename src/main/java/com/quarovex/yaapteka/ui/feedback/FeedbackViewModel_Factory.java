package com.quarovex.yaapteka.ui.feedback;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

/**
 * Creates a FeedbackViewModel from five dependency sources, resolving them on each get().
 */
public final class FeedbackViewModel_Factory implements sa.a_2<FeedbackViewModel> {
  private final sa.a_2<FilesRepository> fileRepositoryProvider;

  private final sa.a_2<StoresRepository> storesRepositoryProvider;

  private final sa.a_2<FeedbackRepository> feedbackRepositoryProvider;

  private final sa.a_2<ClientRepository> clientRepositoryProvider;

  private final sa.a_2<SuspendPermission> locationPermissionProvider;

  public FeedbackViewModel_Factory(sa.a_2<FilesRepository> fileRepositoryProvider,
      sa.a_2<StoresRepository> storesRepositoryProvider,
      sa.a_2<FeedbackRepository> feedbackRepositoryProvider,
      sa.a_2<ClientRepository> clientRepositoryProvider,
      sa.a_2<SuspendPermission> locationPermissionProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Nothing is cached: every call resolves all five dependencies again and returns a new
    // FeedbackViewModel.
    return newInstance(fileRepositoryProvider.get(), storesRepositoryProvider.get(), feedbackRepositoryProvider.get(), clientRepositoryProvider.get(), locationPermissionProvider.get());
  }

  public static FeedbackViewModel_Factory create(sa.a_2<FilesRepository> fileRepositoryProvider,
      sa.a_2<StoresRepository> storesRepositoryProvider,
      sa.a_2<FeedbackRepository> feedbackRepositoryProvider,
      sa.a_2<ClientRepository> clientRepositoryProvider,
      sa.a_2<SuspendPermission> locationPermissionProvider) {
    return new FeedbackViewModel_Factory(fileRepositoryProvider, storesRepositoryProvider, feedbackRepositoryProvider, clientRepositoryProvider, locationPermissionProvider);
  }

  /**
   * Builds the ViewModel directly from dependencies already at hand, without the sources.
   * Arguments go to the constructor in the same order and are not checked.
   */
  public static FeedbackViewModel newInstance(FilesRepository fileRepository,
      StoresRepository storesRepository, FeedbackRepository feedbackRepository,
      ClientRepository clientRepository, SuspendPermission locationPermission) {
    return new FeedbackViewModel(fileRepository, storesRepository, feedbackRepository, clientRepository, locationPermission);
  }
}
