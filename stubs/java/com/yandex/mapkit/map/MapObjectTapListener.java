// Stand-in for Yandex MapKit's MapObjectTapListener (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    /** Returns true when the tap is handled, so it goes no further. */
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
