// Stand-in for Yandex MapKit's MapKitFactory (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {
    private static MapKit instance;

    private MapKitFactory() {
    }

    public static void setApiKey(String apiKey) {
    }

    public static void initialize(Context context) {
        if (instance == null) instance = new MapKit(context.getApplicationContext());
    }

    /** As with the real library, which has its native part loaded only by initialize. */
    public static MapKit getInstance() {
        if (instance == null) throw new UnsatisfiedLinkError("MapKitFactory.initialize was not called");
        return instance;
    }
}
