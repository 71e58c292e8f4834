// Stand-in for Yandex MapKit's UserLocationView (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.user_location;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CircleMapObject;
import com.yandex.mapkit.map.PlacemarkMapObject;

public class UserLocationView {
    private final PlacemarkMapObject arrow;
    private final PlacemarkMapObject pin;
    private final CircleMapObject accuracyCircle = new CircleMapObject();

    UserLocationView(Point point) {
        arrow = new PlacemarkMapObject(point);
        pin = new PlacemarkMapObject(point);
    }

    public PlacemarkMapObject getArrow() {
        return arrow;
    }

    public PlacemarkMapObject getPin() {
        return pin;
    }

    public CircleMapObject getAccuracyCircle() {
        return accuracyCircle;
    }
}
