/*
 * Adapts HomeFragment callbacks to an RxJava Consumer. The selector fixed at construction picks
 * the callback on every accept call, and the incoming value is cast to the type that callback
 * takes.
 */
package com.quarovex.yaapteka.ui.home;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.Article;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class HomeFragmentConsumer implements Consumer {
    public final int selector;
    public final HomeFragment fragment;

    public HomeFragmentConsumer(HomeFragment homeFragment, int i) {
        this.selector = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void accept(Object obj) {
        // Selectors 0 and 1 take a Unit, 2 takes a BaseSection.Click, and any other value,
        // negatives included, casts the item to Article, so a wrong type fails with
        // ClassCastException.
        switch (this.selector) {
            case 0:
                this.fragment.openSearch((Unit) obj);
                return;
            case 1:
                this.fragment.openScan((Unit) obj);
                return;
            case 2:
                this.fragment.onSpecialsHeaderClick((BaseSection.Click) obj);
                return;
            default:
                this.fragment.openArticleDetail((Article) obj);
                return;
        }
    }
}
