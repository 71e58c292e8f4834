/*
 * Fills a Yandex MapKit map with clustered placemarks, one for each marker item. Each placemark
 * carries its item as userData, so the shared tap listener can read it back. Tapping a cluster
 * zooms one level in on it, and the new camera target is shifted by getPaddingCoordinate to make
 * room for the bottom sheet. Cluster icons are bitmaps drawn from the item_cluster layout with the
 * member count.
 */
package com.quarovex.yaapteka.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.quarovex.yaapteka.R
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider

fun Map.createClusterCollection(
    fragment: Fragment,
    markerItems: List<MarkerItem>,
    mapObjectTapListener: MapObjectTapListener
) {
    // The listener runs for each cluster MapKit forms, so the icon and tap handling are set per
    // cluster.
    val clusterCollection = mapObjects.addClusterizedPlacemarkCollection {
        it.addClusterTapListener {
            val point = it.appearance.geometry
            val position = CameraPosition(
                point.getPaddingCoordinate(fragment),
                cameraPosition.zoom + 1f,
                0f,
                0f
            )
            move(position, Animation(Animation.Type.SMOOTH, 0.5f), null)
            // Returning true marks the tap as handled.
            true
        }
        // If the fragment is detached, the context is null and no bitmap is built.
        it.appearance.setIcon(
            ImageProvider.fromBitmap(
                fragment.context?.let { context -> createCluster(it.size, context, R.layout.item_cluster) }
            )
        )
    }

    markerItems.forEach {
        val point = Point(it.position.latitude, it.position.longitude)
        clusterCollection.addPlacemark(point).apply {
            addTapListener(mapObjectTapListener)
            setIcon(ImageProvider.fromResource(fragment.context, it.getIcon()))
            // Storing the item lets mapObjectTapListener map a tapped placemark back to its
            // MarkerItem.
            userData = it
        }
    }

    // Clustering runs once, after every placemark has been added, with a radius of 50 and a zoom
    // value of 16.
    clusterCollection.clusterPlacemarks(50.0, 16)
}

// Shifts the point south so it stays visible above the bottom sheet
fun Point.getPaddingCoordinate(fragment: Fragment): Point {
    return Point(
        latitude - (fragment.requireView()
            .findViewById<MapView>(R.id.map).height - 2 * fragment.requireView()
            .findViewById<ConstraintLayout>(
                R.id.bottomSheet
            ).height).let {
            // The value here is the map height minus twice the sheet height. A map of 1000 px with
            // a 600 px sheet gives -200, so the divisor is 3 and the shift is about 0.00235
            // degrees. With a 300 px sheet the value is 400, so the divisor is 2 and the shift is
            // about 0.00352. The shift is the same at every zoom level.
            val z = if (it < 0) 3 else 2
            0.007048295035524177 / z
        },
        longitude
    )
}

fun MarkerItem.getIcon(): Int {
    return when (selected) {
        true -> R.drawable.ic_marker
        else -> R.drawable.ic_marker
    }
}

private fun createCluster(clusterSize: Int, context: Context, id: Int): Bitmap {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // Inflated with no parent, so the layout params must be set by hand before measuring.
    val view = inflater.inflate(id, null)
    view.findViewById<TextView>(R.id.count)?.apply {
        text = clusterSize.toString()
    }
    view.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    view.measure(view.measuredWidth, view.measuredHeight)
    // The view is laid out at its measured size so that draw() paints it into a bitmap of exactly
    // that size.
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap: Bitmap =
        Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)
    return bitmap
}
