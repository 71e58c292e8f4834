/*
 * Shows one level of the catalog group tree as a list, with entry points to search, scanning and
 * voice input. The parent id comes from the arguments and is passed to the view model after the
 * fragment starts observing its groups LiveData. Each Resource is split between two adapter
 * sections: the group rows and a state block that shows loading, empty or error. Tapping a group
 * opens an items list when the group is last, or else another instance of this fragment for that
 * child, so drilling down stacks fragments. Voice input uses the speech recognizer intent, and its
 * first result becomes an items query.
 */
package com.quarovex.yaapteka.ui.items_groups

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment
import com.quarovex.yaapteka.ui.items.ItemsFragment
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment
import com.quarovex.yaapteka.ui.widget.DividerSectionItemDecoration
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.valueobject.Group
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject

class ItemsGroupsFragment : BasePageInjectableFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily through the injected factory, so viewModelFactory must be injected before the
     * first access, which happens in onActivityCreated.
     */
    private val viewModel: ItemsGroupsViewModel by viewModels { viewModelFactory }

    /**
     * Both sections belong to the fragment instance, not the view, and are created only once, so a
     * recreated view reuses them with the data they already hold.
     */
    private lateinit var groupsSection: ItemsGroupsSection
    private lateinit var stateSection: StateSection

    override fun getLayoutResId(): Int {
        return R.layout.fragment_items_groups
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hasShadowAppBar = false
    }

    override fun getTitle(context: Context, position: Int): CharSequence {
        // Falls back to the catalog label when no parent name was passed, as for the root made by
        // newInstance() with its defaults.
        return arguments?.getString(ARGS_PARENT_NAME) ?: context.getString(R.string.label_catalog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every click stream is disposed through scopeHandler; the bindings are redone on each
        // onViewCreated because the views are new each time.
        requireView().findViewById<View>(R.id.search)
            .clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(this::onSearchClicked)

        requireView().findViewById<View>(R.id.scan)
            .clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(this::onScanClicked)

        requireView().findViewById<View>(R.id.voice)
            .clicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(this::onVoiceClicked)

        // Список
        if (!this::groupsSection.isInitialized) {
            groupsSection = ItemsGroupsSection()
        }

        // The section survives view recreation, but its click subject is subscribed again here; a
        // PublishSubject only delivers clicks made after this subscription.
        groupsSection.groupClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(this::onGroupClick)

        // Блок состяний
        if (!this::stateSection.isInitialized) {
            stateSection = StateSection.Builder()
                .setEmptyMessage(getString(R.string.label_empty))
                .setErrorAction(getString(R.string.button_retry))
                .build()
        }

        stateSection.errorActionClicks()
            .`as`(scopeHandler.autoDisposable())
            .subscribe(this::onRetryClicked)

        // Адаптер
        val adapter = SectionedAdapter()

        // Adding order fixes the layout: group rows first, then the state block below them.
        adapter.addSection(groupsSection)
        adapter.addSection(stateSection)

        val layoutManager = LinearLayoutManager(activity)
        val divider =  context?.let {
            ContextCompat.getDrawable(it, R.drawable.divider_with_padding)
        }
        // Dividers apply only to groupsSection, so the state block gets none; divider is null if
        // the fragment has no context.
        val dividerItemDecoration = DividerSectionItemDecoration(divider, layoutManager.orientation, false, true)
        dividerItemDecoration.addSection(groupsSection)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            this.layoutManager = layoutManager
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
            addItemDecoration(dividerItemDecoration)
        }
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner so the observer goes away with the view and is not stacked
        // on re-creation.
        viewModel.groups.observe(viewLifecycleOwner) {
            handleGroupsResource(it)
        }

        // Yields null when there is no arguments bundle, and ROOT_ID (0) when the bundle lacks the
        // key.
        viewModel.setParentId(arguments?.getLong(ARGS_PARENT_ID, ROOT_ID))
    }

    /**
     * Content is applied first for every status, so data already carried by a LOADING resource
     * stays visible under the spinner. Example: SUCCESS with an empty list gives alone(true), no
     * rows, progress hidden, then the empty message; ERROR while three groups are loaded keeps the
     * rows and hides the state block.
     */
    private fun handleGroupsResource(resource: Resource<List<Group>>?) {
        showContent(resource?.data)

        when (resource?.status) {
            Resource.Status.LOADING -> {
                showProgress(true)
            }
            Resource.Status.SUCCESS -> {
                showProgress(false)
                if (resource.data.isNullOrEmpty()) {
                    showEmptyContent()
                }
            }
            Resource.Status.ERROR -> {
                showProgress(false)
                resource.error?.let { showErrorInContent(it) }
            }
            null -> {}
        }
    }

    private fun showContent(groups: List<Group>?) {
        // Passes true when groups is null or empty.
        stateSection.alone(groups.isNullOrEmpty())

        groupsSection.setData(groups.orEmpty())
    }

    private fun showEmptyContent() {
        stateSection.showEmpty()
    }

    private fun showErrorInContent(e: Throwable) {
        // Если уже загружено содержимое, то ошибка скрывается, в противном случае отображается
        if (groupsSection.size == 0) {
            stateSection.showErrorBig(e)
        } else {
            stateSection.hide()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            stateSection.showLoading()
        } else {
            stateSection.hide()
        }
    }

    private fun onGroupClick(group: Group) {
        // isLast marks a leaf group: its items are listed instead of opening another group level.
        val fragment = if (group.isLast) {

            AnUtils.logEvent(AnEvent.TRANSITION_CATALOG_TO_ITEMS_LIST)

            ItemsFragment.newInstance(group.id, group.name)
        } else {
            ItemsGroupsFragment.newInstance(group.id, group.name)
        }
        nextFragment(fragment)
    }

    fun onRetryClicked(click: BaseSection.Click) {
        viewModel.restart()
    }

    fun onSearchClicked(unit: Unit) {

        AnUtils.logEvent(AnEvent.TRANSITION_CATALOG_TO_SEARCH)
        nextFragment(ItemsSearchFragment.newInstance())

    }

    private fun onVoiceClicked(unit: Unit) {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // Recognition language is fixed to Russian whatever the device locale.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU")
        try {
            // Throws ActivityNotFoundException when no recognizer can handle the intent, which is
            // caught here and shown as a short toast.
            startActivityForResult(intent, REQUEST_CODE_VOICE)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_cant_run_speech_service, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onScanClicked(unit: Unit) {

        nextFragment(ItemsScanFragment.newInstance())

    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_ГруппаКаталога")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a successful result with data is handled; a cancelled recognition leaves the
            // screen as it is.
            REQUEST_CODE_VOICE -> if (resultCode == Activity.RESULT_OK && data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // When the results extra is missing, the query becomes an empty string.
                val text = result?.get(0).orEmpty()
                // Переходим на список результатов
                nextFragment(ItemsFragment.newInstance(query = text))
            }
        }
    }

    companion object {

        /**
         * Matched in onActivityResult to pick out the speech recognizer's reply.
         */
        private const val REQUEST_CODE_VOICE = 0

        const val ARGS_PARENT_ID = "args_parent_id"

        const val ARGS_PARENT_NAME = "args_parent_name"

        const val ROOT_ID: Long = 0

        /**
         * With the defaults this builds the root level with no name, so the title falls back to
         * the catalog label.
         */
        fun newInstance(parentId: Long = ROOT_ID, parentName: String? = null): ItemsGroupsFragment {
            return ItemsGroupsFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARGS_PARENT_ID, parentId)
                    putString(ARGS_PARENT_NAME, parentName)
                }
            }
        }
    }


}
