package com.quarovex.yaapteka.ui.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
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

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int
        get() = R.layout.fragment_menu

    private val viewModel: MenuViewModel by viewModels { viewModelFactory }

    override fun getTitle(context: Context, index: Int): CharSequence {
        // The title does not depend on the index.
        return getString(R.string.title_menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        m8.a_2(buttonAuth).p((scopeHandler as y8.c_2).c()).b { nextFragment(AuthFragment.newInstance()) }
        m8.a_2(logout)
            .p((scopeHandler as y8.c_2).c())
            .b {
                // The exit event is logged on tap, before the user confirms, so it also counts
                // taps answered with No.
                AnUtils.logEvent(AnEvent.EVENT_LK_EXIT)
                val builder = a5.b_2(requireContext(), R.style.AlertDialogStyle)
                // dialog message text
                builder.a.f = getString(R.string.question_logout)
                builder.d(R.string.button_yes) { dialog, _ ->
                    dialog.dismiss()
                    // The sign-out result arrives later through signOutResponse, not from this
                    // call.
                    viewModel.logout()
                }
                builder.c(R.string.button_no) { dialog, _ -> dialog.dismiss() }
                builder.b() }
        m8.a_2(orders).p((scopeHandler as y8.c_2).c()).b { nextFragment(OrdersFragment.newInstance()) }
        m8.a_2(city).p((scopeHandler as y8.c_2).c()).b { CityChooseActivity.start(this) }
        m8.a_2(stores).p((scopeHandler as y8.c_2).c()).b { nextFragment(StoresFragment.newInstance(1)) }
        m8.a_2(feedback).p((scopeHandler as y8.c_2).c()).b { nextFragment(FeedbackFragment.newInstance()) }
        m8.a_2(about).p((scopeHandler as y8.c_2).c()).b { nextFragment(AboutFragment.newInstance()) }
        m8.a_2(socialVk).p((scopeHandler as y8.c_2).c()).b {
            // The event is logged even if no link is returned for this key.
            AnUtils.logEvent(AnEvent.TRANSITION_MENU_TO_SOCIAL_VK)
            viewModel.getSocial("YA-APTEKA-VK")
        }
        m8.a_2(socialFb).p((scopeHandler as y8.c_2).c()).b {
            AnUtils.logEvent(AnEvent.TRANSITION_MENU_TO_SOCIAL_FB)
            viewModel.getSocial("YA-APTEKA-FB")
        }
        m8.a_2(socialInst).p((scopeHandler as y8.c_2).c()).b {
            AnUtils.logEvent(AnEvent.TRANSITION_MENU_TO_SOCIAL_INST)
            viewModel.getSocial("YA-APTEKA-INST")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and re-added with a new one.
        viewModel.signOutResponse.observe(viewLifecycleOwner, Observer { handleSignOutResource(it) })
        viewModel.social.observe(viewLifecycleOwner, Observer { handleSocialResource(it) })
        // Set the visibility of the phone, logout and auth views from the current account state
        // once the view exists.
        checkAccount()
    }

    private fun checkAccount() {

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
        if (resource.isSucceed()) {
            // After a successful sign-out, re-run the account check so the phone row and logout
            // button hide and the auth button shows.
            checkAccount()
        }
        if (resource.isError()) {
            // On a failed sign-out the error dialog's retry action calls logout again; if the
            // fragment has no host activity, or the resource carries no error object, no dialog is
            // shown.
            activity?.let { hostActivity -> resource.error?.let { it.showErrorDialog(hostActivity) { viewModel.logout() } } }
        }
    }

    private fun handleSocialResource(resource: Resource<Parameter>?) {
        // Only a non-null resource with data and a value opens a link; anything else, such as a
        // loading state, does nothing.
        resource?.data?.value?.let { openSocial(it) }
    }

    private fun openSocial(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.localizedMessage
        }

    }


}
