package com.quarovex.yaapteka.ui.order_check;

import com.yandex.mapkit.geometry.Point;

import kotlin.Unit;

public final class MapOrderCheckListener implements io.reactivex.functions.Consumer<Object> {
    // Selects which consumer callback this instance forwards to
    public final int kind;
    public final MapOrderCheckConsumer consumer;

    public MapOrderCheckListener(MapOrderCheckConsumer consumer, int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) {
        // kind 0 passes o to toggleBottomSheet as a Unit. Every other kind treats o as a Point for
        // hideCardOnMapClick, and a mismatched type throws ClassCastException.
        switch (kind) {
            case 0:
                consumer.toggleBottomSheet((Unit) o);
                return;
            default:
                consumer.hideCardOnMapClick((Point) o);
        }
    }
}
