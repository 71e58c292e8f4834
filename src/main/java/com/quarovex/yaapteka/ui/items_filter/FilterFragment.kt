/*
 * Lets the user narrow an item list by facet filters and a price range, then hands the result back
 * to the target fragment. onCreate rebuilds the argument list from clone() results and the prices
 * from copy() results, and the screen edits those objects. onViewCreated ties a two-thumb slider
 * to filterPrices and shows the filters through a FilterSection. A tap on a filter row opens a
 * FasetFragment that targets this fragment and can call applyFilter. The apply button sends the
 * section data and prices to ItemsFragment. The reset action asks for confirmation and then calls
 * ItemsFragment.resetFilter.
 */
package com.quarovex.yaapteka.ui.items_filter

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.items.ItemsFragment
import com.quarovex.yaapteka.ui.widget.DividerSectionItemDecoration
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.util.dpToPx
import com.quarovex.yaapteka.util.getRubFormatted
import com.quarovex.yaapteka.valueobject.ItemPrice
import com.quarovex.yaapteka.valueobject.ItemsFilter
import io.apptik.widget.MultiSlider
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

class FilterFragment : BasePageInjectableFragment() {
    /**
     * Filter entries shown in the list; applyFilter updates their data in place by key.
     */
    private lateinit var filter: ArrayList<ItemsFilter>

    /**
     * Bounds of the slider; read once in onViewCreated.
     */
    private lateinit var rangePrices: ItemPrice
    /**
     * Current price selection; the slider listener overwrites min and max as thumbs move.
     */
    private lateinit var filterPrices: ItemPrice
    private lateinit var sectionedAdapter: SectionedAdapter
    private lateinit var filterSection: FilterSection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Every lateinit field here comes only from arguments, so the fragment must be built
        // through newInstance; without arguments, the first read of these fields throws.
        arguments?.apply {
            @Suppress("UNCHECKED_CAST")
            filter = ArrayList((getSerializable(ARGS_FILTER) as ArrayList<ItemsFilter>)
                .map { it.clone() })

            rangePrices = (getSerializable(ARGS_RANGE_PRICES) as ItemPrice).copy()
            filterPrices = (getSerializable(ARGS_FILTER_PRICES) as ItemPrice).copy()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Given to the menu item as its action view, so taps reach this listener instead of
        // onOptionsItemSelected.
        val resetButton = TextView(context).apply {
            text = getString(R.string.button_reset)
            // Colour, padding, size and font are set only while a context is attached; otherwise
            // the plain text is kept.
            this@FilterFragment.context?.also {
                setTextColor(ContextCompat.getColor(it, R.color.red))
                setPadding(dpToPx(16f, it), 0, dpToPx(16f, it), 0)
                textSize = 16f
                typeface = ResourcesCompat.getFont(it, R.font.robotoregular)
            }

            setOnClickListener {
                resetFilter()
            }
        }
        // Group 0, item id 1, order 1; SHOW_AS_ACTION_ALWAYS keeps the button in the toolbar.
        menu.add(0, 1, 1, R.string.button_reset)
            .setActionView(resetButton)
            .setShowAsAction(
                MenuItem.SHOW_AS_ACTION_ALWAYS
            )
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun resetFilter() {
        val alert =
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
        alert.setMessage(getString(R.string.question_reset_filter))
        // On "yes", navigation happens only when the target is an ItemsFragment; for any other
        // target the dialog just closes.
        alert.setPositiveButton(R.string.button_yes) { dialog, _ ->
            dialog.dismiss()
            if (targetFragment is ItemsFragment) {
                (targetFragment as ItemsFragment).resetFilter()
                backFragment()
            }
        }
        alert.setNegativeButton(R.string.button_no) { dialog, which -> dismissDialog(dialog, which) }
        alert.show()
    }

    /**
     * The View parameter is unused; it exists so the method matches View.OnClickListener via a
     * method reference.
     */
    fun applyFilterAndGoBack(view: View) {
        if (targetFragment is ItemsFragment) {
            (targetFragment as ItemsFragment)
                .applyFilter(filterSection.getData(), filterPrices)
            backFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatButton>(R.id.setFilter).setOnClickListener(::applyFilterAndGoBack)

        requireView().findViewById<MultiSlider>(R.id.rangebar).apply {
            // Thumb 0 drives the minimum and thumb 1 the maximum; each move shows the
            // rouble-formatted value and stores it in filterPrices.
            setOnThumbValueChangeListener { _, _, thumbIndex, value ->
                if (thumbIndex == 0) {
                    requireView().findViewById<EditText>(R.id.etMinPrice).setText(
                        String.format("%s", this@FilterFragment.context?.let { value.getRubFormatted(it) })
                    )
                    filterPrices.min = value.toDouble()
                }
                if (thumbIndex == 1) {
                    requireView().findViewById<EditText>(R.id.etMaxPrice).setText(
                        String.format("%s", this@FilterFragment.context?.let { value.getRubFormatted(it) })
                    )
                    filterPrices.max = value.toDouble()
                }
            }
            // Range is set before thumb values so they land inside it; null prices become 0, e.g.
            // range 50..1200 with filter max 800 puts thumb 1 at 800.
            setStep(1)
            setMax(rangePrices.max?.toInt() ?: 0, true, false)
            setMin(rangePrices.min?.toInt() ?: 0, true, false)
            getThumb(1).setValue(filterPrices.max?.toInt() ?: 0)
            getThumb(0).setValue(filterPrices.min?.toInt() ?: 0)
        }

        // The section outlives the view, so returning from FasetFragment reuses it instead of
        // building a new one.
        if (!this::filterSection.isInitialized) {
            filterSection = FilterSection()
        }

        // Subscribed on every view creation and disposed through scopeHandler, so subscriptions do
        // not pile up.
        filterSection.fasetClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                val fasetFragment = FasetFragment.newInstance(it)
                // Making this fragment the target lets FasetFragment call applyFilter here.
                fasetFragment.setTargetFragment(this, 0)
                nextFragment(fasetFragment)
            }

        // A new adapter for each view, holding the surviving section.
        sectionedAdapter = SectionedAdapter()
        sectionedAdapter.addSection(filterSection)
        val layoutManager = LinearLayoutManager(activity)
        val dividerSection = DividerSectionItemDecoration(
            context?.let { ContextCompat.getDrawable(it, R.drawable.divider_with_padding) },
            layoutManager.orientation, false, true
        )
        dividerSection.addSection(filterSection)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator =
            DefaultItemAnimator()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter =
            sectionedAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            dividerSection
        )

        // Data is given last, after the adapter and decoration are attached.
        filterSection.setData(filter)
    }

