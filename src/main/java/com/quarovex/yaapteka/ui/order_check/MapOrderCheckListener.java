package com.quarovex.yaapteka.ui.order_check;

import com.yandex.mapkit.geometry.Point;

import ta.i_2;

public final class MapOrderCheckListener implements w9.e_2 {
    // Selects which consumer callback this instance forwards to
    public final int kind;
    public final MapOrderCheckConsumer consumer;

    public MapOrderCheckListener(MapOrderCheckConsumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void b(Object o) {
        // kind 0 passes o to toggleBottomSheet as an i_2. Every other kind treats o as a Point for
        // hideCardOnMapClick, and a mismatched type throws ClassCastException.
        switch (kind) {
            case 0:
                MapOrderCheckConsumer.toggleBottomSheet(consumer, (i_2) o);
                return;
            default:
                MapOrderCheckConsumer.hideCardOnMapClick(consumer, (Point) o);
        }
    }
}
