package com.quarovex.yaapteka.ui.feedback;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

/**
 * Fills FeedbackFragment's injectable fields: first the base fragment's injector, then its two
 * ViewModel factories.
 */
public final class FeedbackFragment_MembersInjector implements n9.a_2<FeedbackFragment> {
  private final sa.a_2<o9.b_2<Object>> androidInjectorProvider;

  private final sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final sa.a_2<ViewModelProvider.Factory> authVModelFactoryProvider;

  public FeedbackFragment_MembersInjector(sa.a_2<o9.b_2<Object>> androidInjectorProvider,
      sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      sa.a_2<ViewModelProvider.Factory> authVModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authVModelFactoryProvider = authVModelFactoryProvider;
  }

  public static n9.a_2<FeedbackFragment> create(
      sa.a_2<o9.b_2<Object>> androidInjectorProvider,
      sa.a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      sa.a_2<ViewModelProvider.Factory> authVModelFactoryProvider) {
    return new FeedbackFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, authVModelFactoryProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    // The base-class field is set before the subclass fields.
    BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Both factories have the same type, so only their provider tells them apart. Swapping the
    // constructor arguments would swap the fields with no compile error.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthVModelFactory(instance, authVModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FeedbackFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthVModelFactory(FeedbackFragment instance,
      ViewModelProvider.Factory authVModelFactory) {
    instance.authVModelFactory = authVModelFactory;
  }
}
