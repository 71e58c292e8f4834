// Stand-in for Yandex MapKit's VisibleRegion (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public class VisibleRegion {
    private final Point topLeft;
    private final Point bottomLeft;

    VisibleRegion(Point topLeft, Point bottomLeft) {
        this.topLeft = topLeft;
        this.bottomLeft = bottomLeft;
    }

    public Point getTopLeft() {
        return topLeft;
    }

    public Point getBottomLeft() {
        return bottomLeft;
    }
}
