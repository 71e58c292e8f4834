/*
 * Moves a Yandex map camera so that its target appears centered in the part of the map left
 * visible above a bottom overlay of the given height.
 */
package com.quarovex.yaapteka.util;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.VisibleRegion;

public final class MapUtilsKt {

    public static final void moveWithBottomPadding(Map map, CameraPosition cameraPosition, Animation animation, com.yandex.mapkit.map.Map.CameraCallback cameraCallback, int bottomPadding, int mapHeight) {
        VisibleRegion region = map.visibleRegion(cameraPosition);
        // Latitude per screen pixel is taken from the region visible at the requested camera; with
        // a span of 0.1° over 1000 px and a padding of 200, the target moves 100 px × 0.0001 =
        // 0.01° south. Integer division rounds an odd padding down.
        double latitudePerCartesianPixel = (region.getTopLeft().getLatitude() - region.getBottomLeft().getLatitude()) / mapHeight;
        // Shift the target down by half of the bottom padding
        double latTarget = cameraPosition.getTarget().getLatitude() - (double) (bottomPadding / 2) * latitudePerCartesianPixel;
        Point target = new Point(latTarget, cameraPosition.getTarget().getLongitude());
        // Zoom, azimuth and tilt are carried over unchanged, so only the target moves.
        map.move(new CameraPosition(target, cameraPosition.getZoom(), cameraPosition.getAzimuth(), cameraPosition.getTilt()), animation, cameraCallback);
    }
}
