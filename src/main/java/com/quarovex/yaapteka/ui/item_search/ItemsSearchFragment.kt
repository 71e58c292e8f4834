/*
 * Runs the search screen, which turns typed text, picked suggestions, editor actions and voice
 * input into navigation to a results list or a scanner. Trimmed text updates the action buttons on
 * every change and, once debounced, goes to the view model as the query. The view model publishes
 * suggestions, which the fragment observes and feeds into a sectioned RecyclerView adapter.
 * Clicking a suggestion, or pressing Done or Search, saves the query in history and opens the
 * results fragment. Rx subscriptions are bound to scopeHandler so they are disposed with that
 * scope.
 */
package com.quarovex.yaapteka.ui.item_search

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.items.ItemsFragment
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.util.hideKeyboard
import com.quarovex.yaapteka.util.showKeyboard
import com.quarovex.yaapteka.valueobject.Suggest

import kotlinx.android.synthetic.main.fragment_search.*

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.jakewharton.rxbinding3.view.clicks

/**
 * A fragment for the search content.
 */
class ItemsSearchFragment : BasePageInjectableFragment() {

    companion object {

        fun newInstance() = ItemsSearchFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ItemsSearchViewModel by viewModels {
        viewModelFactory
    }

    private lateinit var suggestionSection: SuggestionSection

    override fun getLayoutResId(): Int = R.layout.fragment_search

    override fun getTitle(context: Context, fragmentIndex: Int): CharSequence? {
        return getString(R.string.title_search)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard is shown at once, and this mode keeps the window from resizing or panning
        // when it opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        search.requestFocus()
        activity?.let {
            showKeyboard(it, search)
        }

        // Buttons follow every change; the query itself is debounced
        search.textChanges()
            .map { it.toString().trim() }
            .doOnNext { updateActionButtons(it) }
            .distinctUntilChanged()
            .debounce(250, TimeUnit.MILLISECONDS)
            .`as`(scopeHandler.autoDisposable())
            .subscribe(::applySearchQuery)

        with(clear) {
            setOnClickListener(::clearSearchText)
        }

        scan.clicks().`as`(scopeHandler.autoDisposable())
            .subscribe { nextFragment(ItemsScanFragment.newInstance()) }

        voice.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::startVoiceSearch)

        // The fragment instance can outlive its view, so the section is created only once and
        // keeps its data across view recreation, while its click stream is subscribed again for
        // each new view.
        if (!::suggestionSection.isInitialized) suggestionSection = SuggestionSection()
        suggestionSection.suggestClicks().`as`(scopeHandler.autoDisposable())
            .subscribe(::confirmSuggestion)

        // Only the Done and Search IME actions confirm a search. The raw text is used here, not
        // the trimmed value sent to the view model.
        search.editorActions { it == EditorInfo.IME_ACTION_DONE || it == EditorInfo.IME_ACTION_SEARCH }
            .`as`(scopeHandler.autoDisposable())
            .subscribe { confirmSearch(search.text.toString()) }

        val sectionedAdapter = SectionedAdapter().apply {
            addSection(suggestionSection)
        }
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = sectionedAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // emitted list replaces the section's data.
        viewModel.suggestions.observe(viewLifecycleOwner, ::handleSuggestions)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 matches the one used in startVoiceSearch. Only the first recognition
        // result becomes the query, and unlike confirmSearch it is not saved in history.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            text?.let {
                val query = it[0]
                nextFragment(ItemsFragment.newInstance(query = query))
            }
        }
    }

    /**
     * The View parameter is there only so this fits the OnClickListener function type used at the
     * clear button.
     */
    fun clearSearchText(view: View) = search.text.clear()

    fun applySearchQuery(query: String) = viewModel.setSearchQuery(query)

    fun confirmSuggestion(suggest: Suggest) = confirmSearch(suggest.name)

    /**
     * The Unit parameter matches what the clicks() stream emits. The recognizer uses free-form
     * speech with a fixed ru-RU locale. If no activity can handle the intent, a short toast is
     * shown instead.
     */
    fun startVoiceSearch(click: Unit) {
        with(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)) {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU")
            try {
                startActivityForResult(this, 0)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity, R.string.error_cant_run_speech_service, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * An empty query shows the scan and voice buttons and hides clear, and any text does the
     * reverse. This runs before debouncing, so the buttons react on every keystroke.
     */
    fun updateActionButtons(query: String) {
        if (query.isEmpty()) {
            scan.visibility = View.VISIBLE
            voice.visibility = View.VISIBLE
            clear.visibility = View.GONE
        } else {
            scan.visibility = View.GONE
            voice.visibility = View.GONE
            clear.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding the keyboard before navigating keeps it from staying open over the results screen.
     * The query is then stored as a history suggestion and a results fragment is opened for it.
     */
    private fun confirmSearch(query: String) {
        activity?.let {
            hideKeyboard(it, search)
        }
        viewModel.saveSuggestInHistory(query)
        nextFragment(ItemsFragment.newInstance(query = query))
    }

    private fun handleSuggestions(suggestions: List<Suggest>) {
        suggestionSection.setData(suggestions)
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged on every resume, so returning to this screen counts again.
        AnUtils.logScreen("\u044d\u043a\u0440\u0430\u043d_\u041f\u043e\u0438\u0441\u043a")
    }
}
