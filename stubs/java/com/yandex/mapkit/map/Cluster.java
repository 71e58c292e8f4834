// Stand-in for Yandex MapKit's Cluster (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Cluster {
    final List<PlacemarkMapObject> placemarks;
    final List<ClusterTapListener> tapListeners = new ArrayList<>();
    private final PlacemarkMapObject appearance;

    /** The cluster stands at the mean of its placemarks' coordinates. */
    Cluster(List<PlacemarkMapObject> placemarks) {
        this.placemarks = placemarks;
        double latitude = 0;
        double longitude = 0;
        for (PlacemarkMapObject placemark : placemarks) {
            latitude += placemark.getGeometry().getLatitude();
            longitude += placemark.getGeometry().getLongitude();
        }
        appearance = new PlacemarkMapObject(new Point(latitude / placemarks.size(), longitude / placemarks.size()));
    }

    public int getSize() {
        return placemarks.size();
    }

    public PlacemarkMapObject getAppearance() {
        return appearance;
    }

    public void addClusterTapListener(ClusterTapListener listener) {
        tapListeners.add(listener);
    }
}
