package com.quarovex.yaapteka.ui.feedback;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.stores.StoresFragment;

import java.util.List;

import ta.i_2;

import w9.f_2;

/**
 * Function shared by several fragments; {@code index} selects the handler that
 * receives the value.
 */
public final class DelegatingFunction implements f_2 {

    public final int index;
    public final Object target;

    public DelegatingFunction(BasePageInjectableFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        // Index 0 needs a FeedbackFragment target and an i_2 value. Every other index needs a
        // StoresFragment and a List. A wrong pairing throws ClassCastException when apply runs.
        switch (index) {
            case 0:
                return FeedbackFragment.validateComment((FeedbackFragment) target, (i_2) o);
            default:
                return StoresFragment.setListStores((StoresFragment) target, (List) o);
        }
    }
}
