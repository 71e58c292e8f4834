/*
 * Edits the values of one facet filter on its own page. The filter comes from the arguments set by
 * newInstance, and the page works on the object returned by clone(). Its values are split into a
 * checked section and an unchecked section with a spacer between them. A search field narrows both
 * sections by a case-insensitive substring match, and a voice button writes the first
 * speech-recognition result into that field. Apply passes the edited filter to a target
 * FilterFragment and goes back; reset unchecks every value, applies the filter and goes back.
 */
package com.quarovex.yaapteka.ui.items_filter

import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast

import androidx.core.view.isGone
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.valueobject.ItemsFilter

import java.util.Locale

import kotlinx.android.synthetic.main.fragment_filter_faset.*
import com.jakewharton.rxbinding3.view.clicks

class FasetFragment : BasePageInjectableFragment() {

    /**
     * The sections are created only when they are not yet initialised, so they survive view
     * recreation, while the adapter is rebuilt on each onViewCreated.
     */
    lateinit var checkedSection: FasetSection
    lateinit var spaceSection: SpaceSection
    lateinit var uncheckedSection: FasetSection
    lateinit var sectionedAdapter: SectionedAdapter
    /**
     * Assigned only in onViewCreated, so it must not be read before the view exists.
     */
    lateinit var filter: ItemsFilter

    companion object {
        private const val ARGS_FILTER = "args_filter"
        private const val REQUEST_CODE_RECOGNIZE_SPEECH = 5

        fun newInstance(filter: ItemsFilter): FasetFragment {
            val result = FasetFragment()
            // The filter is stored as Serializable so it can be read back after the fragment is
            // recreated.
            result.arguments = Bundle().apply { putSerializable(ARGS_FILTER, filter) }
            return result
        }
    }

    override fun getTitle(context: Context, position: Int): CharSequence? {
        // The title comes straight from the arguments because the filter field may not be assigned
        // yet.
        val filter = arguments?.getSerializable(ARGS_FILTER) as ItemsFilter
        return filter.name
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_filter_faset
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    /**
     * Nothing happens and the page stays open unless the target is a FilterFragment.
     */
    fun onSetFilterClicked(view: View) {
        val targetFragment = this@FasetFragment.targetFragment
        if (targetFragment is FilterFragment) {
            targetFragment.applyFilter(filter)
            backFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter is read again on every view creation, and edits go to the clone, not to the
        // argument object.
        filter = (arguments?.getSerializable(ARGS_FILTER) as ItemsFilter).clone()
        voice.clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                // Asks for free-form speech in the "ru-RU" language.
                val voiceIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                voiceIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                voiceIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    "ru-RU"
                )
                try {
                    // Request code 0 is the value onActivityResult checks for.
                    startActivityForResult(voiceIntent, 0)
                } catch (ex: ActivityNotFoundException) {
                    // On a device with no speech recogniser, a toast is shown instead of the
                    // exception propagating.
                    Toast.makeText(activity, R.string.error_cant_run_speech_service, Toast.LENGTH_SHORT).show()
                }
            }
        // skipInitialValue stops an emission at subscribe time; the sections are first filled at
        // the end of this method.
        search.afterTextChangeEvents().skipInitialValue()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                val query = it.editable.toString()
                // The split is recomputed from filter.data on every change, so values checked
                // since the last search land in the right section. For example, the query "Asp"
                // keeps the value "aspirin" because both are lowercased with Locale.ROOT, and an
                // empty query restores both full lists.
                val filterUnchecked = filter.data?.filter { !it.checked }
                val filterChecked = filter.data?.filter { it.checked }
                if (query.isEmpty()) {
                    checkedSection.data = filterChecked
                    uncheckedSection.data = filterUnchecked
                } else {
                    checkedSection.data = filterChecked?.filter {
                        it.value.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                    }
                    uncheckedSection.data = filterUnchecked?.filter {
                        it.value.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))
                    }
                }
            }
        setFilter.setOnClickListener(::onSetFilterClicked)
        reset.clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                // Uncheck every checked facet, both in the section and in the edited filter
                checkedSection.data.forEach { itemFilterValue ->
                    itemFilterValue.checked = false
                    // The matching entry in the filter is unchecked by key as well.
                    filter.data?.lastOrNull { it.key == itemFilterValue.key }?.checked = false
                }
                // Facets hidden by the search or ticked in the unchecked list are unchecked too.
                filter.data?.forEach { it.checked = false }
                // Reset applies the cleared filter just as the apply button does.
                val targetFragment = this@FasetFragment.targetFragment
                if (targetFragment is FilterFragment) {
                    targetFragment.applyFilter(filter)
                }
                // Unlike the apply button, reset goes back whatever the type of the target
                // fragment.
                backFragment()
            }
        if (!this::checkedSection.isInitialized) {
            checkedSection = FasetSection()
            // When the checked section becomes empty, the reset button is hidden and the spacer is
            // not shown; when it has items, the reverse happens.
            checkedSection.setOnEmptinessChanged {
                reset.isGone = it
                spaceSection.show(!it)
            }
        }
        if (!this::spaceSection.isInitialized) {
            spaceSection = SpaceSection()
        }
        if (!this::uncheckedSection.isInitialized) {
            uncheckedSection = FasetSection()
        }
        sectionedAdapter = SectionedAdapter()
        sectionedAdapter.addSections(checkedSection, spaceSection, uncheckedSection)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = sectionedAdapter
        // Data
        checkedSection.setData(filter.data?.run { filter { it.checked } })
        // The initial split matches the empty-query case: checked values above the spacer and the
        // rest below it.
        uncheckedSection.setData(filter.data?.run { filter { !it.checked } })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 0, the speech request, are handled.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Setting the text fires afterTextChangeEvents, so both sections are filtered by
                // the spoken phrase.
                if (matches != null && matches.isNotEmpty()) {
                    search.setText(matches[0])
                }
            }
        }
    }
}
