/*
 * Registers NoveltiesFragment for injection by binding its subcomponent factory into the injector
 * map under NoveltiesFragment.class.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeNoveltiesFragment.NoveltiesFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeNoveltiesFragment {
  private NavigationFragmentsProvider_ContributeNoveltiesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NoveltiesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoveltiesFragmentSubcomponent.Factory builder);

  /**
   * A fresh subcomponent is created for each injected fragment instance, and it can use every
   * binding of the component that installs this module.
   */
  @Subcomponent
  public interface NoveltiesFragmentSubcomponent extends AndroidInjector<NoveltiesFragment> {
    /**
     * create also binds the passed fragment inside the graph.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoveltiesFragment> {}
  }
}
