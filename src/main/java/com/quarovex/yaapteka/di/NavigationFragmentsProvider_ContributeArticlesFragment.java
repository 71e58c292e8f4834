/*
 * Adds ArticlesFragment to the injector-factory map keyed by class. Requesting injection for an
 * ArticlesFragment then builds the subcomponent below with that instance and injects it.
 */
package com.quarovex.yaapteka.di;

import com.quarovex.yaapteka.ui.articles.ArticlesFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = NavigationFragmentsProvider_ContributeArticlesFragment.ArticlesFragmentSubcomponent.class
)
public abstract class NavigationFragmentsProvider_ContributeArticlesFragment {
  private NavigationFragmentsProvider_ContributeArticlesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ArticlesFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticlesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticlesFragmentSubcomponent extends AndroidInjector<ArticlesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ArticlesFragment> {}
  }
}
