/*
 * Rx mapping function whose behaviour is picked by an integer kind, with five shared constants for
 * kinds 0 to 4. apply casts the input to the type its kind expects and delegates to
 * ItemsSearchFragment.trimText, MapOrderCheckConsumer.mapClicksOf, OrderCheckConsumer.restart,
 * OrderCheckFragment.getTabPosition or MapStoresConsumer.mapClicks.
 */
package com.quarovex.yaapteka.ui.item_search;

import com.google.android.material.tabs.TabLayout;
import com.quarovex.yaapteka.ui.order_check.MapOrderCheckConsumer;
import com.quarovex.yaapteka.ui.order_check.OrderCheckConsumer;
import com.quarovex.yaapteka.ui.order_check.OrderCheckFragment;
import com.quarovex.yaapteka.ui.stores.MapStoresConsumer;
import com.yandex.mapkit.mapview.MapView;

import w9.f_2;

/** Shared mapping function; {@code kind} selects which mapping is applied. */
public final class MappingFunction implements f_2 {
    public static final MappingFunction QUERY_TEXT;
    public static final MappingFunction MAP_VIEW;
    public static final MappingFunction RESTART;
    public static final MappingFunction TAB_SELECTED;
    public static final MappingFunction MAP_CLICKS;
    public final int kind;
    
    static {
        QUERY_TEXT = new MappingFunction(0);
        MAP_VIEW = new MappingFunction(1);
        RESTART = new MappingFunction(2);
        TAB_SELECTED = new MappingFunction(3);
        MAP_CLICKS = new MappingFunction(4);
    }
    
    @Override
    public final Object apply(final Object value) {
        switch (this.kind) {
            case 0:
                return ItemsSearchFragment.trimText((CharSequence) value);
            case 1:
                return MapOrderCheckConsumer.mapClicksOf((MapView) value);
            case 2: {
                return ((OrderCheckConsumer) value).restart();
            }
            case 3: {
                return OrderCheckFragment.getTabPosition((TabLayout.g_2) value);
            }
            // Any kind other than 0 to 3 lands here, not only 4, and an input of the wrong type
            // throws ClassCastException.
            default: {
                return ((MapStoresConsumer) value).mapClicks();
            }
        }
    }
    
    /**
     * The public constructor accepts kinds outside the constants; those behave like MAP_CLICKS.
     */
    public MappingFunction(final int kind) {
        this.kind = kind;
    }
}
