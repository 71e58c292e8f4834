package com.quarovex.yaapteka.ui.home;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Special;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class HomeFragmentSpecialListener implements Consumer {
    // Selects which HomeFragment handler b(Object) forwards to.
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSpecialListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void b(Object obj) {
        // Kind 0 takes a header Click, kind 1 an i_2 passed to onViewClick, and any other value a
        // Special. If obj does not match the kind, the cast throws ClassCastException.
        switch (kind) {
            case 0:
                HomeFragment.onSpecialsHeaderClick(this.fragment, (BaseSection.Click) obj);
                return;
            case 1:
                HomeFragment.onViewClick(this.fragment, (i_2) obj);
                return;
            default:
                HomeFragment.openSpecialDetail(this.fragment, (Special) obj);
                return;
        }
    }
}
