/*
 * Maps an input object to a stream source chosen by kind, with one shared constant for each kind.
 * Kind 0 reads selectClicks() from an OrderCheckConsumer, kind 1 builds map clicks from a MapView,
 * and any other kind calls restart() on a StoresConsumer.
 */
package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.ui.stores.MapStoresConsumer;
import com.quarovex.yaapteka.ui.stores.StoresConsumer;
import com.yandex.mapkit.mapview.MapView;

public final class StreamSourceFunction implements w9.f_2 {
    public static final StreamSourceFunction SELECT_CLICKS_SOURCE = new StreamSourceFunction(0);
    public static final StreamSourceFunction MAP_VIEW_SOURCE = new StreamSourceFunction(1);
    public static final StreamSourceFunction RESTART_SOURCE = new StreamSourceFunction(2);
    public final int kind;

    public StreamSourceFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // The input is cast to the type that kind expects, so a mismatched input throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return ((OrderCheckConsumer) o).selectClicks();
            case 1:
                return MapStoresConsumer.mapClicksSource((MapView) o);
            default:
                return ((StoresConsumer) o).restart();
        }
    }
}
