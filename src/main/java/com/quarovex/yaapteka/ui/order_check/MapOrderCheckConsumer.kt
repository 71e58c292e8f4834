/*
 * Shows the order-check stores on a Yandex map as clustered placemarks, with a bottom sheet card
 * for the chosen store and its items. The card opens when a placemark is tapped or `focusStore` is
 * called. Map-dependent work waits on `mapViewSingle`, which is cached, so the map is obtained
 * once and shared. `populateMarkersAndZoom` rebuilds the shared state: `markerItems`,
 * `coordinatesForZoom`, `placemarksMap` and the cluster collection. `calculateZoom` and `moveTo`
 * then move the camera, keeping the chosen point above the sheet. `show`/`hide` start and stop the
 * map and MapKit and attach or detach the user-location listener, and `destroy` clears state and
 * disposes the toggle subscription.
 */
package com.quarovex.yaapteka.ui.order_check

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.rx.RxYandexMap
import com.quarovex.yaapteka.ui.widget.ClusterViewProvider
import com.quarovex.yaapteka.ui.widget.MarkerItem
import com.quarovex.yaapteka.ui.widget.PinViewProvider
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.util.moveWithBottomPadding
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.BoundsMapMarkers
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.OrderCheckResponse
import com.quarovex.yaapteka.valueobject.OrderCheckStore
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
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import java.util.HashMap

/**
 * Passes itself as the listener for clusters, cluster taps, placemark taps and user location.
 * Build it only once the fragment view exists, because every initializer calls `requireView()`.
 */
