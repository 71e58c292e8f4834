/*
 * Shows one catalog item in a sectioned RecyclerView with a buy, quantity and preorder bar above a
 * paged list of analog items. onViewCreated builds or reuses the sections, wires the button clicks
 * and asks the view model for the item whose id is in the arguments. onActivityCreated then
 * observes the item, analogs and status LiveData. Each loaded item is stored in `item`, drives the
 * bar and triggers the analog request. The click handlers change that same object in place and
 * pass it to the view model. When the fragment is destroyed, the last state is handed back to the
 * target fragment.
 */
package com.quarovex.yaapteka.ui.item_detail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.rx.RxDialog
import com.quarovex.yaapteka.ui.image_preview.ImagePreviewActivity
import com.quarovex.yaapteka.ui.items.BaseItemsFragment
import com.quarovex.yaapteka.ui.items.BaseItemsViewModel
import com.quarovex.yaapteka.ui.items.ItemsSection
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.TextHeaderSection
import com.quarovex.yaapteka.util.getMessage
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import androidx.paging.PagedList
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class ItemDetailFragment : BaseItemsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: ItemDetailViewModel by viewModels { viewModelFactory }

    /**
     * A hot stream with no replay, so the main preorder button's taps reach only subscribers that
     * already exist.
     */
    private val reportAdmission: PublishProcessor<Item> = PublishProcessor.create()

    private lateinit var stateSection: StateSection
    private lateinit var itemDetailSection: ItemDetailSection
    private lateinit var analogItemsHeader: TextHeaderSection
    private lateinit var analogItemsSection: ItemsSection

    /**
     * Set only in handleItemResource, then changed in place by the buy, plus and minus handlers,
     * so the object sent in onDestroy carries the last quantity.
     */
    private lateinit var item: Item

    override fun getLayoutResId() = R.layout.fragment_item_detail

    override fun getTitle(context: Context, id: Int): CharSequence {
        // The name passed to newInstance gives a title before the item loads, and an empty title
        // when there are no arguments.
        return arguments?.getString(ARGS_ITEM_NAME) ?: ""
    }

    override fun viewModel(): BaseItemsViewModel {
        return viewModel
    }

    /**
     * Copies the cart quantity of a changed item into the matching analog row and redraws only
     * that row. For example, with analog ids [5, 9, 12] and item id 9, row 1 is updated. An id
     * that isn't in the list is ignored.
     */
    override fun onItemChanges(item: Item) {
        if (analogItemsSection.data != null) {
            val itemIndex = analogItemsSection.data!!.indexOfFirst { item.id == it.id }
            if (itemIndex == -1) return
            analogItemsSection.data!![itemIndex].inCartQuantity = item.inCartQuantity
            analogItemsSection.onChanged(itemIndex, 1, null)
        }
    }

    /**
     * Merges preorder taps from the analog rows with this screen's own preorder button, so both
     * arrive on the single stream the base class asks for.
     */
    override fun reportAdmission(): Flowable<Item> {
        return Flowable.merge(
            analogItemsSection.reportAdmissionClicks(),
            reportAdmission
        )
    }

    override fun quantityChange(): Flowable<Item> {
        return analogItemsSection.quantityChangeClicks()
    }

    override fun itemClicks(): Flowable<Item> {
        return analogItemsSection.itemClicks()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is sent back if no item ever loaded, since reading the uninitialized lateinit
        // would throw.
        if (this::item.isInitialized) {
            when (targetFragment) {
                is BaseItemsFragment -> (targetFragment as BaseItemsFragment).onItemChanges(item)
                is ItemDetailFragment -> (targetFragment as ItemDetailFragment).onQuantityChanges(item)
                else -> { /*Nothing*/
                }
            }
        }
    }

    private fun onQuantityChanges(item: Item) {
        viewModel.changeInCartQuantity(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_ДетТовара")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps this fragment instance across configuration changes, so the lateinit sections
        // survive and the isInitialized checks below reuse them and their data instead of
        // rebuilding.
        retainInstance = true
        //BUY
        view.findViewById<View>(R.id.butBuy).clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe({
                onBuyClick()
            }, {
                showBuyError(it)
            })
        //PREORDER
        view.findViewById<View>(R.id.buttonPreorder).clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe({
                onReportAdmissionResult()
            }, {
                showPreorderError(it)
            })
        //PLUS
        view.findViewById<View>(R.id.plusBig).clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe({
                onPlusClick()
            }, {
                showPlusError(it)
            })
        //MINUS
        view.findViewById<View>(R.id.minusBig).clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe({
                onMinusClick()
            }, {
                showMinusError(it)
            })

        if (!this::stateSection.isInitialized) {
            stateSection = StateSection.Builder()
                .setEmptyMessage(getString(R.string.label_empty))
                .setLoaderMessage(getString(R.string.progress_message_item_detail))
                .setErrorAction(getString(R.string.button_retry))
                .build()
        }
        // The section objects can outlive the view, so their click streams are subscribed again on
        // every view creation.
        stateSection.errorActionClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(::onErrorActionClick)

        if (!this::itemDetailSection.isInitialized) {
            itemDetailSection = ItemDetailSection()
        }
        // An image tap opens the full-screen preview of the item's images at the tapped page.
        itemDetailSection.imageClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe { ImagePreviewActivity.start(requireContext(), it, item.imageUrl.orEmpty()) }
        itemDetailSection.offerClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(::openSpecialDetail)
        if (!this::analogItemsHeader.isInitialized) {
            analogItemsHeader = TextHeaderSection(getString(R.string.header_analogues), null, false)
            analogItemsHeader.setMargins(10, 10, 18, 8)
            // Hidden at first. The emptiness callback below shows it only while the analog section
            // has rows.
            analogItemsHeader.show(false)
        }
        if (!this::analogItemsSection.isInitialized) {
            analogItemsSection = ItemsSection()
            analogItemsSection.setOnEmptinessChanged {
                analogItemsHeader.show(!it)
            }
        }

        val sectionedAdapter = SectionedAdapter()
        // The order of the sections here is the order of the rows on screen: focus, item detail,
        // loading or error state, analog header, analogs.
        sectionedAdapter.addSections(
            FocusSection(),
            itemDetailSection,
            stateSection,
            analogItemsHeader,
            analogItemsSection
        )

        val layoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        view.findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = sectionedAdapter

        // If there are no arguments, null is passed as the id.
        viewModel.getItem(arguments?.getLong(ARGS_ITEM_ID))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // registering again on each new view doesn't stack up duplicates.
        viewModel.item.observe(viewLifecycleOwner, Observer(::handleItemResource))
        viewModel.analogs.observe(viewLifecycleOwner, Observer(::handleAnalogs))
        viewModel.analogState.observe(viewLifecycleOwner, Observer(::handleAnalogState))
        viewModel.reportAdmission.observe(viewLifecycleOwner, Observer { handleReportAdmission(it) })
    }

    /**
     * An analog error fills the screen only when no analog rows are shown yet. Otherwise it
     * appears as an inline message so the loaded rows stay visible. It is silently skipped if the
     * fragment is detached or no message can be built.
     */
    private fun handleAnalogState(resource: Resource<Unit>) {
        when (resource.status) {
            Resource.Status.ERROR -> {
                val context = this.context ?: return
                val error = resource.error ?: return
                val message = getMessage(error, context) ?: return
                if (analogItemsSection.data.isNullOrEmpty()) {
                    stateSection.showErrorBig(resource.error)
                } else {
                    stateSection.showErrorInSection(message)
                }
            }
            // The item and analog streams share one state section, so a SUCCESS from either one
            // hides the loader.
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.SUCCESS -> showProgress(false)
        }
    }

    private fun handleAnalogs(data: PagedList<Item>) {
        analogItemsSection.setData(data)
    }

    private fun handleItemResource(resource: Resource<Item>) {
        // Every emission that carries data refreshes the title, the bar and the detail section,
        // and requests the analogs for that id again.
        resource.data?.let {
            item = it
            activity?.setTitle(it.name)
            setQuantityUI(it)
            itemDetailSection.setData(resource.data)
            viewModel.getAnalogs(item.id)
        }
        // Passes whether the detail section has data yet, before any status handling.
        stateSection.alone(itemDetailSection.data == null)

        when (resource.status) {
            Resource.Status.ERROR -> {
                val context = this.context ?: return
                val error = resource.error ?: return
                val message = getMessage(error, context) ?: return
                // Item errors always use the inline message form.
                stateSection.showErrorInSection(message)
            }
            Resource.Status.LOADING -> showProgress(true)
            Resource.Status.SUCCESS -> showProgress(false)
        }
    }

    private fun handleReportAdmission(resource: Resource<Unit>) {
        // Only success gives feedback, a confirmation dialog. Loading and error emissions are
        // ignored here.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                RxDialog.messageDialog(
                    requireContext(),
                    R.string.button_excellent,
                    R.string.text_repotr_admission,
                    false
                )
                    .`as`(scopeHandler.autoDisposable())
                    .subscribe()
            }
            else -> {
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Buying always starts at a quantity of one. The bar is redrawn first, then the BUY event goes
     * to the view model.
     */
    fun onBuyClick() {
        item.inCartQuantity = 1
        setQuantityUI(item)
        item.event = Item.Event.BUY
        onQuantityChanges(item)
    }

    fun showBuyError(e: Throwable) {
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }

    fun openSpecialDetail(offerId: Int) {
        nextFragment(SpecialDetailFragment.newInstance(offerId.toLong()))
    }

    fun showPreorderError(e: Throwable) {
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }

    fun onPlusClick() {
        item.inCartQuantity = item.inCartQuantity + 1
        setQuantityUI(item)
        item.event = Item.Event.CHANGE
        onQuantityChanges(item)
    }

    fun showPlusError(e: Throwable) {
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * For example, a quantity of 3 becomes 2 with a CHANGE event. A quantity of 1 becomes 0 with a
     * REMOVE event, and setQuantityUI then shows the buy button again.
     */
    fun onMinusClick() {
        item.inCartQuantity = item.inCartQuantity - 1
        setQuantityUI(item)
        item.event = if (item.inCartQuantity <= 0) Item.Event.REMOVE else Item.Event.CHANGE
        onQuantityChanges(item)
    }

    fun showMinusError(e: Throwable) {
        Toast.makeText(activity, e.message, Toast.LENGTH_SHORT).show()
    }

    fun onErrorActionClick(click: BaseSection.Click) {
        viewModel.restart()
    }

    /**
     * Taps are ignored until an item has loaded.
     */
    fun onReportAdmissionResult() {
        if (this::item.isInitialized) {
            // the item is delivered only when every subscriber can take it
            reportAdmission.offer(item)
        }
    }

    /**
     * Chooses one of three control states. An available quantity of 0 always shows only the
     * preorder button, even if items are in the cart. Otherwise the buy button shows when the cart
     * quantity is 0, and the picker with its count shows when it isn't. For example, 4 available
     * with 2 in the cart shows the picker reading "2". INVISIBLE keeps the hidden views' space in
     * the layout.
     */
    private fun setQuantityUI(item: Item) {
        val context = this.context
        //BigButtonControl group
        view!!.findViewById<ConstraintLayout>(R.id.buttonLayout).visibility = View.VISIBLE
        if (item.availableQuantity == 0) {
            view!!.findViewById<AppCompatButton>(R.id.buttonPreorder).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.pickerBig).visibility = View.INVISIBLE
            view!!.findViewById<AppCompatButton>(R.id.butBuy).visibility = View.INVISIBLE
        } else {
            view!!.findViewById<AppCompatButton>(R.id.buttonPreorder).visibility = View.INVISIBLE
            if (item.inCartQuantity == 0) {
                view!!.findViewById<AppCompatButton>(R.id.butBuy).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.pickerBig).visibility = View.INVISIBLE
            } else {
                view!!.findViewById<AppCompatButton>(R.id.butBuy).visibility = View.INVISIBLE
                view!!.findViewById<View>(R.id.pickerBig).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.valueBig).text = item.inCartQuantity.toString()
            }
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            stateSection.showLoading()
        } else {
            stateSection.hide()
        }
    }

    companion object {

        private const val ARGS_ITEM_ID = "args_item_id"
        private const val ARGS_ITEM_NAME = "args_item_name"

        /**
         * The id and name travel in the arguments bundle, so both come back when the fragment is
         * recreated.
         */
        fun newInstance(id: Long, itemName: String): ItemDetailFragment {

            val args = Bundle()
            args.putLong(ARGS_ITEM_ID, id)
            args.putString(ARGS_ITEM_NAME, itemName)

            val fragment = ItemDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
