/*
 * Forwards RxJava Consumer events from the home screen to HomeFragment, with one handler per kind.
 * Kind 0 opens a novelty's detail, kind 1 handles a novelties header click, and any other value
 * handles a sales header click.
 */
package com.quarovex.yaapteka.ui.home;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Novelty;

import io.reactivex.functions.Consumer;

public final class HomeFragmentNoveltyListener implements Consumer {
    // Selects which HomeFragment handler accept(Object) forwards to.
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentNoveltyListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // obj is cast to the type the chosen handler expects, so a value of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                this.fragment.openNoveltyDetail((Novelty) obj);
                return;
            case 1:
                this.fragment.onNoveltiesHeaderClick((BaseSection.Click) obj);
                return;
            default:
                this.fragment.onSalesHeaderClick((BaseSection.Click) obj);
                return;
        }
    }
}
