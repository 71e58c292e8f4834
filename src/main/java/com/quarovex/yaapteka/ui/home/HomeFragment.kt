/*
 * Home screen that routes taps on the search, scan and voice buttons and on a sectioned list to
 * analytics events and `nextFragment` navigation. `HomeSections` owns the list adapter and exposes
 * one click stream per section. `onViewCreated` subscribes to those streams with disposal tied to
 * `scopeHandler`, and `onActivityCreated` pushes `HomeViewModel` LiveData into the sections.
 * `homeSections` is created once per fragment instance, so it must be initialised before the
 * observers run or the overridden `itemClicks`, `quantityChange` or `reportAdmission` are called.
 * Voice search leaves through `startActivityForResult` with request code 0 and comes back in
 * `onActivityResult` as a query for `ItemsFragment`.
 */
package com.quarovex.yaapteka.ui.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.articles.ArticlesFragment
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment
import com.quarovex.yaapteka.ui.item_search.ItemsSearchFragment
import com.quarovex.yaapteka.ui.items.BaseItemsFragment
import com.quarovex.yaapteka.ui.items.ItemsFragment
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment
import com.quarovex.yaapteka.ui.novelties.NoveltiesFragment
import com.quarovex.yaapteka.ui.novelties_detail.NoveltyDetailFragment
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment
import com.quarovex.yaapteka.ui.orders.OrdersFragment
import com.quarovex.yaapteka.ui.specials.SpecialsFragment
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SpacesItemDecoration
import com.quarovex.yaapteka.valueobject.Article
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Novelty
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Special
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseItemsFragment() {
    // Injected factory, read lazily by the `viewModels` delegate below, so injection must finish
    // before `viewModel` is first accessed.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Resolved on first access and scoped to this fragment, so it survives view recreation along
    // with the data it holds.
    private val viewModel by viewModels<HomeViewModel> { viewModelFactory }

    // Holds the adapter, the section data and the click streams; it outlives individual views of
    // this fragment.
    private lateinit var homeSections: HomeSections

    companion object {
        fun newInstance() = HomeFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap emits `Unit`; `autoDisposable` ends the subscription with `scopeHandler`'s
        // scope, so repeated `onViewCreated` calls do not stack live subscriptions.
        search
                .clicks().`as`(scopeHandler.autoDisposable<Unit>())
                .subscribe { openSearch(it) }

        scan
                .clicks().`as`(scopeHandler.autoDisposable<Unit>())
                .subscribe { openScan(it) }

        voice
                .clicks().`as`(scopeHandler.autoDisposable<Unit>())
                .subscribe { onViewClick(it) }

        // The view can be destroyed and rebuilt while the fragment instance stays, for example on
        // the back stack. Reusing the existing sections keeps already loaded lists instead of
        // showing an empty adapter.
        if (!::homeSections.isInitialized) {
            homeSections = HomeSections(requireContext())
        }

        //click listeners
        homeSections.noveltiesHeaderClicks().`as`(scopeHandler.autoDisposable()).subscribe { onNoveltiesHeaderClick(it) }
        // Row click streams carry the clicked model object, whose id (and name for some types) is
        // passed to the detail screen.
        homeSections.noveltyClicks().`as`(scopeHandler.autoDisposable()).subscribe { openNoveltyDetail(it) }
        homeSections.specialsHeaderClicks().`as`(scopeHandler.autoDisposable()).subscribe { onSpecialsHeaderClick(it) }
        homeSections.specialsClicks().`as`(scopeHandler.autoDisposable()).subscribe { openSpecialDetail(it) }
        homeSections.orderHeaderClicks().`as`(scopeHandler.autoDisposable()).subscribe { onOrdersHeaderClick(it) }
        homeSections.orderClicks().`as`(scopeHandler.autoDisposable()).subscribe { openOrderDetail(it) }
        homeSections.salesHeaderClicks().`as`(scopeHandler.autoDisposable()).subscribe { onSalesHeaderClick(it) }
        // The articles header is handled inline rather than through a named method, but it follows
        // the same log-then-navigate pattern.
        homeSections
                .articlesHeaderClicks()
                .`as`(scopeHandler.autoDisposable()).subscribe {
                    AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_ARTICLES_LIST)
                    nextFragment(ArticlesFragment.newInstance())
                }
        homeSections
                .articleClicks()
                .`as`(scopeHandler.autoDisposable()).subscribe { openArticleDetail(it) }

        // A fresh layout manager is needed for every new `RecyclerView`, while the adapter object
        // is the same one reused from `homeSections`.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = homeSections.adapter
        recyclerView.addItemDecoration(SpacesItemDecoration(0, 1))

        swipeRefresh.setOnRefreshListener { onRefreshRequested() }
    }

    fun openSearch(unit: Unit) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_SEARCH)
        nextFragment(ItemsSearchFragment.newInstance())
    }

    fun openScan(unit: Unit) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_SCAN)
        nextFragment(ItemsScanFragment.newInstance())
    }

    // Builds a free-form speech recognition request fixed to Russian. Request code 0 must match
    // the check in `onActivityResult`.
    fun onViewClick(unit: Unit) {
        AnUtils.logEvent(AnEvent.EVENT_MAIN_TAP_TO_VOICE)
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ru-RU")
        }
        try {
            startActivityForResult(intent, 0)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.error_cant_run_speech_service, Toast.LENGTH_SHORT).show()
        }
    }

    fun onNoveltiesHeaderClick(click: BaseSection.Click) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_NOVELTIES_LIST)
        nextFragment(NoveltiesFragment.newInstance())
    }

    fun openNoveltyDetail(novelty: Novelty) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_NOVELTY_DETAIL)
        nextFragment(NoveltyDetailFragment.newInstance(novelty.id, novelty.name))
    }

    fun onSpecialsHeaderClick(click: BaseSection.Click) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_SPECIALS_LIST)
        nextFragment(SpecialsFragment.newInstance())
    }

    fun openSpecialDetail(special: Special) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_SPECIAL_DETAIL)
        nextFragment(SpecialDetailFragment.newInstance(special.id))
    }

    fun onOrdersHeaderClick(click: BaseSection.Click) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_ORDER_LIST)
        nextFragment(OrdersFragment.newInstance())
    }

    fun openOrderDetail(order: Order) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_ORDER_DETAIL)
        nextFragment(OrderDetailFragment.newInstance(order.id))
    }

    fun onSalesHeaderClick(click: BaseSection.Click) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_SALES_LIST)
        // Opens the generic items list in discount mode, titled with a string resource rather than
        // a parent category name.
        nextFragment(ItemsFragment.newInstance(parentName = getString(R.string.title_discount_items), isDiscount = true))
    }

    fun openArticleDetail(article: Article) {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_ARTICLE_DETAIL)
        nextFragment(ArticlesDetailFragment.newInstance(article.id, article.name))
    }

    // The spinner is hidden at once instead of waiting for the reload. The sections update later,
    // when the LiveData observers receive new values.
    fun onRefreshRequested() {
        swipeRefresh.isRefreshing = false
        viewModel.reloadAll()
    }

    // Wraps the sales item click stream so every emission is logged as a side effect before the
    // base class consumes it.
    override fun itemClicks() = homeSections.itemsClicks().doOnNext {
        AnUtils.logEvent(AnEvent.TRANSITION_MAIN_TO_SALE_DETAIL)
    }

    override fun quantityChange() = homeSections.quantityChangeClicks()

    override fun getLayoutResId() = R.layout.fragment_home
    override fun viewModel() = viewModel
    override fun reportAdmission() = homeSections.reportAdmissionClicks()

    // Centres the logo inside the given width by insetting it equally on both sides. For example,
    // width 400 and intrinsic width 160 give `space` = 120, so 120 + 160 + 120 = 400. The single
    // space character is replaced by the image through an `ImageSpan` covering index 0 to 1.
    override fun getTitle(context: Context, width: Int): CharSequence {
        val d = ContextCompat.getDrawable(requireContext(), R.drawable.toolbar_logo)!!
        val space = (width - d.intrinsicWidth) / 2
        val drawable = InsetDrawable(d, space, 0, space, 0)
        drawable.setBounds(0, 0, width, d.intrinsicHeight)
        val sb = SpannableString(" ")
        val span = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        sb.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return sb
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to `viewLifecycleOwner`, so they are removed with the view and
        // registered again for each new view without duplicates.
        viewModel.specials.observe(viewLifecycleOwner) { handleSpecialResource(it) }
        viewModel.specialsRatio.observe(viewLifecycleOwner) { homeSections.setSpecialsRatio(it) }
        viewModel.salesItems.observe(viewLifecycleOwner, this::handleSalesItems)
        viewModel.articles.observe(viewLifecycleOwner, this::handleArticles)
        viewModel.novelties.observe(viewLifecycleOwner, this::handleNovelties)
        viewModel.orders.observe(viewLifecycleOwner, this::handleOrdersResource)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 0 with data is used. The first recognised phrase
        // becomes the search query.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (matches != null) {
                val query = matches[0]
                nextFragment(ItemsFragment.newInstance(query = query))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }


    // Logs the screen on every resume and reloads orders, so the orders section is refreshed after
    // returning from other screens.
    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_Главный")
        viewModel.reloadOrders()
    }

    // Keeps the sales section in sync with cart changes. The item is found by id, its
    // `inCartQuantity` is copied, and only that row is notified. For example, a match at index 3
    // leads to `onChanged(3, 1, null)`, which rebinds row 3 alone. If the section has no data yet,
    // nothing happens.
    override fun onItemChanges(item: Item) {
        val adapterSection = homeSections.salesItemsSection
        adapterSection.data?.let {
            val index = it.indexOfFirst { j -> j.id == item.id }
            // the changed item may not be among the sales items
            if (index == -1) return
            it[index].inCartQuantity = item.inCartQuantity
            adapterSection.onChanged(index, 1, null)
        }
    }

    // Only a succeeded resource with non-null data changes the specials section; in every other
    // state the previously shown list stays.
    private fun handleSpecialResource(resource: Resource<List<Special>>) {
        if (resource.isSucceed) {
            resource.data?.let { homeSections.setSpecials(it) }
        } else if (resource.isLoading) {

        } else if (resource.isError) {

        }
    }

    // The paged list goes straight to the section, which handles its own page loading.
    private fun handleSalesItems(items: PagedList<Item>) {
        homeSections.setSalesItems(items)
    }

    // Same rule as for specials: only a succeeded resource with non-null data replaces the orders
    // shown.
    private fun handleOrdersResource(resource: Resource<List<Order>>) {
        if (resource.isSucceed) {
            resource.data?.let { homeSections.setOrders(it) }
        } else if (resource.isLoading) {

        } else if (resource.isError) {

        }
    }

    // Only a succeeded resource with non-null data replaces the novelties shown.
    private fun handleNovelties(resource: Resource<List<Novelty>>) {
        if (resource.isSucceed) {
            resource.data?.let { homeSections.setNovelties(it) }
        } else if (resource.isLoading) {

        } else if (resource.isError) {

        }
    }

    // Only a succeeded resource with non-null data replaces the articles shown.
    private fun handleArticles(resource: Resource<List<Article>>) {
        if (resource.isSucceed) {
            resource.data?.let { homeSections.setArticles(it) }
        } else if (resource.isLoading) {

        } else if (resource.isError) {

        }
    }
}
