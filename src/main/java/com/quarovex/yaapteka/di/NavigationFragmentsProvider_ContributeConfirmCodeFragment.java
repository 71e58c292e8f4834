/*
 * Makes ConfirmCodeFragment injectable through a subcomponent built per fragment instance. Its
 * factory sits in the class-keyed injector map, so dispatch can look it up by the fragment's
 * runtime class.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeConfirmCodeFragment.ConfirmCodeFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeConfirmCodeFragment {
  private NavigationFragmentsProvider_ContributeConfirmCodeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ConfirmCodeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmCodeFragmentSubcomponent extends AndroidInjector<ConfirmCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmCodeFragment> {}
  }
}
