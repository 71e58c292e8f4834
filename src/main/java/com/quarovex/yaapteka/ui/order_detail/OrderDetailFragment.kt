/*
 * Shows one order's details as a vertical list of sections in a single RecyclerView adapter,
 * loading the order through the view model by the id stored in the fragment arguments. Sections
 * are created once per fragment instance, while their click streams are subscribed again on every
 * view creation. Those clicks lead either to view model calls (reload, cancel, repeat) or to
 * navigation (item detail, route to the store). Three LiveData streams then drive the UI: a loaded
 * order fills every section, a successful cancel fires fragmentStop and goes back, and a
 * successful repeat switches to the cart tab.
 */
package com.quarovex.yaapteka.ui.order_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.rx.RxDialog
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.util.getMessage
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.OrderItem
import com.quarovex.yaapteka.valueobject.Resource
import com.yandex.mapkit.geometry.Point

class OrderDetailFragment : BasePageInjectableFragment() {

    /**
     * Must be assigned before viewModel is first read in onActivityCreated, since reading an
     * unassigned lateinit property throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the factory above, and scoped to this fragment.
     */
    private val viewModel: OrderDetailViewModel by viewModels { viewModelFactory }

    private lateinit var stateSection: StateSection
    private lateinit var orderInfoSection: OrderInfoSection
    private lateinit var storeSection: StoreSection
    private lateinit var itemsHeaderSection: OrderItemsHeaderSection
    private lateinit var itemsSection: ItemsSection
    private lateinit var summarySection: SummarySection
    private lateinit var buttonSection: ButtonSection

    /**
     * Called with the cancelled order after a successful cancel, just before going back; by
     * default it does nothing.
     */
    var fragmentStop: (Order) -> Unit = {}

    override fun getLayoutResId() = R.layout.fragment_order_detail

