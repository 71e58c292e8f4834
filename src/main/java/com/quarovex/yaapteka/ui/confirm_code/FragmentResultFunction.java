/*
 * Routes a value from an RxJava stream into one of three fragment callbacks and returns that
 * callback's result as the mapped value. The kind fixed at construction chooses which callback is
 * used.
 */
package com.quarovex.yaapteka.ui.confirm_code;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Unit;

public final class FragmentResultFunction implements Function<Object, Object> {
    public final int kind;
    /**
     * Stored as Object and cast back in apply, so the fragment passed in must match the kind or
     * apply throws ClassCastException.
     */
    public final Object fragment;

    public FragmentResultFunction(final BasePageInjectableFragment fragment,
        final int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object apply(final Object o) {
        // kind selects which fragment callback receives the value
        switch(this.kind) {
            case 0: {
                return ((ConfirmCodeFragment)this.fragment).validateCode((Unit)o);
            }
            case 1: {
                return ((OrderCheckFragment)this.fragment).setListStores((List)o);
            }
        }
        // Any kind other than 0 or 1, for example 2, treats the fragment as a StoresFragment and
        // the value as a List.
        return ((StoresFragment)this.fragment).setMapStores((List)o);
    }
}
