// Stand-in for Yandex MapKit's ClusterListener (the library can't be had here; see README, "Stand-ins in stubs/").
package com.yandex.mapkit.map;

public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
