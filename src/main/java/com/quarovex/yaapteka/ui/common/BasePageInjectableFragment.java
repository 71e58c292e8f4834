/*
 * Gives the same injection setup as the plain injectable fragment base, but built on
 * BasePageFragment. dagger.android injects it in onAttach ahead of super.onAttach, and it then
 * provides the injector for objects nested inside it.
 */
package com.quarovex.yaapteka.ui.common;

import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BasePageInjectableFragment extends BasePageFragment implements HasAndroidInjector {
    /**
     * Null until onAttach runs the injection; reads go through getAndroidInjector, which throws
     * while the field is unset.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getAndroidInjector();
    }

    /**
     * This getter never returns null. If the field is unset, Intrinsics.throwUninitializedPropertyAccessException runs, and if that returns,
     * throw null raises NullPointerException.
     */
    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        DispatchingAndroidInjector<Object> androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injecting before super.onAttach means the field is already set when the superclass and
        // any later callback look at it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    public final void setAndroidInjector(DispatchingAndroidInjector<Object> androidInjector) {
        Intrinsics.checkNotNullParameter(androidInjector, "<set-?>");
        this.androidInjector = androidInjector;
    }
}
