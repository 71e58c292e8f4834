package com.quarovex.yaapteka.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

import java.util.Objects;

/**
 * Builds the feedback ViewModel factory from the module and five dependency sources.
 */
public final class FeedbackFragmentModule_ProvidesViewModelFactoryFactory implements sa.a_2<ViewModelProvider.Factory> {
  private final FeedbackFragmentModule module;

  private final sa.a_2<FilesRepository> fileRepositoryProvider;

  private final sa.a_2<StoresRepository> storesRepositoryProvider;

  private final sa.a_2<FeedbackRepository> feedbackRepositoryProvider;

  private final sa.a_2<ClientRepository> clientRepositoryProvider;

  private final sa.a_2<SuspendPermission> locationPermissionProvider;

  public FeedbackFragmentModule_ProvidesViewModelFactoryFactory(FeedbackFragmentModule module,
      sa.a_2<FilesRepository> fileRepositoryProvider,
      sa.a_2<StoresRepository> storesRepositoryProvider,
      sa.a_2<FeedbackRepository> feedbackRepositoryProvider,
      sa.a_2<ClientRepository> clientRepositoryProvider,
      sa.a_2<SuspendPermission> locationPermissionProvider) {
    this.module = module;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.storesRepositoryProvider = storesRepositoryProvider;
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.locationPermissionProvider = locationPermissionProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Every call resolves all five dependencies again and returns a new factory. The arguments
    // must stay in the order of providesViewModelFactory's parameters.
    return providesViewModelFactory(module, fileRepositoryProvider.get(), storesRepositoryProvider.get(), feedbackRepositoryProvider.get(), clientRepositoryProvider.get(), locationPermissionProvider.get());
  }

  /**
   * Static entry point so wiring code need not call the constructor. It does not check its
   * arguments.
   */
  public static FeedbackFragmentModule_ProvidesViewModelFactoryFactory create(FeedbackFragmentModule module,
      sa.a_2<FilesRepository> fileRepositoryProvider,
      sa.a_2<StoresRepository> storesRepositoryProvider,
      sa.a_2<FeedbackRepository> feedbackRepositoryProvider,
      sa.a_2<ClientRepository> clientRepositoryProvider,
      sa.a_2<SuspendPermission> locationPermissionProvider) {
    return new FeedbackFragmentModule_ProvidesViewModelFactoryFactory(module, fileRepositoryProvider, storesRepositoryProvider, feedbackRepositoryProvider, clientRepositoryProvider, locationPermissionProvider);
  }

  public static ViewModelProvider.Factory providesViewModelFactory(FeedbackFragmentModule instance,
      FilesRepository fileRepository, StoresRepository storesRepository,
      FeedbackRepository feedbackRepository, ClientRepository clientRepository,
      SuspendPermission locationPermission) {
    // If the module returns null, this throws NullPointerException with a fixed message when the
    // factory is provided, not later when the fragment uses it.
    return Objects.requireNonNull(instance.providesViewModelFactory(fileRepository, storesRepository, feedbackRepository, clientRepository, locationPermission), "Cannot return null from a non-@Nullable @Provides method");
  }
}
