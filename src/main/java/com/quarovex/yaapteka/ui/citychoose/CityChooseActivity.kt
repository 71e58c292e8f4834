/*
 * Shows a searchable list of regions and their cities and lets the user pick one. onCreate builds
 * a sectioned RecyclerView and subscribes to the view model's regions, cityChosen and currentCity
 * streams. Text typed in the search box is debounced and pushed into the view model's query, which
 * reloads the region list. A city tap works in one of two ways. When the screen is started through
 * startForResult, the city is returned to the caller. Otherwise it is saved through the view
 * model, and the screen finishes once the save succeeds.
 */
package com.quarovex.yaapteka.ui.citychoose

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity
import com.quarovex.yaapteka.ui.stores.CitySection
import com.quarovex.yaapteka.ui.widget.DividerSectionItemDecoration
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.City
import com.quarovex.yaapteka.valueobject.Region
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Resource.Status
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_city_choose.*

class CityChooseActivity : BaseInjectableActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // The view model is created lazily from the injected factory on first access, so
    // viewModelFactory must be set before the first read in onCreate.
    private val cityChooseViewModel: CityChooseViewModel by viewModels { viewModelFactory }
    
    private lateinit var regionSection: RegionSection
    private lateinit var stateSection: StateSection
    private lateinit var currentCitySection: CitySection
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_city_choose)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_city_choose)
        if (!this::currentCitySection.isInitialized) {
            currentCitySection = CitySection()
        }
        if (!this::regionSection.isInitialized) {
            regionSection = RegionSection()
        }
        // City taps in the region list go to onCityChoose, and the subscription is tied to
        // scopeHandler's disposal scope.
        regionSection.cityClicks().`as`(scopeHandler.autoDisposable())
            .subscribe(Consumer {
                onCityChoose(it)
            })
        if (!this::stateSection.isInitialized) {
            stateSection = StateSection.Builder()
                .setEmptyMessage(getString(R.string.label_empty))
                .setErrorAction(getString(R.string.button_retry))
                .setLoaderMessage(getString(R.string.label_loader_cities))
                .setAlone(true)
                .build()
        }
        // The state row's retry button reloads regions. Its empty-state action is the reset button
        // shown when a search finds nothing, and it clears the query.
        stateSection.errorActionClicks().`as`(scopeHandler.autoDisposable())
            .subscribe(Consumer {
                retryLoadRegions()
            })
        stateSection.emptyActionClicks().`as`(scopeHandler.autoDisposable())
            .subscribe(Consumer {
                clearSearch()
            })
        
        val adapter = SectionedAdapter()
        adapter.addSection(FocusSection())
        adapter.addSection(currentCitySection)
        adapter.addSection(regionSection)
        adapter.addSection(stateSection)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val dividerItemDecoration = DividerSectionItemDecoration(
            ContextCompat.getDrawable(this, R.drawable.divider),
            layoutManager.orientation, false, true
        )
        // Only regionSection is passed to the divider decoration, so the other sections are not
        // registered for dividers.
        dividerItemDecoration.addSection(regionSection)

        recyclerView.layoutManager = layoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(dividerItemDecoration)
        
        // These observers follow this activity's lifecycle. regions drives the list and the state
        // row, cityChosen reports the outcome of saving a city, and currentCity fills the
        // current-city section.
        cityChooseViewModel.regions.observe(this, Observer { handleRegionResources(it) })
        cityChooseViewModel.cityChosen.observe(this, Observer { handleCityChoose(it) })
        cityChooseViewModel.currentCity.observe(this, Observer { handleCurrentCity(it) })

        // skipInitialValue drops the event emitted on subscription, so only edits set the query.
        // debounce waits for a 250 ms pause, so quickly typing three letters yields one query with
        // all three. debounce emits on a background scheduler, so observeOn returns to the main
        // thread before the LiveData value is set. The subscription is disposed on ON_DESTROY.
        search.afterTextChangeEvents().skipInitialValue()
            .debounce(250, TimeUnit.MILLISECONDS)
            .map { toSearchQuery(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
            .subscribe { setSearchQuery(it) }
    }
    
    // Setting the query directly applies the empty query at once, instead of waiting for the
    // debounced event that setText also triggers.
    private fun clearSearch() {
        search.setText("")
        cityChooseViewModel.searchQuery.value = ""
    }
    
    fun onCityChoose(city: City) {
        // In chooser mode the city is returned to the caller instead of being saved
        if (intent.getBooleanExtra(EXTRA_CHOOSER, false)) {
            val intent = Intent()
            intent.putExtra(EXTRA_CHOSEN_CITY_ID, city.id)
            intent.putExtra(EXTRA_CHOSEN_CITY_NAME, city.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            // Outside chooser mode the save runs in the view model, and handleCityChoose finishes
            // the screen once cityChosen reports success.
            cityChooseViewModel.setCurrentCity(city.id)
        }
    }
    
    private fun retryLoadRegions() {
        cityChooseViewModel.loadRegions()
    }
    
    fun setSearchQuery(search: String) {
        cityChooseViewModel.searchQuery.value = search
    }
    
    // SUCCESS finishes with RESULT_OK but puts no city extras on the result. ERROR offers a retry
    // that saves again the id carried in the error resource. LOADING changes nothing on screen.
    private fun handleCityChoose(resource: Resource<Long>) {
        when (resource.status) {
            Status.SUCCESS -> {
                setResult(RESULT_OK)
                finish()
            }
            Status.ERROR -> {
                resource.error?.showErrorDialog(this, onRetryClicked = {
                    resource.data?.let {
                        cityChooseViewModel.setCurrentCity(it)
                    }
                })
            }
            Status.LOADING -> {
            }
        }
    }
    
    // A null city leaves the padding untouched; once a city is known, the list padding is cleared.
    private fun handleCurrentCity(it: City?) {
        currentCitySection.data = it
        if (it != null) {
            recyclerView.setPadding(0, 0, 0, 0)
        }
    }
    
    // On success the data is always handed to regionSection, even when it is empty, so a search
    // with no matches replaces the old list. An empty result shows the empty state; otherwise the
    // state row is hidden. Loading shows the loader row.
    private fun handleRegionResources(resource: Resource<List<Region>>) {
        if (resource.isSucceed) {
            if (resource.data.isNullOrEmpty()) {
                showEmptyContent()
            } else {
                showProgress(false)
            }
            regionSection.data = resource.data
        } else if (resource.isLoading) {
            showProgress(true)
        } else if (resource.isError) {
            showProgress(false)
            resource.error?.let {
                showErrorInContent(it)
            }
        }
    }
    
    // With no search text, the builder's default empty message is shown. With a query, a not-found
    // message and a reset button are shown, and the button's click reaches clearSearch through
    // emptyActionClicks.
    private fun showEmptyContent() {
        if (search.text.isNullOrEmpty()) {
            stateSection.showEmpty()
        } else {
            stateSection.showEmpty(
                getString(R.string.label_cities_not_found),
                getString(R.string.button_reset_filters)
            )
        }
    }
    
    // The large error appears only when no regions are listed. If earlier regions are still shown,
    // the state row is hidden and they stay visible.
    private fun showErrorInContent(it: Throwable) {
        if (regionSection.size == 0) {
            stateSection.showErrorBig(it)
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

    // Logs a screen view to analytics each time the screen returns to the foreground.
    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_ВыборГорода")
    }

    companion object {
        /**
         * Only startForResult sets this flag, so both start overloads open the screen in save
         * mode.
         */
        private const val EXTRA_CHOOSER = "extra_chooser"
        const val EXTRA_CHOSEN_CITY_ID = "extra_chosen_city_id"
        const val EXTRA_CHOSEN_CITY_NAME = "extra_chosen_city_name"

        /**
         * Reads the search field's full current text for each debounced event.
         */
        @JvmStatic
        fun toSearchQuery(event: TextViewAfterTextChangeEvent) = event.view.text.toString()

        fun start(activity: Activity) {
            val intent = Intent(activity, CityChooseActivity::class.java)
            activity.startActivity(intent)
        }
        
        fun start(fragment: Fragment) {
            val intent = Intent(fragment.activity, CityChooseActivity::class.java)
            fragment.startActivity(intent)
        }

        fun startForResult(fragment: Fragment, requestCode: Int) {
            val intent = Intent(fragment.activity, CityChooseActivity::class.java)
            intent.putExtra(EXTRA_CHOOSER, true)
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
