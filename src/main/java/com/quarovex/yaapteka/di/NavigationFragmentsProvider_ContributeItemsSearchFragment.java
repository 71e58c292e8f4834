/*
 * Lets ItemsSearchFragment receive members injection. Its class maps to the factory of a
 * subcomponent that shares the parent component's bindings and injects one fragment instance per
 * creation.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeItemsSearchFragment.ItemsSearchFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeItemsSearchFragment {
  private NavigationFragmentsProvider_ContributeItemsSearchFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ItemsSearchFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ItemsSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ItemsSearchFragmentSubcomponent extends AndroidInjector<ItemsSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ItemsSearchFragment> {}
  }
}
