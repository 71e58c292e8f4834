// Stand-in for Yandex MapKit's MapWindow (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

import android.view.View;

import com.yandex.mapkit.ScreenPoint;
import com.yandex.mapkit.geometry.Point;

public class MapWindow {
    static final double TILE = 256;

    private final View view;
    private final Map map;

    /** Made by the stand-in MapView for itself. */
    public MapWindow(View view) {
        this.view = view;
        this.map = new Map(this);
    }

    public Map getMap() {
        return map;
    }

    public int width() {
        return view.getWidth();
    }

    public int height() {
        return view.getHeight();
    }

    public ScreenPoint worldToScreen(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double scale = scale(camera);
        double[] p = project(point, scale);
        double[] c = project(camera.getTarget(), scale);
        return new ScreenPoint((float) (p[0] - c[0] + width() / 2.0), (float) (p[1] - c[1] + height() / 2.0));
    }

    public Point screenToWorld(ScreenPoint point) {
        return toWorld(point.getX(), point.getY(), map.getCameraPosition());
    }

    /** Stand-in only: what the renderer does with a tap on the view (see Map). */
    public void tap(ScreenPoint at, boolean longTap) {
        map.tap(at, longTap);
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    Point toWorld(double x, double y, CameraPosition camera) {
        double scale = scale(camera);
        double[] c = project(camera.getTarget(), scale);
        return unproject(c[0] + x - width() / 2.0, c[1] + y - height() / 2.0, scale);
    }

    private double scale(CameraPosition camera) {
        return TILE * density() * Math.pow(2, camera.getZoom());
    }

    /** Web Mercator: the world is a square of the given side, x east from 180 W, y south from 85 N. */
    static double[] project(Point point, double scale) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, point.getLatitude()))));
        double x = (point.getLongitude() + 180) / 360 * scale;
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new double[] {x, y};
    }

    static Point unproject(double x, double y, double scale) {
        double n = Math.PI - 2 * Math.PI * y / scale;
        return new Point(Math.toDegrees(Math.atan(Math.sinh(n))), x / scale * 360 - 180);
    }
}
