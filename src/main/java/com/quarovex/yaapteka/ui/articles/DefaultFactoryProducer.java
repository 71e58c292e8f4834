package com.quarovex.yaapteka.ui.articles;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import eb.a_2;

import fb.g_2;

import r2.b_2;

/**
 * Picks the view model factory. It uses the owner's default factory if the owner offers one, and
 * otherwise the fragment's own default factory.
 */
public final class DefaultFactoryProducer extends g_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
    public final a_2 ownerProducer;
    public final Fragment $this_viewModels;

    public DefaultFactoryProducer(a_2 ownerProducer, Fragment fragment) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.$this_viewModels = fragment;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        Object objInvoke = this.ownerProducer.invoke();
        HasDefaultViewModelProviderFactory factoryOwner = objInvoke instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) objInvoke : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        if (factoryOwner != null) {
            defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
        }
        // Covers both an owner that is not a HasDefaultViewModelProviderFactory and one that
        // returns null from it.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        b_2.j(defaultViewModelProviderFactory, "(ownerProducer() as? Has…tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
