/*
 * Supplies the dagger.android injector for AuthFragment through a one-fragment subcomponent whose
 * factory is stored under AuthFragment.class in the injector map.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.auth.AuthFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeAuthFragment.AuthFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeAuthFragment {
  private NavigationFragmentsProvider_ContributeAuthFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AuthFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    /**
     * create(fragment) binds the fragment instance inside the new subcomponent, so the fragment's
     * own dependencies may ask for AuthFragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthFragment> {}
  }
}
