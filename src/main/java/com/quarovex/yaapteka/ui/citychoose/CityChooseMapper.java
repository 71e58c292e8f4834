/*
 * Holds one mapping function per stream transform for the city choice, order check and stores
 * screens, with an integer type choosing which one runs. The five shared constants cover types 0
 * to 4, so callers reuse them instead of creating new mappers. Each case casts its input to the
 * type it expects, so pairing a constant with the wrong stream fails with ClassCastException.
 */
package com.quarovex.yaapteka.ui.citychoose;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.quarovex.yaapteka.ui.order_check.MapOrderCheckConsumer;
import com.quarovex.yaapteka.ui.order_check.OrderCheckConsumer;
import com.quarovex.yaapteka.ui.stores.StoresFragment;

import io.reactivex.functions.Function;

public final class CityChooseMapper implements Function<Object, Object> {
    /**
     * Type 0 turns text change events into a search query through
     * CityChooseActivity.toSearchQuery.
     */
    public static final CityChooseMapper cityMapper = new CityChooseMapper(0);
    public static final CityChooseMapper mapClicksMapper = new CityChooseMapper(1);
    public static final CityChooseMapper storeClicksMapper = new CityChooseMapper(2);
    public static final CityChooseMapper showOnMapClicksMapper = new CityChooseMapper(3);
    public static final CityChooseMapper tabSelectedMapper = new CityChooseMapper(4);
    /**
     * Fixed at construction, and every value outside 0 to 3 falls through to the tab mapping.
     */
    public final int type;

    public CityChooseMapper(int type) {
        this.type = type;
    }

    // type selects which mapping is applied to the value
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return CityChooseActivity.toSearchQuery((TextViewAfterTextChangeEvent) obj);
            case 1:
                return ((MapOrderCheckConsumer) obj).mapClicks();
            case 2:
                return ((OrderCheckConsumer) obj).storeClicks();
            case 3:
                return ((OrderCheckConsumer) obj).showOnMapClicks();
            // Type 4 and every other unlisted type land here, so the input must be a
            // TabLayout.Tab.
            default:
                return StoresFragment.mapTab((TabLayout.Tab) obj);
        }
    }
}
