/*
 * Shows stores in two tabs, a map and a list, each driven by a StoresConsumer held in a list whose
 * index equals the tab constant. The view model's stores resource is pushed into a
 * BehaviorProcessor that feeds both consumers. Progress, empty and error states go only to the
 * consumer of the current tab. Tab selections update currentTab and show one consumer while hiding
 * the other, and a store click in the list tab switches to the map and focuses that store there.
 * Arguments are read in onCreate, consumers are built in onViewCreated, and loading starts in
 * onActivityCreated, so the view-model observers run after the consumers exist.
 */
package com.quarovex.yaapteka.ui.stores

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.material.selections
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.util.hideKeyboard
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Store
import com.yandex.mapkit.MapKitFactory
import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class StoresFragment : BasePageInjectableFragment(), CoroutineScope {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Zero means no specific store. A non-zero value turns off the tabs in onCreate, and it is the
     * id loaded when mode is MODE_SINGLE.
     */
    private var storeId: Long = 0
    private var mode: Int = MODE_INFO
    /**
     * Index into consumers, kept in step with the TabLayout by the selections stream and saved
     * across recreation.
     */
    private var currentTab: Int = TAB_LIST
    /**
     * Built in onViewCreated with the map consumer first and the list consumer second, so TAB_MAP
     * and TAB_LIST index it directly; every !! on it assumes that has already happened.
     */
    private var consumers: List<StoresConsumer>? = null

    private val viewModel: StoresViewModel by viewModels { viewModelFactory }

    /**
     * Replays the latest list to each new subscriber, so consumers built for a recreated view
     * still receive the last stores.
     */
    private val storesSubject = BehaviorProcessor.create<List<Store>>()

    override fun getLayoutResId(): Int = R.layout.fragment_stores

    private fun uiForTab(tab: Int) {
        // Only the map tab changes the soft input mode; selecting the list tab leaves the mode as
        // it was.
        if (tab == TAB_MAP) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }

        // Shows the one consumer whose index equals the tab and hides the other, e.g. tab 1 shows
        // the list consumer and hides the map consumer.
        consumers!!
            .forEachIndexed { i, consumer ->
                if (i == tab) {
                    consumer.show()
                } else {
                    consumer.hide()
                }
            }
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        activity?.hideKeyboard(v)
        consumers = listOf(MapStoresConsumer(this), ListStoresConsumer(this))
        activity
            ?.findViewById<TabLayout>(R.id.tabLayout)
            ?.let { tabLayout ->
                tabLayout
                    .selections()
                    // the initially selected tab is applied by uiForTab below
                    .skip(1)
                    .map(::getTabId)
                    .doOnNext {
                        currentTab = it
                        if (currentTab == TAB_LIST) {
                            AnUtils.logEvent(AnEvent.TRANSITION_STORES_TO_STORES_LIST)
                        } else {
                            AnUtils.logEvent(AnEvent.TRANSITION_STORES_TO_STORES_MAP)
                        }
                    }
                    .`as`(scopeHandler.autoDisposable())
                    .subscribe(::showTab)
            }

        // Merges store clicks from both consumers. A click acts only while the list tab is
        // current: it selects the map tab, which reaches uiForTab through the selections stream,
        // then focuses the store on the map consumer.
        Flowable.fromIterable(consumers!!)
            .flatMap(StoresConsumer::storeClicks)
            .`as`(scopeHandler.autoDisposable())
            .subscribe { store ->
                if (currentTab == TAB_LIST) {
                    AnUtils.logEvent(AnEvent.EVENT_STORES_LIST_TAP_SHOW_MAP)
                    activity
                        ?.findViewById<TabLayout>(R.id.tabLayout)
                        ?.getTabAt(TAB_MAP)
                        ?.select()
                    consumers?.get(TAB_MAP)
                        ?.focusStore(store)
                        ?.subscribe()
                }
            }

        // Subscribes to mapClicks only on the map consumer; the emitted values are ignored and the
        // subscription only keeps the stream running.
        Flowable.fromIterable(consumers!!)
            .ofType(MapStoresConsumer::class.java)
            .flatMap(MapStoresConsumer::mapClicks)
            .`as`(scopeHandler.autoDisposable())
            .subscribe()

        Flowable.fromIterable(consumers!!)
            .flatMap(StoresConsumer::restart)
            .`as`(scopeHandler.autoDisposable())
            .subscribe { }

        // Every list is handed to both consumers through two separate subscriptions, and each
        // setStores completable is subscribed by flatMapCompletable.
        storesSubject
            .flatMapCompletable(::setMapStores)
            .`as`(scopeHandler.autoDisposable<Any>())
            .subscribe()

        storesSubject
            .flatMapCompletable(::setListStores)
            .`as`(scopeHandler.autoDisposable<Any>())
            .subscribe()

        // Applies currentTab as settled in onCreate, including a restored tab.
        uiForTab(currentTab)
    }

    /**
     * Both setters pass true as the second argument, and they may only run once consumers has been
     * built.
     */
    fun setMapStores(stores: List<Store>) = consumers!![TAB_MAP].setStores(stores, true)

    fun setListStores(stores: List<Store>) = consumers!![TAB_LIST].setStores(stores, true)

    private fun getTabId(tab: TabLayout.Tab): Int = tab.position

    private fun showTab(tab: Int) {
        uiForTab(tab)
    }

    private fun handleStoresResource(resource: Resource<List<Store>>) {
        // Pushed before the status is checked, so both tabs get the data for every status; null
        // data reaches them as an empty list.
        storesSubject.onNext(resource.data ?: emptyList())

        // On SUCCESS a null or empty list shows the empty state, and in MODE_SINGLE the first
        // store is focused, e.g. the one store returned for getStoreById.
        when (resource.status) {
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.SUCCESS -> {
                showProgress(false)
                val items = resource.data
                if (items.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    if (mode == MODE_SINGLE) {
                        focusStore(items[0])
                    }
                }
            }
            Resource.Status.ERROR -> {
                showProgress(false)
                resource.error?.let(::showError)
            }
            else -> {
            }
        }
    }

    private fun focusStore(store: Store) {
        // The returned stream is subscribed and not kept, so it is not tied to the view scope.
        consumers?.get(currentTab)
            ?.focusStore(store)
            ?.subscribe()
    }

    private fun showEmpty() {
        consumers?.get(currentTab)?.showEmpty()
    }

    private fun showError(e: Throwable) {
        consumers?.get(currentTab)?.showError(e)
    }

    private fun showProgress(show: Boolean) {
        consumers?.get(currentTab)?.showProgress(show)
    }

    @SuppressLint("InflateParams")
    override fun addTabs(tabLayout: TabLayout) {
        tabLayout.apply {
            // The boolean marks the tab as selected, so the tab matching currentTab starts
            // selected; map is added before list to match TAB_MAP and TAB_LIST.
            addTab(newTab().setText(R.string.button_store_map), currentTab == TAB_MAP)
            addTab(newTab().setText(R.string.button_store_list), currentTab == TAB_LIST)
        }
    }

    override fun getTitle(context: Context, position: Int): CharSequence {
        // Returns the same title for every position.
        return getString(R.string.title_stores)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers use viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.stores
            .observe(viewLifecycleOwner, Observer { resource -> handleStoresResource(resource) })

        viewModel.currentCity
            .observe(viewLifecycleOwner, Observer { city -> consumers?.get(TAB_LIST)?.showCity(city) })

        // MODE_SINGLE loads one store by storeId; every other mode runs the general start.
        if (mode == MODE_SINGLE) {
            viewModel.getStoreById(storeId)
        } else {
            viewModel.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If getInstance throws UnsatisfiedLinkError, the key is set and MapKit is initialised
        // here, before super.onCreate.
        try {
            MapKitFactory.getInstance()
        } catch (e: UnsatisfiedLinkError) {
            MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY");
            MapKitFactory.initialize(context);
        }

        super.onCreate(savedInstanceState)
        // With non-null arguments a missing key reads as 0, so a missing ARGS_MODE gives
        // MODE_CHOOSER and a missing ARGS_TAB gives TAB_MAP; the fallbacks after ?: apply only
        // when arguments is null.
        storeId = arguments?.getLong(ARGS_STORE) ?: 0L
        mode = arguments?.getInt(ARGS_MODE) ?: MODE_INFO
        currentTab = arguments?.getInt(ARGS_TAB) ?: TAB_LIST

        setHasToolbar(true)
        setHasOptionsMenu(true)
        // Showing a specific store adds no tabs and forces the list tab.
        if (storeId == 0L) {
            setHasTabs(true)
            setHasShadowAppBar(false)
        } else {
            currentTab = TAB_LIST
        }

        if (savedInstanceState != null) {
            // A saved tab overrides both the argument and the forced list tab. A missing key keeps
            // the tab chosen above.
            currentTab = savedInstanceState.getInt(STATE_CURRENT_TAB, currentTab)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, where it overrides the argument and the forced list tab.
        outState.putInt(STATE_CURRENT_TAB, currentTab)
    }

    companion object {

        const val STATE_CURRENT_TAB = "state_current_tab"
        const val ARGS_STORE = "args_store"
        const val ARGS_MODE = "args_mode"
        const val ARGS_TAB = "args_tab"

        const val MODE_CHOOSER = 0
        const val MODE_INFO = 1
        const val MODE_SINGLE = 2

        const val TAB_MAP = 0
        const val TAB_LIST = 1

        /**
         * By default no store id is given and the list tab is shown.
         */
        fun newInstance(mode: Int, storeId: Long=0, tab: Int=TAB_LIST): StoresFragment {
            val fragment = StoresFragment()
            val args = Bundle()
            args.putInt(ARGS_MODE, mode)
            args.putLong(ARGS_STORE, storeId)
            args.putInt(ARGS_TAB, tab)
            fragment.arguments = args
            return fragment
        }
    }
}
