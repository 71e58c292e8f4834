/*
 * Hosts the bottom-tab navigation: selecting a tab clears the fragment back stack and replaces
 * contentFrame with that tab's root fragment, while page fragments push, swap or pop deeper
 * screens through the FragmentListener callbacks. Back stack depth drives the toolbar up arrow,
 * and on a tab root back must be pressed twice within two seconds to exit. NavigationViewModel
 * supplies the cart badge count and region results, and a "notification_id" extra from the
 * launching or a new intent is forwarded to it. The tab bar is hidden while the soft keyboard is
 * visible.
 */
package com.quarovex.yaapteka.ui.navigation

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.rx.RxKeyboard
import com.quarovex.yaapteka.ui.cart.CartFragment
import com.quarovex.yaapteka.ui.chat.ChatFragment
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity
import com.quarovex.yaapteka.ui.common.BasePageFragment
import com.quarovex.yaapteka.ui.home.HomeFragment
import com.quarovex.yaapteka.ui.items_groups.ItemsGroupsFragment
import com.quarovex.yaapteka.ui.menu.MenuFragment
import com.quarovex.yaapteka.util.dpToPx
import com.quarovex.yaapteka.valueobject.Region
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_navigation_base.*

open class NavigationActivity : BaseInjectableActivity(),
    BasePageFragment.FragmentListener,
    FragmentManager.OnBackStackChangedListener,
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    companion object {

        /**
         * Milliseconds within which a second back press on a tab root exits; compared against
         * System.currentTimeMillis.
         */
        private const val TIME_INTERVAL = 2000

        fun start(context: FragmentActivity?) {
            val intent = Intent(context, NavigationActivity::class.java)
            context?.startActivity(intent)
        }
    }

    // Time of the last back press that showed the exit toast; it starts at 0, so the first press
    // on a tab root never exits.
    private var lastBackPressed: Long = 0
    // Kept so the exit toast can be cancelled once back actually proceeds.
    private var toast: Toast? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navigationViewModel: NavigationViewModel by viewModels { viewModelFactory }

    // Pops every back stack entry, leaving only the tab root, which was committed without
    // addToBackStack.
    private fun clearBackStack() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Offset and color are set again on every call; a count of 0 or less hides the badge rather
    // than showing zero, e.g. 3 shows "3" and 0 hides it.
    private fun showBadge(count: Int) {
        val badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.nav_cart)
        badgeDrawable.verticalOffset = dpToPx(7F, this)
        badgeDrawable.backgroundColor = ContextCompat.getColor(this, R.color.red)
        if (count > 0) {
            badgeDrawable.setVisible(true, false)
            badgeDrawable.number = count
        } else {
            badgeDrawable.setVisible(false, false)
        }
    }

    // Clearing first keeps screens from the previous tab from staying stacked under the new root.
    // The replace is not added to the back stack, so back on a tab root reaches the exit check in
    // onBackPressed. An id outside the five tabs throws.
    private fun switchFragment(@IdRes navId: Int) {
        clearBackStack()
        val fragment = when (navId) {
            R.id.nav_main -> {
                AnUtils.logEvent(AnEvent.TRANSITION_TO_TABBAR_MAIN)
                HomeFragment.newInstance()
            }
            R.id.nav_catalog -> {
                AnUtils.logEvent(AnEvent.TRANSITION_TO_TABBAR_CATALOG)
                ItemsGroupsFragment.newInstance()
            }
            R.id.nav_chat -> {
                AnUtils.logEvent(AnEvent.TRANSITION_TO_TABBAR_CHAT)
                ChatFragment.newInstance()
            }
            R.id.nav_cart -> {
                AnUtils.logEvent(AnEvent.TRANSITION_TO_TABBAR_CART)
                CartFragment.newInstance()
            }
            R.id.nav_menu -> {
                AnUtils.logEvent(AnEvent.TRANSITION_TO_TABBAR_MENU)
                MenuFragment.newInstance()
            }
            else -> throw IllegalArgumentException()
        }
        supportFragmentManager.commit {
            replace(R.id.contentFrame, fragment)
        }
    }

    // Pops back inclusively to the entry previousFragmentIndex steps from the top, so
    // previousFragmentIndex must lie between 1 and the entry count. Example: with 4 entries and
    // previousFragmentIndex 2, index 2 is looked up and entries 2 and 3 are popped, leaving 2.
    override fun onBackFragment(previousFragmentIndex: Int) {
        val backStackIndex = supportFragmentManager.backStackEntryCount - previousFragmentIndex
        val backStackId = supportFragmentManager.getBackStackEntryAt(backStackIndex).id
        supportFragmentManager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation_base)

        setSupportActionBar(toolbar)

        navigationViewModel.regions.observe(this,
            Observer { handleRegionResources(it) })

        navigationViewModel.cartCount.observe(this,
            Observer { showBadge(it) })

        bottomNavigationView.setOnNavigationItemSelectedListener(this)
        bottomNavigationView.setOnNavigationItemReselectedListener(this)

        // Only a fresh start builds the home tab; after recreation the fragment manager restores
        // the fragments itself, so only the up arrow is synced again.
        if (savedInstanceState == null) {
            switchFragment(R.id.nav_main)
        } else {
            onBackStackChanged()
        }

        // From here on, every back stack change updates the up arrow.
        supportFragmentManager.addOnBackStackChangedListener(this)

        // Hide the bottom navigation while the soft keyboard is shown
        RxKeyboard.keyboard(this)
            .`as`(scopeHandler.autoDisposable<Boolean>())
            .subscribe { keyboardVisible ->
                bottomNavigationView.visibility = if (keyboardVisible) View.GONE else View.VISIBLE
            }

        // Handles a notification extra in the launching intent; intents that arrive later come
        // through onNewIntent.
        handleFirebaseMessage(intent)
    }

    // Reselecting the current tab pops straight back to its root screen.
    override fun onNavigationItemReselected(item: MenuItem) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    // Deeper screens go on the back stack so that back, the up arrow and onBackFragment can return
    // through them.
    override fun onNextFragment(fragment: BasePageFragment) {
        supportFragmentManager.commit {
            replace(R.id.contentFrame, fragment)
            addToBackStack(null)
        }
    }

    // Replaces the content with a fade and adds no back stack entry, so back does not return to
    // the replaced fragment.
    override fun onSwapFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.contentFrame, fragment)
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            commit()
        }
    }

    private fun handleFirebaseMessage(intent: Intent?) {
        intent ?: return

        // The extra must be a String; a non-numeric value is passed on as 0.
        val notificationId = intent.getStringExtra("notification_id") ?: return

        navigationViewModel.notification(notificationId.toIntOrNull() ?: 0)
    }

    // Only errors are acted on, by printing the stack trace; other states, and errors without a
    // throwable, are ignored.
    private fun handleRegionResources(resources: Resource<List<Region>>) {
        when (resources.status) {
            Resource.Status.ERROR -> {
                val throwable = resources.error ?: return
                throwable.printStackTrace()
            }
            else -> Unit
        }
    }

    override fun onBackPressed() {
        // A second back press within TIME_INTERVAL on the root screen exits
        if (lastBackPressed + TIME_INTERVAL > System.currentTimeMillis() ||
            (supportFragmentManager.backStackEntryCount != 0)
        ) {
            // Example: a back press at 1000 ms on a tab root shows the toast and stores 1000;
            // another at 2500 ms meets 1000 + 2000 > 2500 and reaches super, which finishes the
            // activity because the stack is empty.
            super.onBackPressed()
            toast?.cancel()
        } else {
            toast = Toast.makeText(this, getString(R.string.message_double_exit_tap),
                Toast.LENGTH_SHORT)
            toast?.show()
            lastBackPressed = System.currentTimeMillis()
        }
    }

    override fun onBackStackChanged() {
        val backStackEntryCount = supportFragmentManager.backStackEntryCount
        supportActionBar?.setDisplayHomeAsUpEnabled(backStackEntryCount > 0)
    }

    // The title width is the screen width minus twice each toolbar inset, e.g. 1080 px with insets
    // 48 and 0 gives 984 px.
    override fun onFragmentResumed(fragment: BasePageFragment) {
        val metrics = resources.displayMetrics
        title = fragment.getTitle(this,
            metrics.widthPixels - toolbar.contentInsetStart * 2 - toolbar.contentInsetEnd * 2)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navId = item.itemId
        // An id that is already selected is rejected without rebuilding its tab.
        if (bottomNavigationView.selectedItemId == navId) return false

        switchFragment(navId)
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleFirebaseMessage(intent)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Resize mode lets the window shrink for the soft keyboard, alongside hiding the tab bar
        // in onCreate.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onSwitchTab(@IdRes tabId: Int) {
        // Setting selectedItemId goes through onNavigationItemSelected, so switching to another
        // tab rebuilds it via switchFragment.
        bottomNavigationView.selectedItemId = tabId
    }

    override fun onToTopFragment() {
        // Returns to the current tab's root by popping all entries.
        clearBackStack()
    }
}
