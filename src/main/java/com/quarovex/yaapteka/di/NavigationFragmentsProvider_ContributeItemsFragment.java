/*
 * Binds the injector factory for ItemsFragment into the class-keyed dagger.android map, so
 * injecting an ItemsFragment goes through the subcomponent declared here.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.items.ItemsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeItemsFragment.ItemsFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeItemsFragment {
  private NavigationFragmentsProvider_ContributeItemsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ItemsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemsFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<ItemsFragment> gives it a single inject(ItemsFragment) method.
   */
  @Subcomponent
  public interface ItemsFragmentSubcomponent extends AndroidInjector<ItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsFragment> {}
  }
}
