// Stand-in for Yandex MapKit's Map (the library can't be had here; see README, "Stand-ins in stubs/").
// It keeps the camera and the objects put on the map and hands taps to their listeners; it draws nothing.
// Screen and map coordinates are joined by the Web Mercator projection (256 dp tiles); azimuth and tilt are
// kept but not applied.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class Map {
    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private static final float MAX_ZOOM = 21f;
    /** How far from an object's point (in dp) a tap still hits it. */
    private static final float TAP_RADIUS = 24f;

    final MapWindow window;
    private final MapObjectCollection mapObjects = new MapObjectCollection(this);
    private final List<InputListener> inputListeners = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new Point(0, 0), 0f, 0f, 0f);

    Map(MapWindow window) {
        this.window = window;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    /** The camera is moved at once; the callback hears of it before this returns. */
    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        for (ClusterizedPlacemarkCollection collection : mapObjects.children) collection.recluster();
        if (callback != null) callback.onMoveFinished(true);
    }

    public VisibleRegion visibleRegion(CameraPosition position) {
        return new VisibleRegion(window.toWorld(0, 0, position), window.toWorld(0, window.height(), position));
    }

    /** The position that shows the whole box, as closely as the window allows. */
    public CameraPosition cameraPosition(BoundingBox box) {
        double[] a = MapWindow.project(box.getSouthWest(), 1);
        double[] b = MapWindow.project(box.getNorthEast(), 1);
        double zoom = MAX_ZOOM;
        double dx = Math.abs(a[0] - b[0]) * MapWindow.TILE * window.density();
        double dy = Math.abs(a[1] - b[1]) * MapWindow.TILE * window.density();
        if (dx > 0 && window.width() > 0) zoom = Math.min(zoom, Math.log(window.width() / dx) / Math.log(2));
        if (dy > 0 && window.height() > 0) zoom = Math.min(zoom, Math.log(window.height() / dy) / Math.log(2));
        Point target = MapWindow.unproject((a[0] + b[0]) / 2, (a[1] + b[1]) / 2, 1);
        return new CameraPosition(target, (float) Math.max(0, zoom), 0f, 0f);
    }

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public void addInputListener(InputListener listener) {
        inputListeners.add(listener);
    }

    public void removeInputListener(InputListener listener) {
        inputListeners.remove(listener);
    }

    /**
     * A tap on the window: the nearest cluster or placemark within reach gets it first, through its
     * tap listeners in the order they were added, until one returns true; an unhandled tap, and
     * every long tap, goes to the input listeners.
     */
    void tap(ScreenPoint at, boolean longTap) {
        Point point = window.screenToWorld(at);
        if (!longTap) {
            double best = TAP_RADIUS * window.density();
            Cluster cluster = null;
            PlacemarkMapObject placemark = null;
            for (ClusterizedPlacemarkCollection collection : mapObjects.children) {
                for (Cluster c : collection.clusters) {
                    double d = distance(at, window.worldToScreen(c.getAppearance().getGeometry()));
                    if (d <= best) {
                        best = d;
                        cluster = c;
                        placemark = null;
                    }
                }
                for (PlacemarkMapObject p : collection.single()) {
                    double d = distance(at, window.worldToScreen(p.getGeometry()));
                    if (d <= best) {
                        best = d;
                        placemark = p;
                        cluster = null;
                    }
                }
            }
            if (cluster != null) {
                for (ClusterTapListener listener : new ArrayList<>(cluster.tapListeners)) {
                    if (listener.onClusterTap(cluster)) return;
                }
            }
            if (placemark != null) {
                for (MapObjectTapListener listener : new ArrayList<>(placemark.tapListeners)) {
                    if (listener.onMapObjectTap(placemark, point)) return;
                }
            }
        }
        for (InputListener listener : new ArrayList<>(inputListeners)) {
            if (longTap) listener.onMapLongTap(this, point);
            else listener.onMapTap(this, point);
        }
    }

    static double distance(ScreenPoint a, ScreenPoint b) {
        return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY());
    }
}
