/*
 * Shows a paged list of items for a catalog group, a search query or a discount listing, and wires
 * its toolbar controls to search, scan, sorting, voice input, filtering and the catalog tab.
 * onViewCreated builds the views and the sectioned adapter; onActivityCreated then subscribes to
 * the view model's LiveData and pushes the fragment arguments into it, so the sections must
 * already exist by then. Server meta fills the sort dialog, the initial filter set and the group
 * spinner. Sort and speech results come back through onActivityResult, while the filter screen is
 * given this fragment as target and updates state through applyFilter and resetFilter.
 */
package com.quarovex.yaapteka.ui.items

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.api.base.Meta
import com.quarovex.yaapteka.rx.RxDialog
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment
import com.quarovex.yaapteka.ui.items_filter.FilterFragment
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment
import com.quarovex.yaapteka.ui.widget.RecyclerScroller
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SpacesItemDecoration
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.util.getMessage
import com.quarovex.yaapteka.valueobject.FilterGroup
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.ItemPrice
import com.quarovex.yaapteka.valueobject.ItemsFilter
import com.quarovex.yaapteka.valueobject.ItemsSort
import com.quarovex.yaapteka.valueobject.Resource
import kotlinx.android.synthetic.main.fragment_items.*
import androidx.paging.PagedList
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Flowable

class ItemsFragment : BaseItemsFragment(), AdapterView.OnItemSelectedListener {

    private val itemsViewModel: ItemsViewModel by viewModels { viewModelFactory }

    /**
     * Filled from meta groups in handleMeta; null when there was no context at view creation.
     */
    private var subjectAdapter: GroupsArrayAdapter? = null
    private var selectedSubjectId: Long = 0
    private lateinit var itemsSection: ItemsSection
    private lateinit var stateSection: StateSection
    /**
     * Created once per fragment instance, so its sort list survives view recreation; handleMeta
     * only fills it while it is empty.
     */
    private val sortingFragment = SortingDialog.newInstance(1)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subjectAdapter = context?.let { GroupsArrayAdapter(it, R.layout.category_spinner_item) }
        subjectAdapter?.setDropDownViewResource(R.layout.category_spinner_item)
        spinner.adapter = subjectAdapter
        spinner.onItemSelectedListener = this
        spinner.setSelection(-1)

        // Discount listings hide both the filter bar and the search bar; every other mode shows
        // them.
        val isDiscount = arguments?.getBoolean(ARGS_IS_DISCOUNT) == true
        if(isDiscount) {
            filterLayout.isGone = true
            searchBar.isGone = true
        } else {
            filterLayout.isVisible = true
            searchBar.isVisible = true
        }

        // Starts hidden; handleMeta shows it only when meta carries a non-empty group list.
        spinner.isGone = true

