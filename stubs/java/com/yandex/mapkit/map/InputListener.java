// Stand-in for Yandex MapKit's InputListener (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface InputListener {
    void onMapTap(Map map, Point point);

    void onMapLongTap(Map map, Point point);
}
