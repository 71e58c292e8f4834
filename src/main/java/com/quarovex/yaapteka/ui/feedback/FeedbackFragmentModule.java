/*
 * Builds the feedback screen's ViewModel factory from four repositories and a permission helper.
 * It also creates that permission helper from the fragment's host activity.
 */
package com.quarovex.yaapteka.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.ClientRepository;
import com.quarovex.yaapteka.repository.FeedbackRepository;
import com.quarovex.yaapteka.repository.FilesRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

public final class FeedbackFragmentModule {

    /**
     * Each call returns a new FeedbackViewModelFactory that holds the given instances.
     */
    public ViewModelProvider.Factory providesViewModelFactory(FilesRepository fileRepository, StoresRepository storesRepository,
                                                     FeedbackRepository feedbackRepository, ClientRepository clientRepository,
                                                     SuspendPermission locationPermission) {
        return new FeedbackViewModelFactory(fileRepository, storesRepository, feedbackRepository, clientRepository,
                locationPermission);
    }

    // Permission requests are made against the activity hosting the fragment.
    public SuspendPermission providePermission(FeedbackFragment fragment) {
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // must run after attachment.
        return new SuspendPermission(fragment.requireActivity());
    }
}
