package com.quarovex.yaapteka.ui.articles;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import eb.a_2;

import fb.g_2;

import r2.b_2;

/**
 * Looks up the owner's ViewModelStore each time it is invoked. The owner must be a
 * ViewModelStoreOwner, otherwise the cast throws ClassCastException.
 */
public final class ViewModelStoreProducer extends g_2<ViewModelStore> implements a_2<ViewModelStore> {
    public final a_2 ownerProducer;

    public ViewModelStoreProducer(a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        b_2.j(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
