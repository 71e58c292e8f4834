/*
 * Shows the about sections in a list made of two sections. AboutSection holds the data, and
 * StateSection below it shows the loading, empty or error state. The view model's LiveData is
 * observed once the activity exists. Each Resource update refills the data section before the
 * state section is switched.
 */
package com.quarovex.yaapteka.ui.about

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.valueobject.About
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject

/**
 * The about page: the app info sections, each expanding on a tap of its title.
 */
class AboutFragment : BasePageInjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: AboutViewModel by viewModels { viewModelFactory }

    private val aboutSection = AboutSection()

    private lateinit var stateSection: StateSection

    /**
     * Reuses the specials page layout; only its recyclerView is looked up here.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_specials

    override fun getTitle(context: Context, position: Int): CharSequence = context.getString(R.string.label_menu_about)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than as a field, because getString needs the fragment to be attached
        // to a context.
        stateSection = StateSection.Builder()
            .setEmptyMessage(getString(R.string.label_empty))
            .setLoaderMessage(getString(R.string.label_loader_stores))
            .build()
        val adapter = SectionedAdapter()
        adapter.addSection(aboutSection)
        adapter.addSection(stateSection)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with the view lifecycle owner, so the observer goes away with the view and is
        // added again for a new view.
        viewModel.about.observe(viewLifecycleOwner, Observer { handleAbout(it) })
    }

    private fun handleAbout(resource: Resource<List<About>>) {
        // Data is set before the status is checked, so any data carried by a loading or error
        // resource is shown too.
        aboutSection.setData(resource.data)
        when (resource.status) {
            Resource.Status.LOADING -> stateSection.showLoading()
            Resource.Status.SUCCESS ->
                if (resource.data.isNullOrEmpty()) stateSection.showEmpty() else stateSection.hide()
            Resource.Status.ERROR -> stateSection.showErrorBig(resource.error)
        }
    }

    companion object {
        fun newInstance() = AboutFragment()
    }
}
