/*
 * Order confirmation page built from seven list sections, filled from the OrderCheckStore passed
 * in its arguments. A store change click goes back one page. A confirm click runs confirm(), which
 * either opens the login or sends the available items with a per-page UUID. The view model's
 * result resource drives the button's progress, a success dialog that asks the host for the top
 * page, or an error dialog whose retry runs confirm() again.
 */
package com.quarovex.yaapteka.ui.order_confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.auth.AuthFragment
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.OrderCheckStore
import com.quarovex.yaapteka.valueobject.Resource
import java.util.UUID
import javax.inject.Inject

/**
 * Confirms an order at the pharmacy chosen on the order check: the pharmacy (change goes back to
 * the choice), its items and total, the client's phone; confirming orders the items it has.
 */
class OrderConfirmFragment : BasePageInjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: OrderConfirmViewModel by viewModels { viewModelFactory }

    /**
     * requireArguments and the non-null cast make onCreate throw if the store argument is absent.
     */
    private lateinit var store: OrderCheckStore

    /**
     * One per page, so confirming again after a lost answer gives the same order.
     */
    private var uuid = UUID.randomUUID().toString()

    private val storeSection = StoreSection()
    private val itemsSection = ItemsSection()
    private val summarySection = SummarySection()
    private val clientSection = ClientSection()
    private val infoSection = InfoSection()
    private val buttonSection = ButtonSection()

    override fun getLayoutResId() = R.layout.fragment_order_confirm

    override fun getTitle(context: Context, position: Int): CharSequence = getString(R.string.title_order_confirm)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
        store = requireArguments().getSerializable(ARGS_STORE) as OrderCheckStore
        // Restoring the saved value keeps the UUID across recreation, so a retry after a
        // configuration change reuses it; a fresh page keeps its random one.
        uuid = savedInstanceState?.getString(STATE_UUID) ?: uuid
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate; without it, a recreated page would send a new UUID.
        outState.putString(STATE_UUID, uuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Filled from the argument for every new view, so a recreated view shows the store without
        // waiting for the view model.
        storeSection.data = store
        itemsSection.setData(store.items)
        summarySection.data = store.totalAmount

        // Disposed through scopeHandler when its scope ends, so a destroyed view's clicks no
        // longer reach backFragment or confirm.
        storeSection.changeClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { backFragment() }
        buttonSection.confirmClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { confirm() }

        val adapter = SectionedAdapter()
        adapter.addSections(FocusSection(), storeSection, itemsSection, summarySection, clientSection, infoSection, buttonSection)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.orderConfirmResource.observe(viewLifecycleOwner, Observer { handleOrderConfirm(it) })
    }

    /**
     * Without an account the login comes first and returns here; an invalid phone is marked and
     * nothing is sent. Only the items the pharmacy has are ordered.
     */
    private fun confirm() {
        if (!viewModel.hasAccount()) {
            nextFragment(AuthFragment.newInstance(fromItems = true))
            return
        }
        if (!clientSection.validatePhone(requireView().findViewById(R.id.recyclerView))) return
        // Items with availableItems of zero or less are dropped; for items with 2, 0 and 1
        // available, only the first and third are sent.
        viewModel.confirmOrder(uuid, store.id, store.items.filter { it.availableItems > 0 })
    }

    private fun handleOrderConfirm(resource: Resource<Order>) {
        when (resource.status) {
            Resource.Status.LOADING -> buttonSection.showProgress(true)
            Resource.Status.SUCCESS -> {
                buttonSection.showProgress(false)
                // A success without data shows no dialog, though the progress has already been
                // stopped.
                val order = resource.data ?: return
                // Shows displayNumber when present and otherwise the numeric id as text; an order
                // with no display number and id 42 shows "42".
                val dialog = SuccessDialog.newInstance(order.displayNumber ?: order.id.toString())
                dialog.applyClicks()
                    .`as`(scopeHandler.autoDisposable())
                    .subscribe {
                        dialog.dismiss()
                        toTopFragment()
                    }
                dialog.show(childFragmentManager, SuccessDialog::class.java.simpleName)
            }
            Resource.Status.ERROR -> {
                buttonSection.showProgress(false)
                // The retry calls confirm(), so the account and phone checks run again and the
                // same UUID is sent.
                resource.error?.showErrorDialog(activity) { confirm() }
            }
        }
    }

    companion object {
        private const val ARGS_STORE = "args_store"
        private const val STATE_UUID = "state_uuid"

        /**
         * The store travels as a Serializable argument, so onCreate can read it back after the
         * fragment is recreated.
         */
        fun newInstance(store: OrderCheckStore) = OrderConfirmFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGS_STORE, store) }
        }
    }
}
