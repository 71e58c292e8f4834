package com.quarovex.yaapteka.ui.feedback;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment;

import java.util.List;

import kotlin.Unit;

import io.reactivex.functions.Function;

/**
 * Function shared by several fragments; {@code index} selects the handler that
 * receives the value.
 */
public final class DelegatingFunction implements Function<Object, Object> {

    public final int index;
    public final Object target;

    public DelegatingFunction(BasePageInjectableFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Index 0 needs a FeedbackFragment target and a Unit value. Every other index needs a
        // StoresFragment and a List. A wrong pairing throws ClassCastException when apply runs.
        switch (index) {
            case 0:
                return ((FeedbackFragment) target).validateComment((Unit) o);
            default:
                return ((StoresFragment) target).setListStores((List) o);
        }
    }
}
