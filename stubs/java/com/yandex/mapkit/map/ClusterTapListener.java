// Stand-in for Yandex MapKit's ClusterTapListener (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

public interface ClusterTapListener {
    /** Returns true when the tap is handled, so it goes no further. */
    boolean onClusterTap(Cluster cluster);
}
