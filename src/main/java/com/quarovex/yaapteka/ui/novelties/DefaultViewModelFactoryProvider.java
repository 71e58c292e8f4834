/*
 * Supplies the ViewModelProvider.Factory for a lazily created view model. On each invoke it asks
 * ownerProducer for the current store owner and uses that owner's default factory if it offers
 * one. Otherwise it falls back to the fragment's default factory.
 */
package com.quarovex.yaapteka.ui.novelties;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0<ViewModelStoreOwner> ownerProducer;

    public final Fragment fragment;

    public DefaultViewModelFactoryProvider(Function0<ViewModelStoreOwner> ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.fragment = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Object owner = ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory is treated like a
        // null result, so the cast below cannot fail.
        if (!(owner instanceof HasDefaultViewModelProviderFactory)) {
            owner = null;
        }
        HasDefaultViewModelProviderFactory ownerWithDefaultModelFactory = (HasDefaultViewModelProviderFactory) owner;
        ViewModelProvider.Factory factory;
        // If the default factory comes back null, the code also falls back to the fragment rather
        // than returning null.
        if (ownerWithDefaultModelFactory != null && (factory = ownerWithDefaultModelFactory.getDefaultViewModelProviderFactory()) != null) {
            return factory;
        } else {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return factory;
    }

}