        goToCatalog.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    AnUtils.logEvent(AnEvent.TRANSITION_SEARCH_TO_CATALOG)
                    switchTab(R.id.nav_catalog)
                }

        search.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    // With an empty query the search screen is opened; with text already present,
                    // the click goes back instead.
                    if(search.text.isEmpty()) {
                        nextFragment(ItemsSearchFragment.newInstance())
                    } else {
                        backFragment()
                    }

                }

        scan.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    nextFragment(ItemsScanFragment.newInstance())
                }

        sort.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe { sortingFragment.show(childFragmentManager, SortingDialog.TAG) }

        voice.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    // Uses request code 0, which onActivityResult treats as the speech result; a
                    // device without a recognizer gets a toast instead of a crash.
                    val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU")
                    try {
                        startActivityForResult(intent, 0)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(activity, R.string.error_cant_run_speech_service, Toast.LENGTH_SHORT).show()
                    }
                }

        filter.clicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    // Nothing happens until currentFilter holds a value, which handleMeta posts
                    // once meta arrives or applyFilter sets it.
                    val currentFilter = itemsViewModel.currentFilter.value
                    currentFilter?.let {
                        val data = ArrayList<ItemsFilter>()
                        data.addAll(itemsViewModel.currentFilter.value ?: emptyList())
                        val rangePrices = itemsViewModel.rangePrices.value ?: ItemPrice(0.0, 0.0)
                        // Selected prices fall back to the full range, then to 0–0, so the filter
                        // screen always gets both a range and a selection.
                        val selectPrices = itemsViewModel.filterPrices.value ?: itemsViewModel.rangePrices.value
                        ?: ItemPrice(0.0, 0.0)
                        val filterFragment = FilterFragment.newInstance(data, rangePrices, selectPrices)
                        // Lets the filter screen call back into this fragment, which is how
                        // applyFilter and resetFilter get reached.
                        filterFragment.setTargetFragment(this, 0)
                        nextFragment(filterFragment)
                    }

                }

        // Sections are fields and are only built once, so when the view is recreated from the back
        // stack the same sections and their data are reused with a new adapter.
        if (!::stateSection.isInitialized) stateSection = StateSection.Builder()
                .setEmptyMessage(getString(R.string.label_empty_items))
                .setErrorAction(getString(R.string.button_retry))
                .setLoaderMessage(getString(R.string.loading_items))
                .build()
        stateSection.errorActionClicks()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    itemsViewModel.retry()
                }
        if (!::itemsSection.isInitialized) {
            itemsSection = ItemsSection()
            // Each change in the items section's emptiness is passed straight to the state
            // section.
            itemsSection.setOnEmptinessChanged { isEmpty -> stateSection.alone(isEmpty) }
        }


        // Section order sets row order: focus section first, then items, then the state row
        // (loader, empty or error) last.
        val adapter = SectionedAdapter().apply {
            addSections(FocusSection())
            addSections(itemsSection)
            addSections(stateSection)
        }
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpacesItemDecoration(0, 1))
        // Scrolling slides the filter bar up by its own height on hide and back to zero offset on
        // show.
        recyclerView.addOnScrollListener(object : RecyclerScroller() {
            override fun show() {
                filterLayout.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
            }

            override fun hide() {
                filterLayout.animate().translationY((-filterLayout.height).toFloat()).setInterpolator(AccelerateInterpolator(2f)).start()
            }
        })

    }

    private fun handleItems(items: PagedList<Item>) {
        itemsSection.setData(items)
    }

    /**
     * Fills the sort dialog, the initial filters and the group spinner from meta; any part missing
     * from meta is skipped, and missing sorts hide the sort button.
     */
    private fun handleMeta(meta: Meta?) {
        meta?.sorts?.let {
            // A stored non-default key checks the sorts with that key; with "default" the first
            // sort is checked and made current.
            if (itemsViewModel.getSortKey() != "default") {
                it.filter { sort -> sort.key == itemsViewModel.getSortKey() }.forEach { sort -> sort.isChecked = true }
            } else {
                it[0].isChecked = true
                itemsViewModel.currentSort.value = it[0]
            }
            if (sortingFragment.data.isEmpty()) sortingFragment.setData(it)
            sort.isVisible = true
        } ?: kotlin.run { sort.isGone = true }

        meta?.filters?.let { filters ->
            if(itemsViewModel.currentFilter.value == null) {
                val filter = filters.filter { filter -> !filter.data.isNullOrEmpty() }
                itemsViewModel.currentFilter.postValue(filter)
                itemsViewModel.rangePrices.postValue(meta.prices)
            }
        }

        meta?.groups?.let { groups ->
            subjectAdapter?.clear()
            val data = groups.toMutableList()
            if (data.isNotEmpty()) {
                // An "all groups" entry with id "0" is put first; picking it makes onItemSelected
                // call setGroupId(0). With 3 server groups the spinner shows 4 rows.
                data.add(0, FilterGroup("0", getString(R.string.label_all_groups)))
                subjectAdapter?.addAll(data)
                spinner.visibility = View.VISIBLE
            } else {
                spinner.visibility = View.GONE
            }

        }
    }

    /**
     * On success an empty loaded list shows the dedicated empty-search view when a query was
     * given, otherwise the empty state row.
     */
    private fun handleNetworkState(state: Resource<Unit>) {
        when (state.status) {
            Resource.Status.SUCCESS -> {
                showProgress(false)
                itemsSection.getData()?.run {

                    if (this.size == 0) {
                        if (arguments?.getString(ARGS_QUERY)?.isNotEmpty() == true) {
                            showEmptySearch()
                        } else {
                            stateSection.showEmpty()
                        }

                    }
                }

            }
            Resource.Status.ERROR -> {
                showProgress(false)
                context?.run {
                    // If the error has no message, the return leaves handleNetworkState entirely
                    // and no error is shown.
                    val message = state.error?.getMessage(this) ?: return

                    val data = itemsSection.getData()
                    // With nothing loaded the state section takes over with a big error; with rows
                    // already shown the error appears only inside the section.
                    if (data.isNullOrEmpty()) {
                        stateSection.alone(true)
                        stateSection.showErrorBig(state.error)
                    } else {
                        stateSection.showErrorInSection(message)
                    }

                }
            }
            Resource.Status.LOADING -> {
                showProgress(true)
            }
            else -> {
            }
        }
    }

    private fun handleReportAdmission(state: Resource<Unit>) {
        when (state.status) {
            Resource.Status.SUCCESS -> {
                // A successful admission report shows a one-button message dialog whose result is
                // ignored.
                RxDialog.messageDialog(requireContext(), R.string.button_excellent, R.string.text_repotr_admission, false)
                        .`as`(scopeHandler.autoDisposable())
                        .subscribe { }
            }
            else -> {
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_items

    /**
     * Title priority: a non-empty query gives the search-results label, then the parent name if
     * one was passed, otherwise the catalog label.
     */
    override fun getTitle(context: Context, page: Int): CharSequence {
        return if (arguments?.getString(ARGS_QUERY)?.isNotEmpty() == true) {
            context.getString(R.string.label_search_result)
        } else if(requireArguments().getString(ARGS_PARENT_NAME) != null) {
            requireArguments().getString(ARGS_PARENT_NAME).toString()
        } else {
            context.getString(R.string.label_catalog)
        }
    }

    override fun viewModel(): BaseItemsViewModel {
        return itemsViewModel
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are registered before the setters below, so the results those setters produce
        // reach the handlers.
        itemsViewModel.items.observe(viewLifecycleOwner, Observer { handleItems(it) })
        itemsViewModel.networkState.observe(viewLifecycleOwner, Observer { handleNetworkState(it) })
        itemsViewModel.meta.observe(viewLifecycleOwner, Observer { handleMeta(it) })
        itemsViewModel.reportAdmission.observe(viewLifecycleOwner, Observer { handleReportAdmission(it) })
        itemsViewModel.currentSort.observe(viewLifecycleOwner, Observer { })

        itemsViewModel.setDiscount(arguments?.getBoolean(ARGS_IS_DISCOUNT))
        itemsViewModel.setGroupId(arguments?.getLong(ARGS_GROUP_ID))
        itemsViewModel.setQuery(arguments?.getString(ARGS_QUERY))
        // Re-applies the key the view model already holds.
        itemsViewModel.setSortKey(itemsViewModel.getSortKey())
        search.setText(arguments?.getString(ARGS_QUERY))
    }

    override fun reportAdmission(): Flowable<Item> {
        return itemsSection.reportAdmissionClicks()
    }

    override fun itemClicks(): Flowable<Item> {
        // Logs the transition analytics for each click before passing the item on unchanged.
        return itemsSection.itemClicks().doOnNext { onItemClick(it) }
    }

    override fun quantityChange(): Flowable<Item> {
        return itemsSection.quantityChangeClicks()
    }

    private fun onItemClick(item: Item?) {
        // The analytics event depends only on whether this is the discount listing.
        val isDiscount = arguments?.getBoolean(ARGS_IS_DISCOUNT) == true
        if (isDiscount) {
            AnUtils.logEvent(AnEvent.TRANSITION_SALES_TO_ITEM_DETAIL)
        } else {
            AnUtils.logEvent(AnEvent.TRANSITION_ITEMS_LIST_TO_ITEM_DETAIL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasShadowAppBar = false
    }

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                // Speech recognition result
                0 -> data?.let {
                    it.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.let {
                        // The first recognition result becomes the query of a new items fragment
                        // opened on top of this one.
                        nextFragment(newInstance(query = it[0]))
                    }
                }
                SORT_REQUEST_CODE -> {
                    val sort = data?.getSerializableExtra("result_sort") as ItemsSort
                    // Stores the key as a string for the next load and publishes the chosen sort
                    // object for the UI.
                    itemsViewModel.setSortKey(sort.key.toString())
                    itemsViewModel.currentSort.value = sort
                }
            }
        }
    }

    /**
     * Clears the filters used for loading and the published filter and price values; the posted
     * values arrive asynchronously on the main thread.
     */
    fun resetFilter() {
        itemsViewModel.setFilters(null)
        itemsViewModel.currentFilter.postValue(null)
        itemsViewModel.filterPrices.postValue(null)
    }

    /**
     * Uses the filter list for loading and publishes it with the chosen prices so a later filter
     * click reopens with this selection.
     */
    fun applyFilter(filter: List<ItemsFilter>, prices: ItemPrice) {
        itemsViewModel.setFilters(filter)
        itemsViewModel.currentFilter.postValue(filter)
        itemsViewModel.filterPrices.postValue(prices)
    }


    /**
     * Replaces the whole list area, including the filter bar, with the empty-search view.
     */
    private fun showEmptySearch() {
        emptySearch.isVisible = true
        recyclerView.isGone = true
        filterLayout.isGone = true
    }

    private fun showProgress(isShow: Boolean) {
        if (isShow) {
            stateSection.showLoading()
        } else {
            stateSection.hide()
        }
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Ignores rows that are not FilterGroup; the group's string id is converted to a Long for
        // the view model.
        val subject = parent.selectedItem as? FilterGroup ?: return
        selectedSubjectId = subject.id.toLong()
        itemsViewModel.setGroupId(selectedSubjectId)
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_СписокТоваров")
    }

    /**
     * Finds the loaded row by id, copies its in-cart quantity and redraws only that row; an item
     * not in the list is ignored. If the item sits at index 3, onChanged(3, 1, null) refreshes one
     * row.
     */
    override fun onItemChanges(item: Item) {
        itemsSection.getData()?.let {
            val index = it.indexOfFirst { i -> i.id == item.id }
            if (index == -1) return
            it[index].inCartQuantity = item.inCartQuantity
            itemsSection.onChanged(index, 1, null)
        }

    }

    companion object {

        const val ARGS_IS_DISCOUNT = "args_is_discount"
        const val ARGS_GROUP_ID = "args_group_id"
        const val ARGS_PARENT_NAME = "args_parent_name"
        const val ARGS_QUERY = "args_query"
        const val SORT_REQUEST_CODE = 1

        /**
         * Defaults give the whole catalog: group 0, no parent name, an empty query (so getTitle
         * falls through past the search label) and not a discount listing.
         */
        fun newInstance(groupId: Long = 0, parentName: String? = null, query: String = "", isDiscount: Boolean = false): ItemsFragment {
            val bundle = Bundle()
            bundle.putLong(ARGS_GROUP_ID, groupId)
            bundle.putBoolean(ARGS_IS_DISCOUNT, isDiscount)
            bundle.putString(ARGS_PARENT_NAME, parentName)
            bundle.putString(ARGS_QUERY, query)
            val fragment = ItemsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
