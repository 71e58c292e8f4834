/*
 * Shows a paged list of the user's orders in a RecyclerView made of three stacked sections: a
 * focus section, the orders themselves, and a state section for the loader, empty and error
 * states. onViewCreated builds the sections or reuses them, and wires their click streams. In
 * MODE_ALL, onActivityCreated then either observes the view model's orders and load state or shows
 * a sign-in prompt when there is no account. Pages of orders go to handleOrders and status updates
 * go to handleState, which switches between the loader, the empty screen and a big error. Opening
 * an order pushes a detail fragment whose stop callback writes the changed status back into that
 * list row.
 */
package com.quarovex.yaapteka.ui.orders

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.auth.AuthFragment
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.util.getMessage
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_orders.*

/**
 * Страница списка заказов
 */
class OrdersFragment : BasePageInjectableFragment() {

    // Created only once, guarded by isInitialized, so the same section is reused when the
    // fragment's view is rebuilt.
    private lateinit var stateSection: StateSection

    // Reused across view rebuilds like stateSection; its emptiness callback makes the state
    // section stand alone while there are no orders.
    lateinit var ordersSection: OrderSection

    override fun getTitle(context: Context, itemId: Int): CharSequence = getString(R.string.title_orders)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Created lazily through the injected factory, so it must not be read before viewModelFactory
    // is injected.
    private val viewModel by viewModels<OrdersViewModel> { viewModelFactory }
    private var clearMenu: MenuItem? = null

