// Stand-in for Yandex MapKit's CircleMapObject (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

public class CircleMapObject extends MapObject {
    private int fillColor;

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }
}
