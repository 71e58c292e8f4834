/*
 * Picks the ViewModelProvider.Factory for a lazily created view model. It uses the owner's own
 * default factory when the owner offers one, and otherwise the default factory of the fragment
 * held here.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SpecialDetailFragment$special$$inlined$viewModels$default$3 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Function0 $ownerProducer;
    public final Fragment $this_viewModels;

    public SpecialDetailFragment$special$$inlined$viewModels$default$3(Function0 function0, Fragment fragment) {
        super(0);
        this.$ownerProducer = function0;
        this.$this_viewModels = fragment;
    }

    @NotNull
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        Object ownerProducer = this.$ownerProducer.invoke();
        // An owner that does not implement HasDefaultViewModelProviderFactory is replaced by null,
        // so the cast below cannot fail.
        if (!(ownerProducer instanceof HasDefaultViewModelProviderFactory)) {
            ownerProducer = null;
        }
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerProducer;
        // Falls back to the fragment's default factory in two cases: when the owner lacks the
        // default-factory interface, and when that interface returns null.
        if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        return defaultViewModelProviderFactory;
    }
}
