// Stand-in for Yandex MapKit's UserLocationLayer (the library can't be had here; see README, "Stand-ins in stubs/").
// The user's place is the newest last known location of Android's LocationManager (none without the
// location permission).
package com.yandex.mapkit.user_location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.MapWindow;

public class UserLocationLayer {
    private final Context context;
    private final MapWindow mapWindow;
    private boolean visible;
    private UserLocationView view;

    public UserLocationLayer(Context context, MapWindow mapWindow) {
        this.context = context;
        this.mapWindow = mapWindow;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** Null while no location is known; else the current camera moved onto the user. */
    public CameraPosition cameraPosition() {
        Point point = location();
        if (point == null) return null;
        CameraPosition camera = mapWindow.getMap().getCameraPosition();
        return new CameraPosition(point, camera.getZoom(), camera.getAzimuth(), camera.getTilt());
    }

    /** A visible layer that knows the user's place shows it, and tells a new listener so. */
    public void setObjectListener(UserLocationObjectListener listener) {
        if (listener == null || !visible) return;
        Point point = location();
        if (point == null) return;
        view = new UserLocationView(point);
        listener.onObjectAdded(view);
    }

    private Point location() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
            } catch (SecurityException e) {
                return null;
            }
        }
        return newest == null ? null : new Point(newest.getLatitude(), newest.getLongitude());
    }
}
