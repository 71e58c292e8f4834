// Stand-in for Yandex MapKit's ObjectEvent (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.layers;

public class ObjectEvent {
}
