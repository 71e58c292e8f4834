/*
 * Provides the stores screen's dependencies: a SuspendPermission built from the fragment's
 * activity, and a StoresViewModelFactory that receives both repositories and that permission.
 * providePermission must run while the fragment is attached, because requireActivity throws
 * otherwise.
 */
package com.quarovex.yaapteka.ui.stores;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.repository.RegionsRepository;
import com.quarovex.yaapteka.repository.StoresRepository;
import com.quarovex.yaapteka.repository.permissons.SuspendPermission;

public final class StoresFragmentModule {
  public final SuspendPermission providePermission(StoresFragment fragment) {
      FragmentActivity activity = fragment.requireActivity();

      return new SuspendPermission(activity);
  }

  public final ViewModelProvider.Factory providesViewModelFactory(
          StoresRepository storesRepository,
          RegionsRepository regionsRepository,
          SuspendPermission locationPermission
  ) {
      return new StoresViewModelFactory(storesRepository, regionsRepository, locationPermission);
  }
}
