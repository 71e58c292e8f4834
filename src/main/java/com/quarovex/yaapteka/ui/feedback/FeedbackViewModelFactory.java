/*
 * Supplies the feedback ViewModel to a ViewModelProvider. It holds four repositories and a
 * permission helper, and passes the same instances into every ViewModel it creates.
 */
package com.quarovex.yaapteka.ui.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

public final class FeedbackViewModelFactory implements ViewModelProvider.Factory {
    /**
     * These instances are shared by every FeedbackViewModel this factory builds, since create
     * passes them and never replaces them.
     */
    private final FilesRepository fileRepository;
    private final StoresRepository storesRepository;
    private final FeedbackRepository feedbackRepository;
    private final ClientRepository clientRepository;
    private final SuspendPermission locationPermission;

    public FeedbackViewModelFactory(FilesRepository fileRepository, StoresRepository storesRepository,
                                    FeedbackRepository feedbackRepository, ClientRepository clientRepository,
                                    SuspendPermission locationPermission) {
        this.fileRepository = fileRepository;
        this.storesRepository = storesRepository;
        this.feedbackRepository = feedbackRepository;
        this.clientRepository = clientRepository;
        this.locationPermission = locationPermission;
    }

    // Always builds a FeedbackViewModel, whatever class is requested.
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast is unchecked. A request for any other ViewModel class still gets a
        // FeedbackViewModel, and the mismatch surfaces as ClassCastException where the caller uses
        // the result as T.
        return (T) new FeedbackViewModel(fileRepository, storesRepository,
                feedbackRepository, clientRepository, locationPermission);
    }
}
