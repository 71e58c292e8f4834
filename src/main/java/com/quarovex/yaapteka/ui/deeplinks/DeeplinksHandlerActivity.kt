/*
 * Routes an incoming launch to a screen, either from a deep link's query parameters or from the
 * extras of a notification intent. Both sources reduce to a screen, target and action passed to
 * handleParams. That method opens a list screen directly or asks DeeplinksViewModel to load one
 * entity by id. The Resource observers then open its detail screen, or fall back to the list.
 * Separately, any "notification_id" extra is reported to the view model, both on creation and on
 * later intents.
 */
package com.quarovex.yaapteka.ui.deeplinks

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.quarovex.yaapteka.repository.permissons.PermissionResult
import com.quarovex.yaapteka.repository.permissons.SuspendPermission
import com.quarovex.yaapteka.ui.articles.ArticlesFragment
import com.quarovex.yaapteka.ui.articles_detail.ArticlesDetailFragment
import com.quarovex.yaapteka.ui.item_detail.ItemDetailFragment
import com.quarovex.yaapteka.ui.navigation.NavigationActivity
import com.quarovex.yaapteka.ui.order_detail.OrderDetailFragment
import com.quarovex.yaapteka.ui.orders.OrdersFragment
import com.quarovex.yaapteka.ui.specials.SpecialsFragment
import com.quarovex.yaapteka.ui.specials_detail.SpecialDetailFragment
import com.quarovex.yaapteka.valueobject.Article
import com.quarovex.yaapteka.valueobject.Item
import com.quarovex.yaapteka.valueobject.Order
import com.quarovex.yaapteka.valueobject.Resource
import com.quarovex.yaapteka.valueobject.Resource.Status
import com.quarovex.yaapteka.valueobject.Special
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Класс обработки глубоких ссылок
 *
 * @constructor Create empty Deeplinks handler activity
 */
class DeeplinksHandlerActivity : NavigationActivity() {

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, which runs before super.onCreate
     * and before the lazy viewModel below is first read.
     */
    @Inject
    lateinit var viewModelFactoryDL: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so the factory must already be injected by then; every use
     * below happens after onCreate's injection step.
     */
    private val viewModel: DeeplinksViewModel by viewModels {
        viewModelFactoryDL
    }

    /**
     * Обрабатываем параметры
     */
    @SuppressLint("MissingPermission")
    private fun handleParams(screen: String?, target: String?, action: String?) {
        // A null screen ends handling with no navigation, and a screen matching none of the
        // constants below also does nothing.
        when (screen ?: return) {
            SCREEN_ORDERS -> {
                // With a target, the order is loaded through the view model and the screen is
                // chosen later by handleOrderResource; without one, the order list opens at once.
                if (!target.isNullOrEmpty())
                    handleOrderDeeplink(target)
                else
                    onNextFragment(OrdersFragment.newInstance())
            }
            SCREEN_SPECIALS -> {
                if (!target.isNullOrEmpty())
                    handleSpecialsDeeplink(target)
                else
                    onNextFragment(SpecialsFragment.newInstance())
            }
            SCREEN_ARTICLES -> {
                if (!target.isNullOrEmpty())
                    handleArticleDeeplink(target)
                else
                    onNextFragment(ArticlesFragment.newInstance())
            }
            // Items have no list fallback, so an empty or missing target opens nothing.
            SCREEN_ITEMS -> {
                if (!target.isNullOrEmpty())
                    handleItemDeeplink(target)
            }
            SCREEN_BONUSES -> {
            }
            CALL -> {
                // The target is used as the phone number, so a call without one is dropped.
                if (target.isNullOrEmpty()) return
                lifecycleScope.launch {
                    val permission = SuspendPermission(this@DeeplinksHandlerActivity)
                    // Suspends until the CALL_PHONE request resolves; only a Granted result opens
                    // the dialer, with the target after "tel:+", so target 71234567890 becomes
                    // tel:+71234567890.
                    val result = permission.requestPermissionsAsync(arrayOf(android.Manifest.permission.CALL_PHONE))

                    if (result is PermissionResult.Granted) {
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:+$target"))
                        startActivity(intent)
                    }
                }
            }
        }
    }

    // Observables

    private fun handleSpecialResource(resource: Resource<Special>) {
        // Navigates only when the load has finished: SUCCESS with data opens the detail, SUCCESS
        // without data and ERROR open the specials list, and LOADING or any other status is
        // ignored.
        when (resource.status) {
            Status.SUCCESS -> {
                val special = resource.data
                if (special == null)
                    onNextFragment(SpecialsFragment.newInstance())
                else
                    onNextFragment(SpecialDetailFragment.newInstance(special.id))
            }
            Status.ERROR -> onNextFragment(SpecialsFragment.newInstance())
            else -> {
            }
        }
    }

