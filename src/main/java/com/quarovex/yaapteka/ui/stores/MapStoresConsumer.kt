/*
 * Shows a fragment's stores on a MapKit map as clustered placemarks and shows the tapped store's
 * details in a bottom sheet. setStores waits for the cached map view, rebuilds markerItems,
 * placemarksMap and coordinatesForZoom, then adds a new clustered collection whose callbacks come
 * back to this object. Placemark, cluster and map taps all go through selectedItem, which the
 * sheet callback also reads, so hiding the sheet clears the selection. show attaches the sheet
 * callback and the location listener and starts the map, and hide undoes each of those steps.
 * Store taps and retry requests reach subscribers through storeClicks and restart.
 */
package com.quarovex.yaapteka.ui.stores

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.util.Linkify
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.rx.RxYandexMap
import com.quarovex.yaapteka.ui.widget.ClusterViewProvider
import com.quarovex.yaapteka.ui.widget.MarkerItem
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.util.moveWithBottomPadding
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.util.stripUnderlines
import com.quarovex.yaapteka.valueobject.BoundsMapMarkers
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Store
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the listener for user-location, cluster, cluster-tap and placemark-tap events, so the
 * map calls back into this same instance. Building it needs the fragment's view to exist, because
 * every property initializer calls requireView.
 */
