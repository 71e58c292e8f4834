/*
 * Makes ArticlesDetailFragment injectable: a subcomponent for this one fragment type does the
 * injecting, and its factory is bound into the class-keyed map that a dispatching injector reads.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeArticlesDetailFragment.ArticlesDetailFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeArticlesDetailFragment {
  /**
   * Never instantiated; Dagger reads only the abstract binding below.
   */
  private NavigationFragmentsProvider_ContributeArticlesDetailFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArticlesDetailFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticlesDetailFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticlesDetailFragmentSubcomponent extends AndroidInjector<ArticlesDetailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesDetailFragment> {}
  }
}
