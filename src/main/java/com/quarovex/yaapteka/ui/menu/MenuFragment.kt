/*
 * Shows the menu page, with the account's sign-in state, navigation entries and social links. Each
 * view's clicks become an Rx stream bound to scopeHandler's scope and routed to a handler. A
 * handler either pushes a new page, starts the city chooser, or asks the view model for a social
 * link. Logout and social results come back as LiveData observed in onActivityCreated: a
 * successful logout re-runs checkAccount, and a social result opens its URL in another activity.
 * The view model is built through the injected factory, so injection has to happen before
 * viewModel is first read.
 */
package com.quarovex.yaapteka.ui.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding3.view.clicks
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.about.AboutFragment
import com.quarovex.yaapteka.ui.auth.AuthFragment
import com.quarovex.yaapteka.ui.citychoose.CityChooseActivity
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.feedback.FeedbackFragment
import com.quarovex.yaapteka.ui.orders.OrdersFragment
import com.quarovex.yaapteka.ui.stores.StoresFragment
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.valueobject.Parameter
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_menu.*

class MenuFragment : BasePageInjectableFragment() {

    companion object {

        fun newInstance() = MenuFragment()
    }

    // lateinit, so the viewModels factory lambda throws if the view model is first read before
    // injection has set this field.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutResId(): Int = R.layout.fragment_menu

    private val viewModel: MenuViewModel by viewModels { viewModelFactory }

    override fun getTitle(context: Context, index: Int): CharSequence {
        return getString(R.string.title_menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every click stream is made autoDisposable on scopeHandler, and each emits Unit per
        // click, which is why every handler takes an unused click: Unit parameter.
        buttonAuth.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openAuth)
        logout.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::showLogoutDialog)
        orders.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openOrders)
        city.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openCityChoose)
        stores.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openStores)
        feedback.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openFeedback)
        about.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openAbout)
        socialVk.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openVk)
        socialFb.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openFacebook)
        socialInst.clicks().`as`(scopeHandler.autoDisposable()).subscribe(::openInstagram)
    }

    fun openAuth(click: Unit) = nextFragment(AuthFragment.newInstance())

    fun showLogoutDialog(click: Unit) {
        // The exit event is logged when the dialog opens, before the user answers; only the Yes
        // button goes on to confirmLogout.
        AnUtils.logEvent(AnEvent.EVENT_LK_EXIT)
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setMessage(getString(R.string.question_logout))
            .setPositiveButton(R.string.button_yes, ::confirmLogout)
            .setNegativeButton(R.string.button_no) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun confirmLogout(dialog: DialogInterface, which: Int) {
        // The dialog closes first, then the view model logs out; the outcome arrives later through
        // signOutResponse, not as a return value.
        dialog.dismiss()
        viewModel.logout()
    }

    fun openOrders(click: Unit) = nextFragment(OrdersFragment.newInstance())

    fun openCityChoose(click: Unit) = CityChooseActivity.start(this)

    fun openStores(click: Unit) = nextFragment(StoresFragment.newInstance(1))

    fun openFeedback(click: Unit) = nextFragment(FeedbackFragment.newInstance())

    fun openAbout(click: Unit) = nextFragment(AboutFragment.newInstance())

    fun openVk(click: Unit) {
        // Nothing opens here directly: the view model looks up the parameter under this key, and
        // the URL arrives through the social observer, which passes it to openSocial.
        AnUtils.logEvent(AnEvent.TRANSITION_MENU_TO_SOCIAL_VK)
        viewModel.getSocial("YA-APTEKA-VK")
    }

    fun openFacebook(click: Unit) {
        AnUtils.logEvent(AnEvent.TRANSITION_MENU_TO_SOCIAL_FB)
        viewModel.getSocial("YA-APTEKA-FB")
    }

    fun openInstagram(click: Unit) {
        AnUtils.logEvent(AnEvent.TRANSITION_MENU_TO_SOCIAL_INST)
        viewModel.getSocial("YA-APTEKA-INST")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and re-added with a new one. A result already held when the view is created
        // belongs to an earlier view and is not handled again.
        var skipSignOut = viewModel.signOutResponse.value != null
        // Worked case: returning to this page with a finished logout result stored, skipSignOut
        // starts true, the replayed value is dropped and the flag turns false, so only the next
        // new result reaches handleSignOutResource.
        viewModel.signOutResponse.observe(viewLifecycleOwner, Observer { if (skipSignOut) skipSignOut = false else handleSignOutResource(it) })
        var skipSocial = viewModel.social.value != null
        viewModel.social.observe(viewLifecycleOwner, Observer { if (skipSocial) skipSocial = false else handleSocialResource(it) })
        // Runs after the observers are attached, once for each new view, so the account views
        // always match the stored account when the page is rebuilt.
        checkAccount()
    }

    private fun checkAccount() {

        // Both branches set all four views, so whichever state the layout held before, only one of
        // the phone group or the sign-in button is visible.
        if (viewModel.hasAccount()) {
            labelPhone.visibility = View.VISIBLE
            phone.visibility = View.VISIBLE
            logout.visibility = View.VISIBLE
            buttonAuth.visibility = View.GONE
            phone.text = viewModel.getAccountPhone()
        } else {
            labelPhone.visibility = View.GONE
            phone.visibility = View.GONE
            logout.visibility = View.GONE
            buttonAuth.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_Меню")
    }

    private fun handleSignOutResource(resource: Resource<Unit>) {
        if (resource.isSucceed) {
            checkAccount()
        }
        if (resource.isError) {
            // Shown only when an activity is attached and the error is non-null; the dialog's
            // action retries by calling logout again, whose result returns through the same
            // observer.
            activity?.let { hostActivity -> resource.error?.let { it.showErrorDialog(hostActivity) { viewModel.logout() } } }
        }
    }

    private fun handleSocialResource(resource: Resource<Parameter>?) {
        // A null at any step of resource, data or value skips opening, so a result without a link
        // does nothing.
        resource?.data?.value?.let { openSocial(it) }
    }

    private fun openSocial(url: String) {
        // First tries a direct view intent in a new task; if no activity handles it, a chooser is
        // started instead, and any other exception is caught so the menu stays open.
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null))
        } catch (e: Exception) {
            e.localizedMessage
        }

    }


}
