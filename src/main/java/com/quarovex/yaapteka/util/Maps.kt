package com.quarovex.yaapteka.util

import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map

// Kotlin form of the helper in MapUtilsKt.

fun Map.moveWithBottomPadding(
    cameraPosition: CameraPosition,
    animation: Animation,
    cameraCallback: Map.CameraCallback?,
    bottomPadding: Int,
    mapHeight: Int
) = MapUtilsKt.moveWithBottomPadding(this, cameraPosition, animation, cameraCallback, bottomPadding, mapHeight)
