/*
 * Makes ItemsGroupsFragment injectable: the class key routes a dispatch request for that fragment
 * to the factory of the subcomponent below, which then injects the instance.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeItemsGroupsFragment.ItemsGroupsFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeItemsGroupsFragment {
  /**
   * No instance is ever made; only the abstract binding matters to Dagger.
   */
  private NavigationFragmentsProvider_ContributeItemsGroupsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ItemsGroupsFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemsGroupsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemsGroupsFragmentSubcomponent extends AndroidInjector<ItemsGroupsFragment> {
    /**
     * create takes the fragment and returns a subcomponent holding it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsGroupsFragment> {}
  }
}
