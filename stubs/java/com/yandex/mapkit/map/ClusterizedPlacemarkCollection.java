// Stand-in for Yandex MapKit's ClusterizedPlacemarkCollection (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObject {
    private final Map map;
    private final ClusterListener listener;
    final List<PlacemarkMapObject> placemarks = new ArrayList<>();
    final List<Cluster> clusters = new ArrayList<>();
    private boolean clustering;
    private double clusterRadius;
    private int minZoom;

    ClusterizedPlacemarkCollection(Map map, ClusterListener listener) {
        this.map = map;
        this.listener = listener;
    }

    public PlacemarkMapObject addPlacemark(Point point) {
        PlacemarkMapObject placemark = new PlacemarkMapObject(point);
        placemarks.add(placemark);
        return placemark;
    }

    public PlacemarkMapObject addPlacemark(Point point, ImageProvider icon) {
        PlacemarkMapObject placemark = addPlacemark(point);
        placemark.setIcon(icon);
        return placemark;
    }

    /**
     * Placemarks closer than clusterRadius (in dp on screen) make one cluster at zoom levels up to
     * minZoom; above it each is shown alone. Placemarks added later are clustered on the next call.
     */
    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        this.clustering = true;
        this.clusterRadius = clusterRadius;
        this.minZoom = minZoom;
        recluster();
    }

    public void clear() {
        placemarks.clear();
        clusters.clear();
        clustering = false;
    }

    /** Runs again after every camera move; a cluster that keeps the same placemarks is kept. */
    void recluster() {
        if (!clustering) return;
        List<Cluster> old = new ArrayList<>(clusters);
        clusters.clear();
        if ((int) Math.floor(map.getCameraPosition().getZoom()) > minZoom) return;
        double radius = clusterRadius * map.window.density();
        List<PlacemarkMapObject> left = new ArrayList<>(placemarks);
        while (!left.isEmpty()) {
            PlacemarkMapObject first = left.remove(0);
            ScreenPoint at = map.window.worldToScreen(first.getGeometry());
            List<PlacemarkMapObject> group = new ArrayList<>();
            group.add(first);
            for (int i = 0; i < left.size(); i++) {
                if (Map.distance(at, map.window.worldToScreen(left.get(i).getGeometry())) < radius) {
                    group.add(left.remove(i--));
                }
            }
            if (group.size() > 1) clusters.add(cluster(old, group));
        }
    }

    private Cluster cluster(List<Cluster> old, List<PlacemarkMapObject> group) {
        for (Cluster cluster : old) {
            if (cluster.placemarks.equals(group)) return cluster;
        }
        Cluster cluster = new Cluster(group);
        listener.onClusterAdded(cluster);
        return cluster;
    }

    /** Placemarks shown alone, that is in no cluster. */
    List<PlacemarkMapObject> single() {
        List<PlacemarkMapObject> single = new ArrayList<>(placemarks);
        for (Cluster cluster : clusters) single.removeAll(cluster.placemarks);
        return single;
    }
}