class MapStoresConsumer(val fragment: Fragment) :
    StoresConsumer,
    UserLocationObjectListener,
    ClusterTapListener,
    MapObjectTapListener,
    ClusterListener {

    /**
     * Emits one Click each time the user asks to retry from the error dialog, and is exposed
     * through restart.
     */
    private val restartClick = PublishProcessor.create<BaseSection.Click>()
    /**
     * Emits the store behind each placemark tap, and is exposed through storeClicks.
     */
    private val storeClick = PublishProcessor.create<Store>()
    private val bottomSheetBehavior =
        BottomSheetBehavior.from(fragment.requireView().findViewById<View>(R.id.bottomSheet))
    /**
     * cache makes the map view lookup run once, so setStores, focusStore and mapClicks all reuse
     * the same emitted MapView.
     */
    private val mapViewSingle: Single<MapView> =
        RxYandexMap.getYandexMap(fragment.requireView().findViewById(R.id.map)).cache()
    /**
     * Holds one item per store whose coordinates are both non-zero, in the same order as
     * coordinatesForZoom.
     */
    private val markerItems: ArrayList<MarkerItem> = ArrayList()
    /**
     * Holds the marker whose store is in the bottom sheet, or null when the sheet shows nothing
     * selected.
     */
    private var selectedItem: MarkerItem? = null
    /**
     * Holds the points of the last store list, kept so show can frame the camera around them
     * again.
     */
    private val coordinatesForZoom: ArrayList<Point> = ArrayList()
    private val userLocationLayer = MapKitFactory.getInstance()
        .createUserLocationLayer(fragment.requireView().findViewById<MapView>(R.id.map).mapWindow)
    private val clusterViewProvider: ClusterViewProvider = ClusterViewProvider(fragment.requireContext())
    /**
     * Lets redrawMarkerItem find a marker's placemark, so its icon can be refreshed after its
     * selection changes.
     */
    private val placemarksMap: HashMap<MarkerItem, PlacemarkMapObject> = HashMap()
    /**
     * Null until the first setStores, and replaced on every later call.
     */
    private var clustersCollection: ClusterizedPlacemarkCollection? = null
    private var sheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var chosenStoreCoordinate: Point? = null
    /**
     * Marks the tapped item as selected, fills the sheet and emits the store, then returns true to
     * consume the tap.
     */
    private val tapListener = MapObjectTapListener { mapObject, _ ->
        (mapObject.userData as? MarkerItem)?.let { item ->
            (item.store as? Store)?.let { store ->
                selectedItem = item
                fillAndShowBottomSheet(store)
                storeClick.onNext(store)
            }
        }
        true
    }

    init {
        // The sheet starts hidden, and BottomSheetBehavior only allows the hidden state when
        // hideable is true.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        userLocationLayer.isVisible = true
        // The location button stays visible when either fine or coarse location is granted, and is
        // hidden only when both are denied.
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            fragment.requireView().findViewById<ImageView>(R.id.userLocation).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.userLocation).visibility = View.VISIBLE
        }

        fragment.requireView().findViewById<ImageView>(R.id.plus).setOnClickListener { zoomInOnClick(it) }
        fragment.requireView().findViewById<ImageView>(R.id.minus).setOnClickListener { zoomOutOnClick(it) }
        fragment.requireView().findViewById<ImageView>(R.id.userLocation).setOnClickListener { moveToUserLocation(it) }
    }

    // Map api
    override fun setStores(stores: List<Store>, backToTop: Boolean): Completable = mapViewSingle.flatMapCompletable {
        // Clears and rebuilds all marker state, then frames the camera around the stores kept from
        // the list.
        populateMarkersAndZoom(it, stores, backToTop)
        calculateZoom(coordinatesForZoom)
        // All the work above runs synchronously inside flatMapCompletable, so the Completable
        // finishes as soon as the map view has been emitted.
        Completable.complete()
    }

    override fun show() {
        // Logs the screen-view analytics event under a fixed screen name.
        AnUtils.logScreen("\u044d\u043a\u0440\u0430\u043d_\u041a\u0430\u0440\u0442\u0430\u041c\u0430\u0433\u0430\u0437\u0438\u043d\u043e\u0432")
        fragment.requireView().findViewById<MapView>(R.id.map).isVisible = true
        fragment.requireView().findViewById<ConstraintLayout>(R.id.mapControls).isVisible = true
        fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).isVisible = true
        // Hides the sheet on every show, so a card from an earlier visit is not left showing.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // Starts the map view and MapKit, which hide later stops in the same pair.
        fragment.requireView().findViewById<MapView>(R.id.map).onStart()
        MapKitFactory.getInstance().onStart()
        userLocationLayer.setObjectListener(this)
        calculateZoom(coordinatesForZoom)
        // When the sheet reaches the hidden state, deselects the current marker so selectedItem
        // does not refer to a store that is no longer shown.
        val bsCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && selectedItem != null) {
                    selectedItem?.setSelected(false)
                    selectedItem = null
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                return
            }
        }
        // The callback is stored so hide can remove it; without this, every show would add one
        // more callback.
        bottomSheetBehavior.addBottomSheetCallback(bsCallback)
        sheetCallback = bsCallback
    }

    /**
     * An empty list leaves the camera where it is. One point centres the camera on it at zoom 17,
     * with padding for the sheet. Two or more points fit their bounding box and then zoom out one
     * level: a fit at zoom 12 moves the camera to 11, which keeps the outer markers off the screen
     * edge.
     */
    private fun calculateZoom(list: ArrayList<Point>) {
        if (list.isNotEmpty()) {
            if (list.size == 1) {
                fragment.requireView().findViewById<MapView>(R.id.map).map
                    .moveWithBottomPadding(
                        CameraPosition(list[0], 17f, 0f, 0f),
                        Animation(Animation.Type.SMOOTH, ZOOM_DURATION),
                        null,
                        if (fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).measuredHeight != 0) {
                            fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).height
                        } else {
                            fragment.resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
                        },
                        fragment.requireView().findViewById<MapView>(R.id.map).height()
                    )
            } else {
                val bounds = BoundsMapMarkers(list)
                val cameraPosition =
                    fragment.requireView().findViewById<MapView>(R.id.map).mapWindow.map
                        .cameraPosition(bounds.getBoundingBox())

                // Azimuth and tilt are reset to 0, and this move uses the slower
                // USER_ZOOM_DURATION.
                fragment.requireView().findViewById<MapView>(R.id.map).map.move(
                    CameraPosition(
                        cameraPosition.target,
                        cameraPosition.zoom.toDouble().minus(1).toFloat(),
                        0f,
                        0f
                    ),
                    Animation(Animation.Type.SMOOTH, USER_ZOOM_DURATION),
                    null
                )
            }
        }
    }

    /**
     * Does nothing unless the store has both a latitude and a longitude, so a store without
     * coordinates leaves the sheet in its previous state.
     */
    private fun fillAndShowBottomSheet(store: Store) {
        val lat = store.latitude
        val lon = store.longitude
        if (lat != null && lon != null) {
            chosenStoreCoordinate = Point(lat, lon)
            fragment.requireView().findViewById<TextView>(R.id.bsStoreAddress).text = store.address
            fragment.requireView().findViewById<TextView>(R.id.bsStoreBrand).text = store.brand
            fragment.requireView().findViewById<TextView>(R.id.bsStoreName).text = store.name
            fragment.requireView().findViewById<TextView>(R.id.bsSchedule).text = store.schedule
            fragment.requireView().findViewById<TextView>(R.id.bsPhone).text = store.phone
            // Linkify turns the phone number into a tappable link, and stripUnderlines then
            // removes its underline.
            Linkify.addLinks(fragment.requireView().findViewById<TextView>(R.id.bsPhone), Linkify.PHONE_NUMBERS)
            fragment.requireView().findViewById<TextView>(R.id.bsPhone).stripUnderlines()
            // The listener is replaced on each call, so the route button always uses the
            // coordinates of the store shown last.
            fragment.requireView().findViewById<AppCompatButton>(R.id.buttonRoute).setOnClickListener {
                if (fragment.activity != null) {
                    // Builds a navigation URI from the store's latitude and longitude and offers
                    // it through a chooser, so the user can pick the app that handles it.
                    val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lon")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    fragment.activity?.startActivity(
                        Intent.createChooser(
                            mapIntent,
                            fragment.activity?.getString(R.string.label_nav_chooser)
                        )
                    )
                }
            }
            // Only changes the state when the sheet is not already expanded.
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    // Offsets the latitude so the point stays visible above the bottom sheet
    private fun Point.getPaddingCoordinate() = Point(
        latitude - 0.007048295035524177 / if ((fragment.requireView().findViewById<MapView>(R.id.map).height -
            (fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).height * 2)) < 0
        ) 3 else 2,
        longitude
    )

    /**
     * The map has no progress indicator, so this is left empty.
     */
    override fun showProgress(show: Boolean) {}

    /**
     * Shows nothing if the fragment has no activity. Otherwise the dialog's retry action emits a
     * Click on restartClick.
     */
    override fun showError(throwable: Throwable) {
        fragment.activity?.let { activity ->
            throwable.showErrorDialog(activity) {
                restartClick.onNext(BaseSection.Click)
            }
        }
    }

    override fun showEmpty() {}

    override fun showCity(city: City) {}

    override fun restart() = restartClick!!

    override fun storeClicks() = storeClick!!

    private fun hideStoreCardOnMap() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Waits for the map view before it selects the store and moves the camera.
     */
    override fun focusStore(store: Store): Completable =
        mapViewSingle.flatMapCompletable { focusStoreOnMap(it, store) }

    /**
     * fromAction delays the selection until the returned Completable is subscribed.
     */
    fun focusStoreOnMap(view: MapView, store: Store): CompletableSource = Completable.fromAction {
        selectAndShowStore(store)
    }

    /**
     * Selects the first marker whose store matches. The sheet is filled and the camera zoomed even
     * when no marker matches.
     */
    private fun selectAndShowStore(store: Store) {
        for (item in markerItems) {
            if (store.areItemsTheSame(item.store as Store)) {
                selectMarkerItem(item)
                break
            }
        }
        fillAndShowBottomSheet(store)
        // A one-point list takes calculateZoom's zoom-17 branch, with padding for the sheet.
        calculateZoom(ArrayList(listOf(store.getPoint())))
    }

    /**
     * Zooms in one level around the current camera target and resets azimuth and tilt to 0.
     */
    fun zoomInOnClick(widget: View) {
        fragment.requireView().findViewById<MapView>(R.id.map).map.move(
            CameraPosition(
                fragment.requireView().findViewById<MapView>(R.id.map).map.cameraPosition.target,
                fragment.requireView().findViewById<MapView>(R.id.map).map.cameraPosition.zoom.plus(1), 0f, 0f
            ),
            Animation(Animation.Type.SMOOTH, ZOOM_DURATION), null
        )
    }

    private fun zoomOutOnClick(widget: View) {
        fragment.requireView().findViewById<MapView>(R.id.map).map.move(
            CameraPosition(
                fragment.requireView().findViewById<MapView>(R.id.map).map.cameraPosition.target,
                fragment.requireView().findViewById<MapView>(R.id.map).map.cameraPosition.zoom.minus(1), 0f, 0f
            ),
            Animation(Animation.Type.SMOOTH, ZOOM_DURATION), null
        )
    }

    /**
     * The layer's camera position is null until a location is known, so the button does nothing
     * before the first fix. Once a location is known, the camera moves there at zoom 15.
     */
    fun moveToUserLocation(widget: View) {
        if (userLocationLayer.cameraPosition() != null) {
            fragment.requireView().findViewById<MapView>(R.id.map).map.move(
                CameraPosition(userLocationLayer.cameraPosition()!!.target, 15f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, USER_ZOOM_DURATION), null
            )
        }
    }

    /**
     * A null zoom keeps the current zoom level. Azimuth and tilt are also kept, unlike
     * calculateZoom, which resets them to 0.
     */
    private fun moveTo(point: Point, zoom: Float?) {
        val position = fragment.requireView().findViewById<MapView>(R.id.map).mapWindow.map.cameraPosition
        fragment.requireView().findViewById<MapView>(R.id.map).map.moveWithBottomPadding(
            CameraPosition(point, zoom ?: position.zoom, position.azimuth, position.tilt),
            Animation(Animation.Type.SMOOTH, ZOOM_DURATION),
            null,
            if (fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).measuredHeight != 0) {
                fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).height
            } else {
                fragment.resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
            },
            fragment.requireView().findViewById<MapView>(R.id.map).height()
        )
    }

    /**
     * Clears all state from the previous list before adding anything. Stores whose latitude or
     * longitude is null or exactly 0.0 are skipped, so a store at latitude 55.7 and longitude 0.0
     * gets no marker.
     */
    private fun populateMarkersAndZoom(view: MapView, list: List<Store>, clearMap: Boolean) {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        unselectPrevMarker()
        markerItems.clear()
        placemarksMap.clear()
        coordinatesForZoom.clear()
        clustersCollection?.clear()
        // Removes the old collection from the map objects, so its placemarks do not stay on screen
        // next to the new ones.
        clustersCollection?.let { view.map.mapObjects.remove(it) }
        list.forEach { store ->
            val coordinateLatitude = store.latitude
            val coordinateLongitude = store.longitude
            if (coordinateLatitude != null &&
                coordinateLongitude != null &&
                coordinateLatitude != 0.0 &&
                coordinateLongitude != 0.0
            ) {
                val markerItem = MarkerItem(store)
                markerItems.add(markerItem)
                coordinatesForZoom.add(Point(coordinateLatitude, coordinateLongitude))
            }
        }

        // Passing this as the ClusterListener means onClusterAdded styles each cluster that MapKit
        // creates.
        clustersCollection = view.map.mapObjects.addClusterizedPlacemarkCollection(this)
        clustersCollection?.let { clusters ->
            markerItems.forEach { markerItem ->
                clusters.addPlacemark(markerItem.position, markerItem.getIcon(fragment.requireContext()))
                    .apply {
                        // Placemark taps go to onMapObjectTap, and userData carries the marker
                        // item back to it.
                        addTapListener(this@MapStoresConsumer)
                        userData = markerItem
                        placemarksMap[markerItem] = this
                    }
            }
            calculateZoom(coordinatesForZoom)
            // Clustering runs once, after all placemarks have been added, so it covers the whole
            // set. MapKit receives 55.0 and 15 as its clustering arguments.
            clustersCollection?.clusterPlacemarks(55.0, 15)
        }
    }

    /**
     * Does nothing for a null item or for an item without a placemark. Otherwise it rebuilds the
     * icon, which depends on the item's selected state.
     */
    private fun redrawMarkerItem(item: MarkerItem?) {
        item?.let { markerItem ->
            placemarksMap[markerItem]?.setIcon(markerItem.getIcon(fragment.requireContext()))
        }
    }

    /**
     * Selecting the item that is already selected returns at once. Otherwise the previous item is
     * deselected before the new one is marked selected.
     */
    private fun selectMarkerItem(item: MarkerItem) {
        selectedItem?.let { selected ->
            if (selected == item) return
            selected.setSelected(false)
        }
        selectedItem = item.apply {
            setSelected(true)
        }
    }

    /**
     * Redraws the old item after deselecting it, so its placemark goes back to the unselected
     * icon.
     */
    private fun unselectPrevMarker() {
        selectedItem?.setSelected(false)
        redrawMarkerItem(selectedItem)
        selectedItem = null
    }

    /**
     * Reverses show: hides the views, detaches both listeners, and stops the map view and MapKit.
     */
    override fun hide() {
        fragment.requireView().findViewById<MapView>(R.id.map).isVisible = false
        fragment.requireView().findViewById<ConstraintLayout>(R.id.mapControls).isVisible = false
        fragment.requireView().findViewById<ConstraintLayout>(R.id.bottomSheet).isVisible = false
        userLocationLayer.setObjectListener(null)
        sheetCallback?.let { bottomSheetBehavior.removeBottomSheetCallback(it) }
        sheetCallback = null
        fragment.requireView().findViewById<MapView>(R.id.map).onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * Drops the marker lists, the selection, the chosen coordinate and the collection reference.
     */
    override fun destroy() {
        markerItems.clear()
        selectedItem = null
        placemarksMap.clear()
        chosenStoreCoordinate = null
        clustersCollection = null
    }

    override fun onClusterAdded(cluster: Cluster) {
        // Each new cluster gets this object as its tap listener and a view built from its size.
        cluster.addClusterTapListener(this)
        cluster.appearance.setView(clusterViewProvider.getView(cluster.size))
    }

    /**
     * Centres the camera on the cluster one zoom level closer, and returns true to consume the
     * tap.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        moveTo(
            cluster.appearance.geometry,
            fragment.requireView().findViewById<MapView>(R.id.map).map.cameraPosition.zoom + 1f
        )
        return true
    }

    /**
     * Only placemarks whose userData is a MarkerItem holding a Store are handled. The tap is
     * logged, the marker selected, the sheet filled, the camera centred at the current zoom and
     * the store emitted. The method returns true in every case.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        (mapObject.userData as? MarkerItem)?.let { markerItem ->
            (markerItem.store as? Store)?.let { store ->
                AnUtils.logEvent(AnEvent.EVENT_STORES_PIN_TAP_SHOW_INFO)
                selectMarkerItem(markerItem)
                fillAndShowBottomSheet(store)
                moveTo(markerItem.position, null)
                storeClick.onNext(store)
            }
        }
        return true
    }

    // YA Map
    override fun onObjectAdded(view: UserLocationView) {
        // RotationType.ROTATE makes the arrow turn to follow the user's heading.
        view.arrow.setIcon(
            ImageProvider.fromResource(fragment.context, R.drawable.ic_map_me_arrow),
            IconStyle(
                null,
                RotationType.ROTATE,
                null,
                null,
                null,
                null,
                null
            )
        )

        // The pin uses the same drawable as the arrow.
        view.pin.setIcon(ImageProvider.fromResource(fragment.context, R.drawable.ic_map_me_arrow))

        // Makes the accuracy circle transparent. This step is skipped when the fragment has no
        // context.
        fragment.context?.let {
            view.accuracyCircle.fillColor = ContextCompat.getColor(it, R.color.transparent)
        }
    }

    /**
     * Removing the user-location object needs no handling.
     */
    override fun onObjectRemoved(view: UserLocationView) {
    }

    /**
     * Updates to the user-location object need no handling.
     */
    override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
    }

    /**
     * Hides the card on each map click while a marker is selected. The sheet callback set in show
     * then clears the selection.
     */
    fun mapClicks(): Flowable<Point> = mapViewSingle.flatMapPublisher { RxYandexMap.mapClicks(it) }
        .doOnNext {
            if (selectedItem != null) {
                hideStoreCardOnMap()
            }
        }

    fun getSelectedItem() = selectedItem

    /**
     * Only replaces the reference: it neither redraws icons nor changes the sheet.
     */
    fun setSelectedItem(selectedItem: MarkerItem?) {
        this.selectedItem = selectedItem
    }

    companion object {
        /**
         * The durations passed to MapKit Animation: 2 for user-location and multi-store moves, 0.5
         * for step zooms and for one-point and cluster moves.
         */
        const val USER_ZOOM_DURATION = 2f
        const val ZOOM_DURATION = 0.5f
    }
}