class MapOrderCheckConsumer(val fragment: Fragment) : OrderCheckConsumer, UserLocationObjectListener, ClusterTapListener,
    MapObjectTapListener, ClusterListener {


    companion object {

        /**
         * Animation durations for camera moves. `USER_ZOOM_DURATION` is used for centering on the
         * user and for fitting several points. `ZOOM_DURATION` is used for the +/- buttons,
         * single-point fits and moves after taps.
         */
        const val USER_ZOOM_DURATION = 2f
        const val ZOOM_DURATION = 0.5f
    }

    /**
     * The card's visibility follows this sheet's state. It starts hidden, and moving to hidden
     * clears the selection through the callback added in init.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View> =
        BottomSheetBehavior.from(fragment.requireView().findViewById(R.id.bottomSheetRV))

    /**
     * Null until `populateMarkersAndZoom` first creates it, and null again after `destroy`. Each
     * rebuild clears the old collection and adds a fresh one to the map.
     */
    private var clustersCollection: ClusterizedPlacemarkCollection? = null

    /**
     * Set whenever the card is filled; a missing latitude or longitude becomes 0.0 here.
     */
    private var chosenStoreCoordinate: Point? = null
    /**
     * Coordinates of the stores that got a placemark, in the order added. `calculateZoom` fits the
     * camera to them on `setStores` and on `show`.
     */
    private var coordinatesForZoom: MutableList<Point> = mutableListOf()
    /**
     * Emits only when the user acts on the error dialog from `showError`; exposed through
     * `restart()`.
     */
    private val restartClick: PublishProcessor<BaseSection.Click> = PublishProcessor.create()
    /**
     * Emits the store of each tapped placemark, after the card is shown.
     */
    private val storeClick = PublishProcessor.create<OrderCheckStore>()
    private var subscription: Disposable? = null
    /**
     * One `MarkerItem` per placed store, scanned by `createFocusStoreAction` to find the marker
     * for a store.
     */
    private var markerItems: MutableList<MarkerItem> = mutableListOf()
    private val mapViewSingle: Single<MapView> =
        RxYandexMap.getYandexMap(fragment.requireView().findViewById(R.id.map)).cache()
    private var userLocationLayer: UserLocationLayer = MapKitFactory.getInstance()
        .createUserLocationLayer(fragment.requireView().findViewById<MapView>(R.id.map).mapWindow)
    private val clusterViewProvider: ClusterViewProvider = ClusterViewProvider(fragment.requireContext())
    private val pinViewProvider: PinViewProvider = PinViewProvider(fragment.requireContext())
    /**
     * At most one marker is selected at a time. It is reset to null when the sheet is hidden, so
     * the next tap on the same marker is not skipped by `selectMarkerItem`.
     */
    var selectedItem: MarkerItem? = null
    private var placemarksMap = HashMap<MarkerItem, PlacemarkMapObject>()

    /**
     * Lazy, but both sections are created during init, when the toggle subscription and the
     * adapter touch them.
     */
    private val mapStoreSection: MapStoreSection by lazy { MapStoreSection() }
    private val itemsSection: ItemsSection by lazy { ItemsSection() }

    init {
        userLocationLayer.isVisible = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet by swipe or by code clears the selected flag and the reference.
                // Otherwise tapping the same marker again would hit the early return in
                // `selectMarkerItem` and leave it unselected.
                if (newState == BottomSheetBehavior.STATE_HIDDEN && selectedItem != null) {
                    selectedItem?.run {
                        selected = false
                    }
                    selectedItem = null

                }
            }
        })
        subscription = mapStoreSection.toggleClicks().subscribe(::toggleBottomSheet)
        fragment.requireView().findViewById<RecyclerView>(R.id.bottomSheetRV).adapter =
            SectionedAdapter().apply {
                addSections(mapStoreSection, itemsSection)
            }
        // The location button is shown if either the fine or the coarse permission is granted.
        // This is checked once, at construction.
        if (ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(
                fragment.requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fragment.requireView().findViewById<ImageView>(R.id.userLocation).visibility = View.VISIBLE
        } else {
            fragment.requireView().findViewById<ImageView>(R.id.userLocation).visibility = View.GONE
        }

        // Zooms in one level around the current target. It resets azimuth and tilt to 0, unlike
        // `moveTo`.
        fragment.requireView().findViewById<ImageView>(R.id.plus).setOnClickListener {
            val map = fragment.requireView().findViewById<MapView>(R.id.map).map

            val position = map.cameraPosition
            map.move(
                CameraPosition(position.target, position.zoom + 1, 0f, 0f),
                Animation(Animation.Type.SMOOTH, ZOOM_DURATION),
                null
            )
        }

        fragment.requireView().findViewById<ImageView>(R.id.minus).setOnClickListener(::zoomOut)

        fragment.requireView().findViewById<ImageView>(R.id.userLocation).setOnClickListener(::centerOnUserLocation)
    }

    /**
     * Zooms out one level around the current target, resetting azimuth and tilt to 0.
     */
    fun zoomOut(view: View) {
        val map = fragment.requireView().findViewById<MapView>(R.id.map).map

        val position = map.cameraPosition
        map.move(
            CameraPosition(position.target, position.zoom - 1, 0f, 0f),
            Animation(Animation.Type.SMOOTH, ZOOM_DURATION),
            null
        )
    }

    /**
     * Does nothing until the user-location layer has a position. Otherwise it centers on the user
     * at zoom 15.
     */
    fun centerOnUserLocation(view: View) {
        if (userLocationLayer.cameraPosition() != null) {
            fragment.requireView().findViewById<MapView>(R.id.map).map.move(
                CameraPosition(
                    userLocationLayer.cameraPosition()!!.target,
                    15f,
                    0f,
                    0f
                ), Animation(Animation.Type.SMOOTH, USER_ZOOM_DURATION), null
            )
        }
    }

    /**
     * Fills both sections and brings the sheet to its collapsed state. An expanded sheet is also
     * set back to collapsed, and a hidden one appears.
     */
    private fun fillAndShowBottomSheet(store: OrderCheckStore) {
        chosenStoreCoordinate = Point(store.latitude ?: 0.0, store.longitude ?: 0.0)
        mapStoreSection.data = store
        itemsSection.data = store.items
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    override fun focusStore(store: OrderCheckStore): Completable {
        return mapViewSingle.flatMapCompletable { createFocusStoreAction(store, it) }
    }

    /**
     * Selects the first marker whose store matches, using `areItemsTheSame`; the cast requires
     * every marker's store to be an `OrderCheckStore`. The card is filled and the camera fitted to
     * the store's point even when no marker matches.
     */
    fun createFocusStoreAction(store: OrderCheckStore, view: MapView): Completable =
            Completable.fromAction {
                for (markerItem in markerItems) {
                    if (store.areItemsTheSame(markerItem.store as OrderCheckStore)) {
                        selectMarkerItem(markerItem)
                        break
                    }
                }
                fillAndShowBottomSheet(store)
                calculateZoom(
                    fragment.requireView().findViewById(R.id.map), mutableListOf(store.getPoint())
                )
            }

    /**
     * Every map click passes through `hideCardOnMapClick` before reaching subscribers.
     */
    fun mapClicks(): Flowable<Point> {
        return mapViewSingle
            .flatMapPublisher { RxYandexMap.mapClicks(it) }
            .doOnNext(::hideCardOnMapClick)
    }

    /**
     * Hides the card only while a marker is selected. A card opened by `focusStore` with no
     * matching marker stays open.
     */
    fun hideCardOnMapClick(point: Point) {
        if (selectedItem != null) {
            hideStoreCardOnMap()
        }
    }

    /**
     * Only flips between expanded and collapsed. Hidden, dragging or settling states ignore the
     * toggle.
     */
    fun toggleBottomSheet(click: Unit) {
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_COLLAPSED
            BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetBehavior.state =
                BottomSheetBehavior.STATE_EXPANDED
            else -> {
            }
        }
    }

    override fun showOnMapClicks(): Flowable<OrderCheckStore> = PublishProcessor.create()


    /**
     * An empty list leaves the camera alone. One point is centered at zoom 15 above the sheet.
     * Several points, plus the user's position if known, are fitted by bounding box, and the
     * camera ends one zoom level further out. For example, a box that fits at zoom 12 ends at 11.
     */
    private fun calculateZoom(view: MapView, pointsForZoom: List<Point>) {
        if (pointsForZoom.isEmpty()) return
        if (pointsForZoom.size == 1) {
            // Keep the point visible above the bottom sheet
            val bottomSheetRV = fragment.requireView().findViewById<RecyclerView>(R.id.bottomSheetRV)
            // A zero measured height means the sheet has not been laid out yet, so the dimension
            // resource stands in for its height.
            val bottomPadding = if (bottomSheetRV.measuredHeight != 0) {
                bottomSheetRV.height
            } else {
                fragment.resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
            }
            view.map.moveWithBottomPadding(
                CameraPosition(
                    pointsForZoom[0], 15f, 0f, 0f
                ), Animation(Animation.Type.SMOOTH, ZOOM_DURATION), null,
                bottomPadding,
                fragment.requireView().findViewById<MapView>(R.id.map).height()
            )
        } else {
            val bounds = BoundsMapMarkers(pointsForZoom)
            // Adds the user's position so the fit keeps both the stores and the user in view.
            userLocationLayer.cameraPosition()?.target?.let { bounds.addPoint(it) }
            // Asks the map for the camera that fits the box, then moves to its target with the
            // zoom lowered by one, leaving a margin around the edge points.
            view.mapWindow.map.cameraPosition(bounds.getBoundingBox()).also {
                view.map.move(
                    CameraPosition(it.target, it.zoom.toDouble().minus(1).toFloat(), 0f, 0f),
                    Animation(Animation.Type.SMOOTH, USER_ZOOM_DURATION),
                    null
                )
            }
        }


    }


    private fun hideStoreCardOnMap() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Keeps the current azimuth and tilt. A null zoom keeps the current zoom as well, so marker
     * taps only pan.
     */
    private fun moveTo(pointFromChosenMarket: Point, zoom: Float?) {
        val oldCameraPosition = fragment.requireView().findViewById<MapView>(R.id.map).mapWindow.map.cameraPosition
        // Keep the point visible above the bottom sheet
        val bottomSheetRV = fragment.requireView().findViewById<RecyclerView>(R.id.bottomSheetRV)
        val bottomPadding = if (bottomSheetRV.measuredHeight != 0) {
            bottomSheetRV.height
        } else {
            fragment.resources.getDimensionPixelSize(R.dimen.bottom_sheet_height)
        }
        fragment.requireView().findViewById<MapView>(R.id.map).map.moveWithBottomPadding(
            CameraPosition(
                pointFromChosenMarket,
                zoom ?: oldCameraPosition.zoom,
                oldCameraPosition.azimuth,
                oldCameraPosition.tilt
            ),
            Animation(Animation.Type.SMOOTH, ZOOM_DURATION),
            null,
            bottomPadding,
            fragment.requireView().findViewById<MapView>(R.id.map).height()
        )
    }

    /**
     * Rebuilds only when `clearOldMarkers` is set or nothing has been placed yet. Otherwise
     * existing markers stay and nothing changes; the result is true in both cases.
     */
    private fun populateMarkersAndZoom(view: MapView, stores: List<OrderCheckResponse>, clearOldMarkers: Boolean): Boolean {
        if (clearOldMarkers || markerItems.isEmpty()) {
            // A rebuild hides the card and drops the selection before clearing the old markers and
            // coordinates.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            selectedItem = null
            markerItems.clear()
            coordinatesForZoom.clear()
            clustersCollection?.clear()
            clustersCollection =
                fragment.requireView().findViewById<MapView>(R.id.map).map.mapObjects.addClusterizedPlacemarkCollection(
                    this
                )

            stores
                .forEach {
                    it.stores.forEach { store ->
                        val latitude = store.latitude
                        val longitude = store.longitude
                        // Stores with a null or exactly 0.0 latitude or longitude get no marker
                        // and no zoom point. For example, (0.0, 37.6) is skipped.
                        if (latitude != null &&
                            longitude != null &&
                            latitude != 0.0 &&
                            longitude != 0.0
                        ) {
                            val markerItem = MarkerItem(store)
                            markerItems.add(markerItem)
                            coordinatesForZoom.add(Point(latitude, longitude))
                            val mapObj = clustersCollection!!.addPlacemark(
                                markerItem.position,
                                pinViewProvider.getIcon(markerItem)
                            )
                            mapObj.addTapListener(this)
                            // `userData` links the placemark back to its marker; `onMapObjectTap`
                            // reads it.
                            mapObj.userData = markerItem
                            placemarksMap[markerItem] = mapObj
                        }
                    }
                }
            calculateZoom(view, coordinatesForZoom)
            // Clustering runs once, after all placemarks are in the collection. `onClusterAdded`
            // then styles each resulting cluster.
            clustersCollection?.clusterPlacemarks(50.0, 14)
        }

        return true
    }

    override fun selectClicks(): Flowable<OrderCheckStore> = mapStoreSection.selectClicks()

    /**
     * Re-selecting the current marker is a no-op. Otherwise the previous marker's flag is cleared
     * before the new one is set.
     */
    private fun selectMarkerItem(markerItem: MarkerItem) {
        if (selectedItem != null) {
            if (selectedItem == markerItem) return
            selectedItem?.run {
                selected = false
            }
        }
        selectedItem = markerItem
        markerItem.selected = true

    }

    override fun restart(): Flowable<BaseSection.Click> {
        return restartClick
    }

    /**
     * Completes once markers are placed and the camera has been fitted to `coordinatesForZoom`.
     * The fit runs even when the markers were left unchanged.
     */
    override fun setStores(stores: List<OrderCheckResponse>, clear: Boolean): Completable {
        return mapViewSingle
            .flatMapCompletable {
                populateMarkersAndZoom(it, stores, clear)
                calculateZoom(fragment.requireView().findViewById<MapView>(R.id.map), coordinatesForZoom)
                return@flatMapCompletable Completable.complete()
            }
    }

    /**
     * Disposes the toggle subscription and clears the local collections. It drops the reference to
     * the cluster collection without clearing it from the map.
     */
    override fun destroy() {
        pinViewProvider.clear()
        placemarksMap.clear()
        markerItems.clear()
        selectedItem = null
        chosenStoreCoordinate = null
        clustersCollection = null
        subscription?.dispose()
    }

    override fun storeClicks(): Flowable<OrderCheckStore> {
        return storeClick
    }

    /**
     * Mirrors `show`: it hides the map, controls and sheet, detaches the user-location listener,
     * and stops the map view and MapKit.
     */
    override fun hide() {
        fragment.requireView().findViewById<MapView>(R.id.map).visibility = View.GONE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.mapControls).visibility = View.GONE
        fragment.requireView().findViewById<RecyclerView>(R.id.bottomSheetRV).visibility = View.GONE
        userLocationLayer.setObjectListener(null)
        fragment.requireView().findViewById<MapView>(R.id.map).onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * Called for each cluster that clustering produces. Each one gets this object as tap listener
     * and a view built from its size.
     */
    override fun onClusterAdded(cluster: Cluster) {
        cluster.addClusterTapListener(this)
        cluster.appearance.setView(clusterViewProvider.getView(cluster.size))
    }

    /**
     * Centers on the cluster one zoom level closer, above the sheet. Returning true marks the tap
     * as handled.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        val geoPoint = cluster.appearance.geometry
        moveTo(
            geoPoint,
            fragment.requireView().findViewById<MapView>(R.id.map).map.cameraPosition.zoom + 1
        )
        return true
    }

    /**
     * Taps on objects without a `MarkerItem`, or whose store is null, are consumed and ignored.
     * Otherwise the marker is selected, the card is filled, the camera pans, and only then is the
     * store emitted.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val marker = mapObject.userData
        if (marker !is MarkerItem) return true
        val storeInfo = marker.store as OrderCheckStore? ?: return true
        selectMarkerItem(marker)
        fillAndShowBottomSheet(storeInfo)
        moveTo(marker.position, null)
        storeClick.onNext(storeInfo)
        return true
    }

    /**
     * Uses the same drawable for arrow and pin, with the arrow rotating with heading. The accuracy
     * circle is filled with the transparent color, which is skipped when the fragment has no
     * context.
     */
    override fun onObjectAdded(view: UserLocationView) {
        view.arrow.setIcon(
            ImageProvider.fromResource(
                fragment.context,
                R.drawable.ic_map_me_arrow
            ), IconStyle(
                null, RotationType.ROTATE, null, null, null,
                null, null
            )
        )
        view.pin.setIcon(ImageProvider.fromResource(fragment.context, R.drawable.ic_map_me_arrow))
        this.fragment.context?.let { context ->
            ContextCompat.getColor(
                context,
                R.color.transparent
            )
        }?.let { view.accuracyCircle.setFillColor(it) }
    }

    override fun onObjectRemoved(view: UserLocationView) {
    }

    override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
    }

    /**
     * Logs the screen, makes the map, controls and sheet visible, starts the map and MapKit, and
     * attaches the user-location listener.
     */
    override fun show() {
        AnUtils.logScreen("экран_ВыборАптеки_Карта")
        fragment.requireView().findViewById<MapView>(R.id.map).visibility = View.VISIBLE
        fragment.requireView().findViewById<ConstraintLayout>(R.id.mapControls).visibility = View.VISIBLE
        fragment.requireView().findViewById<RecyclerView>(R.id.bottomSheetRV).visibility = View.VISIBLE
        fragment.requireView().findViewById<MapView>(R.id.map).onStart()
        MapKitFactory.getInstance().onStart()
        userLocationLayer.setObjectListener(this)
        // The map was gone until now: the camera is fitted once it is laid out and has its size.
        val map = fragment.requireView().findViewById<MapView>(R.id.map)
        // Posted so the fit runs after layout. The view check skips it if the fragment view has
        // gone by then.
        map.post { if (fragment.view != null) calculateZoom(map, coordinatesForZoom) }
    }

    override fun showCity(city: City) {
    }

    override fun showEmpty() {
    }

    /**
     * Shown only while the fragment has an activity; the dialog's action emits a restart click.
     */
    override fun showError(throwable: Throwable) {
        fragment.activity?.let {
            throwable.showErrorDialog(it) {
                restartClick.onNext(BaseSection.Click)
            }
        }
    }

    override fun showProgress(show: Boolean) {
    }

}
