// Stand-in for Yandex MapKit's RotationType (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

public enum RotationType {
    ROTATE
}
