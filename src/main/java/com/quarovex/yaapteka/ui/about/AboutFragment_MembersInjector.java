package com.quarovex.yaapteka.ui.about;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets AboutFragment's own injected field; the base fragment's injector is set through
 * BasePageInjectableFragment_MembersInjector.
 */
public final class AboutFragment_MembersInjector {
  public static void injectViewModelFactory(AboutFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
