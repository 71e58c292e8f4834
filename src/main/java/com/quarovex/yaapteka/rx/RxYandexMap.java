package com.quarovex.yaapteka.rx;

import ca.b_2;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.InputListener;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;

import java.util.Objects;

import r9.e_2;
import r9.f_2;
import r9.g_2;
import r9.t_2;

public class RxYandexMap {
    /**
     * A null view is rejected here with a NullPointerException carrying "item is null", before
     * anything subscribes.
     */
    public static t_2<MapView> getYandexMap(MapView mapView) {
        Objects.requireNonNull(mapView, "item is null");
        return new fa.f_2<>(mapView);
    }

    public static e_2<Point> mapClicks(MapView view) {
        MapClicksOnSubscribe subscribe = new MapClicksOnSubscribe(view);
        int bufferSize = e_2.a;
        return new b_2<>(subscribe, 5);
    }

    public static class MapClicksOnSubscribe implements g_2<Point> {

        private MapView mapView;

        public MapClicksOnSubscribe(MapView mapView) {
            this.mapView = mapView;
        }

        @Override
        public void subscribe(f_2<Point> e) throws Exception {
            InputListener listener = new InputListener() {

                @Override
                public void onMapTap(Map map, Point point) {
                    // Only short taps are emitted; long taps are ignored below.
                    if (!((b_2.a_2) e).d()) e.c(point);
                }

                @Override
                public void onMapLongTap(Map map, Point point) {

                }
            };
            // The removal fetches the map from the view again and unregisters the same listener
            // instance.
            mapView.getMap().addInputListener(listener);
            ((b_2.a_2) e).i(() -> mapView.getMap().removeInputListener(listener));
        }
    }
}
