/*
 * Hosts a two-tab store check for the cart items passed in its arguments: a map view and a list
 * view, each driven by its own consumer. The view model loads stores for those items, and the
 * result is pushed through a BehaviorProcessor to both consumers at once. Clicks coming out of
 * either consumer are merged into one stream per kind and routed to tab switching, confirming a
 * store or retrying the load. The index of each consumer in the list equals its tab position, so
 * whatever the selected tab is also picks which consumer gets progress, empty and error states.
 */
package com.quarovex.yaapteka.ui.order_check

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.selections
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.order_confirm.OrderConfirmFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.util.hideKeyboard
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.OrderCheckResponse
import com.quarovex.yaapteka.valueobject.OrderCheckStore
import com.quarovex.yaapteka.valueobject.Resource
import com.yandex.mapkit.MapKitFactory
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class OrderCheckFragment : BasePageInjectableFragment(), CoroutineScope {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<OrderCheckViewModel> { viewModelFactory }

    /**
     * Index 0 is the map consumer and index 1 the list consumer, matching TAB_MAP and TAB_LIST; it
     * must be assigned before any code below indexes it.
     */
    private lateinit var consumers: List<OrderCheckConsumer>
    /**
     * Both consumer pipelines subscribe here, and a late subscriber still receives the last
     * emitted store list.
     */
    private val storesSubject = BehaviorProcessor.create<List<OrderCheckResponse>>()
    /**
     * Set from tab selections and used as an index into consumers.
     */
    private var currentTab = TAB_LIST
    private var cartItems: ArrayList<CartItem> = ArrayList()

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    override fun getLayoutResId(): Int {
        return R.layout.fragment_order_check
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getInstance throwing UnsatisfiedLinkError is taken to mean MapKit has not been set up
        // yet, so the key is set and the factory initialized before the fragment creates its
        // views.
        try {
            MapKitFactory.getInstance()
        } catch (e: UnsatisfiedLinkError) {
            MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")
            MapKitFactory.initialize(context)
        }

        super.onCreate(savedInstanceState)

        setHasTabs(true)
        setHasShadowAppBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.hideKeyboard(view)

        // Missing arguments fall back to an empty list, which is still sent to the view model.
        cartItems = arguments?.getParcelableArrayList<CartItem>(ARGS_ITEMS) ?: ArrayList()

        val listConsumer = ListOrderCheckConsumer(this)
        // Order here is what makes consumers[TAB_MAP] the map and consumers[TAB_LIST] the list.
        consumers = listOf(
            MapOrderCheckConsumer(this),
            listConsumer
        )

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // An empty listener makes the list consume clicks
        recyclerView.setOnClickListener { }

        // doOnNext stores the new position before the subscriber shows and hides consumers, so
        // currentTab is already current when uiForTab runs.
        activity?.findViewById<TabLayout?>(R.id.tabLayout)?.let { tabLayout ->
            tabLayout.selections()
                // Skip the tab that is already selected on subscription
                .skip(1)
                .map { it.position }
                .doOnNext(::onTabChanged)
                .`as`(scopeHandler.autoDisposable())
                .subscribe(::onTabSelectedUi)
        }

        Flowable.fromIterable(consumers)
            .flatMap(OrderCheckConsumer::storeClicks)
            .`as`(scopeHandler.autoDisposable())
            .subscribe { }

        Flowable.fromIterable(consumers)
            .flatMap(OrderCheckConsumer::selectClicks)
            .`as`(scopeHandler.autoDisposable())
            .subscribe(::onStoreConfirmed)

        // Only reacts while the list tab is current; selecting the map tab triggers the selection
        // stream, then the store is focused on whichever consumer currentTab points to.
        Flowable.fromIterable(consumers)
            .flatMap(OrderCheckConsumer::showOnMapClicks)
            .`as`(scopeHandler.autoDisposable())
            .subscribe { store ->
                if (currentTab == TAB_LIST) {
                    activity?.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(TAB_MAP)?.select()
                    focusStore(store)
                }
            }

        // ofType keeps only the map consumer, since only it exposes mapClicks.
        Flowable.fromIterable(consumers)
            .ofType(MapOrderCheckConsumer::class.java)
            .flatMap(MapOrderCheckConsumer::mapClicks)
            .`as`(scopeHandler.autoDisposable())
            .subscribe()

        // A restart click from either consumer reruns the check with the same cart items.
        Flowable.fromIterable(consumers)
            .flatMap(OrderCheckConsumer::restart)
            .`as`(scopeHandler.autoDisposable())
            .subscribe(::onRetryClick)

        // consumers[0] is the map consumer, so each new store list is also placed on the map.
        storesSubject.flatMapCompletable { consumers[0].setStores(it, true) }
            .`as`(scopeHandler.autoDisposable<Any>())
            .subscribe()

        storesSubject.flatMapCompletable(::setListStores)
            .`as`(scopeHandler.autoDisposable<Any>())
            .subscribe()

        // Shows the consumer for the initial tab before any data arrives, then starts loading.
        uiForTab(currentTab)
        viewModel.orderCheck(cartItems)
    }

    fun onTabChanged(tab: Int) {
        currentTab = tab
    }

    fun onTabSelectedUi(tab: Int) = uiForTab(tab)

    fun onStoreConfirmed(store: OrderCheckStore) = nextFragment(OrderConfirmFragment.newInstance(store))

    fun onRetryClick(click: BaseSection.Click) = viewModel.orderCheck(cartItems)

    fun setListStores(stores: List<OrderCheckResponse>) = consumers[1].setStores(stores, true)

    override fun onResume() {
        super.onResume()

        view?.let {
            activity?.hideKeyboard(it)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.stores.observe(viewLifecycleOwner, ::handleStoresResource)
        viewModel.currentCity.observe(viewLifecycleOwner, { city ->
            consumers[TAB_LIST].showCity(city)
        })
    }

    /**
     * Only a non-empty list reaches storesSubject; for example a SUCCESS with null or zero stores
     * calls showEmpty on the current tab's consumer, and an ERROR without an error object only
     * hides progress.
     */
    private fun handleStoresResource(resource: Resource<List<OrderCheckResponse>>) {
        when (resource.status) {
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.SUCCESS -> {
                showProgress(false)

                resource.data?.let {
                    if (it.isEmpty()) {
                        showEmpty()
                    } else {
                        storesSubject.onNext(it)
                    }
                } ?: showEmpty()
            }
            Resource.Status.ERROR -> {
                showProgress(false)
                resource.error?.let(::showError)
            }
        }
    }

    /**
     * Each of these helpers reaches only the consumer of the selected tab, so the hidden one keeps
     * its previous state.
     */
    private fun focusStore(store: OrderCheckStore) {
        consumers[currentTab].focusStore(store).subscribe()
    }

    private fun showEmpty() {
        consumers[currentTab].showEmpty()
    }

    private fun showProgress(show: Boolean) {
        consumers[currentTab].showProgress(show)
    }

    private fun showError(error: Throwable) {
        consumers[currentTab].showError(error)
    }

    /**
     * For tab 1 the loop hides consumer 0 and shows consumer 1. The soft input mode is changed
     * only when the map is chosen and is not restored when switching back.
     */
    private fun uiForTab(tab: Int) {
        if (tab == TAB_MAP) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        for (i in consumers.indices) {
            val consumer = consumers[i]

            if (i == tab) consumer.show() else consumer.hide()
        }
    }

    @SuppressLint("InflateParams")
    override fun addTabs(tabLayout: TabLayout) {
        val tabText = tabLayout.newTab()
        tabText.setText(R.string.button_store_map)
        tabLayout.addTab(tabText, currentTab == TAB_MAP)

        val tabMap = tabLayout.newTab()
        tabMap.setText(R.string.button_store_list)
        tabLayout.addTab(tabMap, currentTab == TAB_LIST)
    }

    override fun getTitle(context: Context, position: Int): CharSequence {
        return getString(R.string.title_order_check)
    }

    companion object {
        private const val ARGS_ITEMS =
            "args_items"

        /**
         * The cart items travel as a parcelable list in the arguments and are read back in
         * onViewCreated.
         */
        fun newInstance(items: ArrayList<CartItem>): OrderCheckFragment {
            val args = Bundle()
            args.putParcelableArrayList(
                ARGS_ITEMS,
                items
            )
            val fragment = OrderCheckFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Tab positions that also serve as indices into consumers.
         */
        const val TAB_MAP = 0
        const val TAB_LIST = 1
    }
}
