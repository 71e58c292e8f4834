/*
 * Adds the injector factory for FilterFragment to the class-keyed dagger.android map, backed by a
 * subcomponent that injects only FilterFragment instances.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.items_filter.FilterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeFilterFragment.FilterFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeFilterFragment {
  /**
   * Private and abstract: Dagger uses this class only for its declarations and never creates it.
   */
  private NavigationFragmentsProvider_ContributeFilterFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FilterFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilterFragmentSubcomponent.Factory builder);

  /**
   * Being a subcomponent, it reaches every binding of its parent component.
   */
  @Subcomponent
  public interface FilterFragmentSubcomponent extends AndroidInjector<FilterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FilterFragment> {}
  }
}
