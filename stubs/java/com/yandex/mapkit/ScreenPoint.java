// Stand-in for Yandex MapKit's ScreenPoint (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit;

public class ScreenPoint {
    private final float x;
    private final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
