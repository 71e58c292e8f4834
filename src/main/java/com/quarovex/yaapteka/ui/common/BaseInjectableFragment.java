package com.quarovex.yaapteka.ui.common;

import android.content.Context;

import o9.a_2;
import o9.b_2;
import o9.c_2;

public abstract class BaseInjectableFragment extends BaseFragment implements c_2 {
    public b_2<Object> androidInjector;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public a_2<Object> androidInjector() {
        return getAndroidInjector();
    }

    /**
     * This getter never returns null. If the field is unset, r2.b_2.S runs, and if that returns,
     * throw null raises NullPointerException.
     */
    public final b_2<Object> getAndroidInjector() {
        b_2<Object> androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        }
        r2.b_2.S("androidInjector");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        r2.b_2.k(context, "context");
        // Runs before super.onAttach, the same order the activity uses in onCreate.
        a0.b_2.k(this);
        super.onAttach(context);
    }

    public final void setAndroidInjector(b_2<Object> androidInjector) {
        r2.b_2.k(androidInjector, "<set-?>");
        this.androidInjector = androidInjector;
    }
}