    /**
     * A missing or non-numeric order id reaches the ERROR branch here, because the view model
     * throws on a null id and posts that as an error.
     */
    private fun handleOrderResource(resource: Resource<Order>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val order = resource.data
                if (order == null)
                    onNextFragment(OrdersFragment.newInstance())
                else
                    onNextFragment(OrderDetailFragment.newInstance(order.id))
            }
            Status.ERROR -> onNextFragment(OrdersFragment.newInstance())
            else -> {
            }
        }
    }

    /**
     * The article detail screen takes both the id and the name of the loaded article.
     */
    private fun handleArticleResource(resource: Resource<Article>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val article = resource.data
                if (article == null)
                    onNextFragment(ArticlesFragment.newInstance())
                else
                    onNextFragment(ArticlesDetailFragment.newInstance(article.id, article.name))
            }
            Status.ERROR -> onNextFragment(ArticlesFragment.newInstance())
            else -> {
            }
        }
    }

    /**
     * Unlike the other handlers, neither ERROR nor SUCCESS without data opens any screen.
     */
    private fun handleItemResource(resource: Resource<Item>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { item ->
                onNextFragment(ItemDetailFragment.newInstance(item.id, item.name))
            }
            else -> {
            }
        }
    }

    /**
     * The extra is read as a string and reported only if it parses as an Int: "42" sends 42, while
     * "abc" or a missing extra sends nothing.
     */
    private fun handleFirebaseMessage(intent: Intent?) {
        intent?.let {
            if (it.getStringExtra("notification_id") != null) {
                it.getStringExtra("notification_id")!!.toIntOrNull()?.let { id -> viewModel.notification(id) }
            }
        }
    }


    // Deep links

    private fun handleSpecialsDeeplink(data: String?) {
        // A target that is not a number, such as "abc", opens the specials list instead of
        // starting a load.
        val id = data?.toLongOrNull()
        if (id == null) onNextFragment(SpecialsFragment.newInstance()) else viewModel.getSpecial(id)
    }

    private fun handleOrderDeeplink(data: String?) {
        // An unparsable id is passed on as null; the view model turns that into an ERROR resource,
        // which opens the order list.
        viewModel.getOrder(data?.toLongOrNull())
    }

    private fun handleArticleDeeplink(data: String?) {
        val id = data?.toLongOrNull()
        if (id == null) onNextFragment(ArticlesFragment.newInstance()) else viewModel.getArticle(id)
    }

    private fun handleItemDeeplink(data: String?) {
        // A null id is posted too, and the items observer navigates only on a successful load that
        // has data.
        viewModel.getItem(data?.toLongOrNull())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        val intent = intent
        val extras = intent.extras
        val link = intent.data

        // Logs every extra key and value under "DEBUG_TAG".
        intent.extras?.keySet()?.forEach { key ->
            Log.d("DEBUG_TAG", "$key, ${intent.extras?.get(key)}")
        }

        when {
            // Notification handler (a notification with a deeplink carries it as the link)
            link == null && extras != null -> {
                // Handles an intent that has extras but no data URI; screen, target and action are
                // read straight from the bundle.
                handleParams(
                    extras["screen"] as String?,
                    extras["target"] as String?,
                    extras["action"] as String?
                )
            }
            // Deeplinks handler
            link != null -> {
                // The query is split by hand, into pairs on "&" and into key and value on "=", and
                // a key with no "=" gets an empty value. For example, screen=orders&target=15
                // gives screen→orders and target→15, and a repeated key keeps its last value.
                val queryParams = link.query
                if (queryParams != null) {
                    val params = HashMap<String, String>()
                    queryParams.split("&").map { p ->
                        val parts = p.split("=")
                        // Only the text between the first and second "=" is kept, so a=b=c stores
                        // "b" under "a".
                        params[parts[0]] = parts.getOrElse(1) { "" }
                    }
                    if (params.isNotEmpty()) {
                        handleParams(
                            params["screen"],
                            params["target"],
                            params["action"]
                        )
                    }
                }
            }
        }

        // Observers are attached after handleParams may already have posted ids; LiveData hands
        // the latest value to an observer once it is active, so those loads still reach the
        // handlers.
        viewModel.special.observe(this) { handleSpecialResource(it) }
        viewModel.article.observe(this) { handleArticleResource(it) }
        viewModel.orderResource.observe(this) { handleOrderResource(it) }
        viewModel.item.observe(this) { handleItemResource(it) }

        // Runs on every creation, whether or not a deep link was handled above.
        handleFirebaseMessage(intent)
    }

    /**
     * A new intent delivered to an existing instance only has its notification id reported; its
     * screen, target or link is not routed.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleFirebaseMessage(intent)
    }

    /**
     * These values are compared with the "screen" parameter, and CALL is matched there as well.
     */
    companion object {
        const val SCREEN_SPECIALS = "specials"
        const val SCREEN_ARTICLES = "articles"
        const val SCREEN_ORDERS = "orders"
        const val SCREEN_BONUSES = "bonus_programm"
        const val SCREEN_ITEMS = "items"
        const val CALL = "call"
    }
}
