// Stand-in for Yandex MapKit's MapKit (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit;

import android.content.Context;

import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.user_location.UserLocationLayer;

public class MapKit {
    private final Context context;

    MapKit(Context context) {
        this.context = context;
    }

    public UserLocationLayer createUserLocationLayer(MapWindow mapWindow) {
        return new UserLocationLayer(context, mapWindow);
    }

    /** Nothing runs in the background here, so there is nothing to start or stop. */
    public void onStart() {
    }

    public void onStop() {
    }
}
