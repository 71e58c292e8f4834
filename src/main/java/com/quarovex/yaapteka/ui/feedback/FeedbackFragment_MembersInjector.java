/*
 * Fills a FeedbackFragment's injected fields from three providers. The base fragment's android
 * injector is set first, then the two ViewModel factories. The static inject methods set a single
 * field from a ready value.
 */
package com.quarovex.yaapteka.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Has the same type as viewModelFactoryProvider, so only argument position tells the two apart.
   * Swapping them in the constructor or create would compile and silently swap the fragment's two
   * factories.
   */
  private final Provider<ViewModelProvider.Factory> authVModelFactoryProvider;

  public FeedbackFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> authVModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authVModelFactoryProvider = authVModelFactoryProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ViewModelProvider.Factory> authVModelFactoryProvider) {
    return new FeedbackFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authVModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The injector field belongs to the base class, so its own members injector sets it before
    // this class sets the fragment's own fields.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is resolved once per injectMembers call, so every injection can receive fresh
    // instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthVModelFactory(instance, authVModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthVModelFactory(FeedbackFragment instance,
      ViewModelProvider.Factory authVModelFactory) {
    instance.authVModelFactory = authVModelFactory;
  }
}
