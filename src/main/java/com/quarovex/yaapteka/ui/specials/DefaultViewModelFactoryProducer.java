/*
 * Produces the ViewModelProvider.Factory for a view model lazily, as a zero-argument Kotlin
 * function. Each invoke asks ownerProducer for the owner again. If that owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the fragment's own
 * default factory is used.
 */
package com.quarovex.yaapteka.ui.specials;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

  public final Fragment fragment;
  public final Function0 ownerProducer;

  public DefaultViewModelFactoryProducer(final Function0 ownerProducer, Fragment fragment) {
    super(0);
    this.ownerProducer = ownerProducer;
    this.fragment = fragment;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    ViewModelProvider.Factory factory;
    HasDefaultViewModelProviderFactory factoryOwner;
    Object owner = this.ownerProducer.invoke();
    if (owner instanceof HasDefaultViewModelProviderFactory) {
      factoryOwner = (HasDefaultViewModelProviderFactory) owner;
    } else {
      factoryOwner = null;
    }

    if (factoryOwner != null) {
      factory = factoryOwner.getDefaultViewModelProviderFactory();
    } else {
      factory = null;
    }

    // This branch runs both when the owner lacks HasDefaultViewModelProviderFactory and when its
    // default factory is null, so a plain ViewModelStoreOwner gets the fragment's factory.
    if (factory == null) {
      factory = this.fragment.getDefaultViewModelProviderFactory();
    }

    // Throws if even the fragment's factory is null, so a non-null factory is always returned.
    Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
    return factory;
  }
}