    /**
     * Replaces the data of the last entry whose key matches; with no match nothing changes. E.g.
     * keys [a, b, a] and key a updates the third entry.
     */
    fun applyFilter(applyngFilter: ItemsFilter) {
        filter.findLast { it.key == applyngFilter.key }?.apply {
            data = applyngFilter.data
        }
    }

    override fun getTitle(context: Context, index: Int): CharSequence =
        getString(R.string.title_filter)

    override fun getLayoutResId() = R.layout.fragment_items_filter

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from FasetFragment.
        AnUtils.logScreen( "экран_Фильтр")
    }

    companion object {

        /**
         * Used as the negative button handler; the which argument is ignored.
         */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /**
         * The three values are stored under the keys onCreate reads; all must be Serializable.
         */
        fun newInstance(
            filter: ArrayList<ItemsFilter>,
            rangePrices: ItemPrice,
            filterPrices: ItemPrice
        ) = FilterFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARGS_FILTER, filter)
                putSerializable(ARGS_RANGE_PRICES, rangePrices)
                putSerializable(ARGS_FILTER_PRICES, filterPrices)
            }
        }

        private const val REQUEST_CODE_RECOGNIZE_SPEECH = 5

        const val ARGS_FILTER = "args_filter"
        const val ARGS_RANGE_PRICES = "args_range_prices"
        const val ARGS_FILTER_PRICES = "args_filter_prices"
    }

}