    override fun getLayoutResId() = R.layout.fragment_orders

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Any other mode, including MODE_CHEQUES or missing arguments, observes nothing and shows
        // no sign-in prompt.
        val mode = arguments?.getString(ARGS_MODE)
        if (mode == MODE_ALL) {
            if (viewModel.hasAccount) {
                // Bound to viewLifecycleOwner, so the observers go away with the view and are
                // added again when the view is recreated.
                viewModel.orders.observe(viewLifecycleOwner, { handleOrders(it) })
                viewModel.ordersState.observe(viewLifecycleOwner, { handleState(it) })
            } else {
                showNotAuthUI()
            }
        }
    }

    private fun showEmpty(empty: Boolean?) {
        // A null value counts as empty: when no data has been set, ordersSection.data is null and
        // the empty screen is shown.
        if (empty != false) {
            emptyView.visibility = View.VISIBLE
            swipeRefresh.visibility = View.GONE
            emptyAction.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe(::openCatalogFromEmpty)
        } else {
            emptyView.visibility = View.GONE
            swipeRefresh.visibility = View.VISIBLE
            recyclerView.visibility = View.VISIBLE
        }
    }

    // The Unit parameter is there only so this can be passed as a function reference to subscribe
    // on a click stream.
    fun openCatalogFromEmpty(click: Unit) {
        AnUtils.logEvent(AnEvent.TRANSITION_ORDER_TO_CATALOG)
        switchTab(R.id.nav_catalog)
    }

    private fun showNotAuthUI() {
        // Reuses the empty-screen widgets, replacing their image and texts with the sign-in
        // prompt.
        emptyView.visibility = View.VISIBLE
        swipeRefresh.visibility = View.GONE
        emptyImage.setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(it, R.drawable.img_empty_cart)
            })
        emptyLabel.text = getString(R.string.label_not_auth)
        emptyText.text = getString(R.string.text_not_auth)
        emptyAction.text = getString(R.string.button_go_auth)
        emptyAction.clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { nextFragment(AuthFragment.newInstance()) }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setHasShadowAppBar(false)
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_СписЗаказов")
    }

    fun refreshOnSwipe() {
        // The swipe spinner is hidden at once; loading progress is shown by stateSection when the
        // refreshed state arrives.
        swipeRefresh.isRefreshing = false
        viewModel.refreshOrders()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefresh.setOnRefreshListener(::refreshOnSwipe)
        emptyView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        // The empty-screen texts for active orders are set only in MODE_ALL; other modes keep the
        // layout's texts.
        if (arguments?.getString(ARGS_MODE) == MODE_ALL) {
            emptyLabel.text = getString(R.string.label_orders_empty_active)
            emptyText.text = getString(R.string.text_orders_empty_active)
        }

        if (!::stateSection.isInitialized) {
            stateSection = StateSection.Builder()
                .setEmptyMessage(getString(R.string.label_empty))
                .setLoaderMessage(getString(R.string.label_orders_progress))
                .setErrorAction(getString(R.string.button_retry))
                .build()
        }
        stateSection.errorActionClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                // Retry is acted on only in MODE_ALL; in other modes the click does nothing.
                when (arguments?.getString(ARGS_MODE)) {
                    MODE_ALL -> viewModel.retryOrders()
                }
            }

        if (!::ordersSection.isInitialized) {
            ordersSection = OrderSection()
            ordersSection.setOnEmptinessChanged { empty ->
                stateSection.alone(empty)
            }
        }
        ordersSection.orderClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { order ->
                AnUtils.logEvent(AnEvent.TRANSITION_ORDERS_LIST_TO_ORDER_DETAIL)
                val orderDetailFragment = OrderDetailFragment.newInstance(order.id)
                // Sets this fragment as the target fragment of the detail screen, with request
                // code 0.
                orderDetailFragment.setTargetFragment(this, 0)
                // Copies the changed status of the order back into the list
                orderDetailFragment.fragmentStop = { changed: Order ->
                    if (ordersSection.data != null) {
                        // Matches the row by id. If the order is not in the loaded pages, index is
                        // -1 and nothing changes.
                        val index = ordersSection.data!!.indexOfFirst { it.id == changed.id }
                        if (index >= 0) {
                            ordersSection.data!![index].statusColor = changed.statusColor
                            ordersSection.data!![index].statusName = changed.statusName
                            // Only the status colour and name are copied, then the adapter is told
                            // that one row at index changed, so just that row is redrawn.
                            ordersSection.onChanged(index, 1, null)
                        }
                    }
                }
                nextFragment(orderDetailFragment)
            }

        val adapter = SectionedAdapter()

        // The order of the sections is the order on screen: focus first, then the orders, then the
        // state section at the bottom.
        adapter.addSections(FocusSection())
        adapter.addSections(ordersSection)
        adapter.addSections(stateSection)

        val manager = LinearLayoutManager(activity)
        recyclerView.layoutManager = manager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
    }

    private fun handleOrders(orders: PagedList<Order>) {
        ordersSection.setData(orders)
    }

    private fun handleState(resource: Resource<Unit>) {
        // clearMenu visibility is updated only once data exists, and shows the menu item only when
        // the list has rows.
        ordersSection.data?.let {
            clearMenu?.isVisible = it.isNotEmpty()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                showProgress(false)
                // A successful load with no rows, or with no data yet, ends on the empty screen.
                showEmpty(ordersSection.data?.isEmpty())
            }
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.ERROR -> {
                showProgress(false)
                context?.let { context ->
                    resource.error?.let {
                        // The big error is shown only when getMessage gives a text and no orders
                        // are loaded; when rows exist they stay on screen with no error.
                        if (getMessage(it, context) != null) {
                            if (ordersSection.data.isNullOrEmpty()) {
                                stateSection.showErrorBig(resource.error)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showErrorInContent(it: String) {
        // An inline error is shown only while the orders section has zero rows; otherwise the
        // state section is hidden.
        if (ordersSection.size == 0) {
            stateSection.showErrorInSection(it)
        } else {
            stateSection.hide()
        }
    }

    private fun showProgress(visible: Boolean) {
        // All progress is shown through stateSection, never through the swipe spinner.
        if (visible) {
            stateSection.showLoading()
        } else {
            stateSection.hide()
        }
    }


    companion object {
        private const val ARGS_MODE = "args_item_id"

        const val MODE_ALL = "mode_all"
        const val MODE_CHEQUES = "mode_cheques"

        /**
         * The mode defaults to MODE_ALL and is stored in the arguments bundle, so it survives
         * fragment recreation.
         */
        fun newInstance(mode: String = MODE_ALL): OrdersFragment {
            val fragment = OrdersFragment()
            val args = Bundle()
            args.putString(ARGS_MODE, mode)
            fragment.arguments = args
            return fragment
        }
    }
}
