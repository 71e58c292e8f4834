/*
 * Exposes a MapKit MapView and its taps to RxJava. getYandexMap wraps the view in a Single, and
 * mapClicks streams the coordinates of single taps until the subscriber cancels.
 */
package com.quarovex.yaapteka.rx;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.InputListener;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.mapview.MapView;

import java.util.Objects;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;

public class RxYandexMap {
    public static Single<MapView> getYandexMap(MapView mapView) {
        // A null mapView throws NullPointerException when this is called, before anything
        // subscribes.
        Objects.requireNonNull(mapView, "item is null");
        return Single.just(mapView);
    }

    public static Flowable<Point> mapClicks(MapView view) {
        MapClicksOnSubscribe subscribe = new MapClicksOnSubscribe(view);
        // LATEST keeps only the newest tap when the subscriber falls behind, and the stream never
        // completes on its own.
        return Flowable.create(subscribe, BackpressureStrategy.LATEST);
    }

    public static class MapClicksOnSubscribe implements FlowableOnSubscribe<Point> {

        private MapView mapView;

        public MapClicksOnSubscribe(MapView mapView) {
            this.mapView = mapView;
        }

        @Override
        public void subscribe(FlowableEmitter<Point> e) throws Exception {
            InputListener listener = new InputListener() {

                @Override
                public void onMapTap(Map map, Point point) {
                    if (!e.isCancelled()) e.onNext(point);
                }

                // Long taps are ignored, and only single taps reach the emitter.
                @Override
                public void onMapLongTap(Map map, Point point) {

                }
            };
            mapView.getMap().addInputListener(listener);
            // Disposal removes the listener, so later taps no longer reach this emitter.
            e.setCancellable(() -> mapView.getMap().removeInputListener(listener));
        }
    }
}
