package com.quarovex.yaapteka.ui.home;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Special;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class HomeFragmentSpecialListener implements Consumer {
    // Selects which HomeFragment handler accept(Object) forwards to.
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSpecialListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 takes a header Click, kind 1 a Unit passed to onViewClick, and any other value a
        // Special. If obj does not match the kind, the cast throws ClassCastException.
        switch (kind) {
            case 0:
                this.fragment.onSpecialsHeaderClick((BaseSection.Click) obj);
                return;
            case 1:
                this.fragment.onViewClick((Unit) obj);
                return;
            default:
                this.fragment.openSpecialDetail((Special) obj);
                return;
        }
    }
}