    override fun getTitle(context: Context, position: Int): CharSequence? =
        getString(R.string.title_order_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner and registered after onViewCreated, so every
        // section already exists when the first emission arrives.
        viewModel.orderResource.observe(viewLifecycleOwner, Observer { handleOrderResource(it) })
        viewModel.cancelOrderResource.observe(viewLifecycleOwner, Observer { handleCancelOrderResource(it) })
        viewModel.repeatOrderResource.observe(viewLifecycleOwner, Observer { handleRepeatOrderResource(it) })
        // If the arguments are null, the view model receives null instead of an id.
        viewModel.getOrder(arguments?.getLong(ARGS_ORDER_ID))
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_ДетЗаказа")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sections are kept across view recreation, so build them only once
        if (!::stateSection.isInitialized)
            stateSection = StateSection.Builder()
                .setErrorAction(getString(R.string.button_retry))
                .setLoaderMessage(getString(R.string.label_loader_order))
                .setAlone(true)
                .build()
        // Subscribed on every view creation because the sections outlive the view; autoDisposable
        // ties each subscription to scopeHandler.
        stateSection
            .errorActionClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { loadOrder(it) }

        if (!::orderInfoSection.isInitialized)
            orderInfoSection = OrderInfoSection()

        if (!::storeSection.isInitialized)
            storeSection = StoreSection()
        storeSection
            .onRouteClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { routeToStore(it) }

        // The header starts hidden and only becomes visible once itemsSection reports that it
        // holds items.
        if (!::itemsHeaderSection.isInitialized) {
            itemsHeaderSection = OrderItemsHeaderSection()
            itemsHeaderSection.setMargins(10, 10, 15, 10)
            itemsHeaderSection.show(false)
        }

        if (!::itemsSection.isInitialized) {
            itemsSection = ItemsSection()
            // The callback reads the itemsHeaderSection field, which is assigned just above, so
            // the header's visibility follows the emptiness of the list.
            itemsSection.setOnEmptinessChanged { isEmpty ->
                itemsHeaderSection.show(!isEmpty)
            }
        }
        itemsSection
            .itemClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { openItemDetail(it) }

        if (!::summarySection.isInitialized)
            summarySection = SummarySection()

        if (!::buttonSection.isInitialized) {
            buttonSection = ButtonSection()
            // The buttons stay hidden until an order loads successfully.
            buttonSection.show(false)
        }
        buttonSection
            .cancelClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { showCancelDialog(it) }
        buttonSection
            .repeatClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { repeatOrder(it) }

        // A fresh adapter is built for each view but reuses the same sections; the order of
        // addSection calls is the top-to-bottom display order, with the loader or error section
        // last.
        val adapter = SectionedAdapter()
        adapter.addSection(FocusSection())
        adapter.addSection(orderInfoSection)
        adapter.addSection(storeSection)
        adapter.addSection(itemsHeaderSection)
        adapter.addSection(itemsSection)
        adapter.addSection(summarySection)
        adapter.addSection(buttonSection)
        adapter.addSection(stateSection)
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * Whatever the click carries is ignored, and the same order id is requested again.
     */
    private fun loadOrder(section: BaseSection.Click) {
        viewModel.getOrder(arguments?.getLong(ARGS_ORDER_ID))
    }

    private fun handleOrderResource(resource: Resource<Order>) {
        when (resource.status) {
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.ERROR -> {
                showProgress(false)
                // Progress is hidden first, so a detached fragment or a null error ends with an
                // empty state instead of a stuck loader.
                val activity = activity ?: return
                val error = resource.error ?: return
                stateSection.showErrorInSection(error.getMessage(activity))
            }
            Resource.Status.SUCCESS -> {
                showProgress(false)
                // All sections receive parts of the same order; when data is null, each section
                // gets null.
                orderInfoSection.data = resource.data
                storeSection.data = resource.data
                itemsHeaderSection.data = resource.data?.totalItems
                itemsSection.data = resource.data?.items
                summarySection.data = resource.data?.totalAmount
                // The `== true` check turns both a null order and a null flag into false, which
                // disables cancelling.
                buttonSection.canCanceled(resource.data?.isCanCancelled == true)
                // The buttons are shown only after the data has been set, so they never appear for
                // an unloaded order.
                buttonSection.show(true)
            }
        }
    }

    private fun handleRepeatOrderResource(resource: Resource<Unit>) {
        when (resource.status) {
            Resource.Status.LOADING -> buttonSection.showProgress(true)
            Resource.Status.ERROR -> {
                buttonSection.showProgress(false)
                val activity = activity ?: return
                val error = resource.error ?: return
                // Retry repeats the order with whatever items itemsSection holds at that moment.
                error.showErrorDialog(activity = activity, onRetryClicked = { viewModel.repeatOrder(itemsSection.data) })
            }
            Resource.Status.SUCCESS -> {
                buttonSection.showProgress(false)
                switchTab(R.id.nav_cart)
            }
        }
    }

    private fun handleCancelOrderResource(resource: Resource<Order>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // If data is null, the callback is skipped but the fragment still goes back.
                resource.data?.let { fragmentStop.invoke(it) }
                backFragment()
            }
            Resource.Status.ERROR -> {
                val activity = activity ?: return
                val error = resource.error ?: return
                error.showErrorDialog(
                    activity = activity,
                    onRetryClicked = { viewModel.cancelOrder(orderInfoSection.data?.id, "") })
            }
            // The cancel flow shows no progress, so nothing is done while it is loading.
            Resource.Status.LOADING -> {}
        }
    }

    /**
     * The dialog emits a Boolean choice, which is passed on to confirmCancelOrder.
     */
    fun showCancelDialog(click: BaseSection.Click) {
        RxDialog.chooseDialog(
            context,
            R.string.title_order_cancel,
            R.string.message_order_cancel,
            R.string.button_yes,
            R.string.button_no
        )
            .subscribe { confirmCancelOrder(it) }
    }

    fun confirmCancelOrder(confirm: Boolean) {
        if (confirm) {
            // The id comes from the loaded order; it is null if no order has loaded yet.
            viewModel.cancelOrder(orderInfoSection.data?.id, "")
        }
    }

    private fun repeatOrder(click: BaseSection.Click) {
        viewModel.repeatOrder(itemsSection.data)
    }

    private fun openItemDetail(item: OrderItem) {
        nextFragment(ItemDetailFragment.newInstance(item.id, item.itemName))
    }

    private fun routeToStore(point: Point) {
        makeRoute(point)
    }

    // Offers the installed navigation apps to build a route to the point
    private fun makeRoute(point: Point) {
        activity ?: return

        // The point is written as "lat,lng", so a point at 55.75, 37.61 gives
        // "google.navigation:q=55.75,37.61"; the chooser lists every app that handles this URI.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("google.navigation:q=${point.latitude},${point.longitude}")
        )
        activity?.startActivity(Intent.createChooser(intent, activity?.getString(R.string.label_nav_chooser)))
    }

    /**
     * The state section either shows the loader or hides completely; errors are shown separately
     * through showErrorInSection.
     */
    private fun showProgress(show: Boolean) {
        if (show) stateSection.showLoading()
        else stateSection.hide()
    }

    companion object {
        private const val ARGS_ORDER_ID = "args_order_id"

        /**
         * Stores the id under ARGS_ORDER_ID, which onActivityCreated and loadOrder read back.
         */
        fun newInstance(orderId: Long) = OrderDetailFragment().apply {
            val args = Bundle()
            args.putLong(ARGS_ORDER_ID, orderId)
            arguments = args
        }

    }

}
