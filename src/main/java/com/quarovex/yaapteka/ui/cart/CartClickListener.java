/*
 * Routes clicks from several screens through one View.OnClickListener. Each instance holds a
 * handler object and an int, and onClick uses the int to pick one of eight handler calls. Callers
 * must pair each selector with a target of the matching type, because the cast in onClick depends
 * on the selector.
 */
package com.quarovex.yaapteka.ui.cart;

import android.view.View;

import com.quarovex.yaapteka.ui.guess_city.LocationCityActivity;
import com.quarovex.yaapteka.ui.item_detail.PropertiesSection;
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment;
import com.quarovex.yaapteka.ui.items_filter.FilterFragment;
import com.quarovex.yaapteka.ui.order_check.MapOrderCheckConsumer;
import com.quarovex.yaapteka.ui.order_confirm.ClientSection;
import com.quarovex.yaapteka.ui.stores.MapStoresConsumer;

/**
 * One click listener shared by several screens. The selector picks which handler runs, and
 * the target is cast to that handler's type.
 */
public final /* synthetic */ class CartClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 each choose a named case. Any other value, including negatives, falls to the
     * map-stores handler.
     */
    public final /* synthetic */ int selector;
    /**
     * Must be an instance of the type that the selector's case casts to, or onClick throws
     * ClassCastException.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ CartClickListener(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (selector) {
            case 0:
                ((CartFragment) target).onClearMenuClick();
                return;
            case 1:
                ((LocationCityActivity) target).onSelectNearestClick();
                return;
            case 2:
                // Cases 2 and 6 call static methods that take the holder and the clicked view,
                // instead of calling an instance method on the target.
                PropertiesSection.ViewHolder.onNameClick((PropertiesSection.ViewHolder) target, view);
                return;
            case 3:
                ((ItemsSearchFragment) target).clearSearchText(view);
                return;
            case 4:
                ((FilterFragment) target).resetFilter();
                return;
            case 5:
                ((MapOrderCheckConsumer) target).zoomOut(view);
                return;
            case 6:
                ClientSection.openAgreement((ClientSection.ViewHolder) target, view);
                return;
            default:
                ((MapStoresConsumer) target).moveToUserLocation(view);
                return;
        }
    }
}
