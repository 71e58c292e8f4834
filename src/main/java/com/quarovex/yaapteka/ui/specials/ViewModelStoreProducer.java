/*
 * Supplies the ViewModelStore for a lazily created view model. It calls ownerProducer on each
 * invoke and returns that owner's store.
 */
package com.quarovex.yaapteka.ui.specials;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

  public final Function0 ownerProducer;

  public ViewModelStoreProducer(final Function0 ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @Override
  public final ViewModelStore invoke() {
    // The produced owner must be a ViewModelStoreOwner or the cast throws, and a null store fails
    // the next check.
    ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
    return viewModelStore;
  }
}
