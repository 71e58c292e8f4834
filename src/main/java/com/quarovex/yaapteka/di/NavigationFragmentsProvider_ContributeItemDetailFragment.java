/*
 * Registers ItemDetailFragment with dagger.android. A per-instance subcomponent injects it, and
 * that subcomponent's factory is stored in the map of injector factories under the fragment's
 * class.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeItemDetailFragment.ItemDetailFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeItemDetailFragment {
  private NavigationFragmentsProvider_ContributeItemDetailFragment() {}

  /**
   * The key must match the runtime class exactly; a duplicate key elsewhere stops the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ItemDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemDetailFragmentSubcomponent extends AndroidInjector<ItemDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemDetailFragment> {}
  }
}
