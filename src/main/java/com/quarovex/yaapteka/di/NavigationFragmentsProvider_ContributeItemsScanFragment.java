/*
 * Registers ItemsScanFragment in the dagger.android factory map through a subcomponent dedicated
 * to that fragment type.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeItemsScanFragment.ItemsScanFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeItemsScanFragment {
  private NavigationFragmentsProvider_ContributeItemsScanFragment() {}

  /**
   * Exposes the subcomponent factory under the ItemsScanFragment key. The wildcard return type
   * matches the map's value type, and a repeated key fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemsScanFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemsScanFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemsScanFragmentSubcomponent extends AndroidInjector<ItemsScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsScanFragment> {}
  }
}
