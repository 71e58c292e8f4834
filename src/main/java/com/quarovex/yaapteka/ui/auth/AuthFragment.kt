/*
 * Runs the phone-number step of sign-in. Edits to the phone field turn the next button on once the
 * field is full, and the next button or the keyboard's done action calls viewModel.register.
 * handleResource then reacts to the view model's response LiveData: it shows progress while
 * loading, opens ConfirmCodeFragment on success, or shows an error dialog whose retry registers
 * again. On the first resume with an empty field, a Google hint picker is launched with request
 * code 2000, and onActivityResult copies the chosen number into the field. The GoogleApiClient is
 * created for that picker and is stopped and disconnected in onPause.
 */
package com.quarovex.yaapteka.ui.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig
import com.google.android.gms.auth.api.credentials.HintRequest
import com.google.android.gms.common.api.GoogleApiClient
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.ui.confirm_code.ConfirmCodeFragment
import com.quarovex.yaapteka.ui.web.WebActivity
import com.quarovex.yaapteka.ui.widget.CustomEditText
import com.quarovex.yaapteka.util.PhoneNumberWatcher
import com.quarovex.yaapteka.util.hideKeyboard
import com.quarovex.yaapteka.util.setTextViewWordClickable
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.util.validatePhone
import com.quarovex.yaapteka.valueobject.AuthResponse
import com.quarovex.yaapteka.valueobject.Resource
import javax.inject.Inject

class AuthFragment : BasePageInjectableFragment() {

    companion object {
        /**
         * onActivityResult matches this code and switches to the menu tab.
         */
        const val REQUEST_CONFIRM_CODE = 4

        const val ARG_FROM_ITEMS = "arg_from_items"

        /**
         * The flag is kept in the arguments because handleResource later passes it on to
         * ConfirmCodeFragment, and a missing value is read there as false.
         */
        fun newInstance(fromItems: Boolean = false): AuthFragment {
            val bundle = Bundle()
            bundle.putBoolean(ARG_FROM_ITEMS, fromItems)

            val fragment = AuthFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: AuthViewModel by viewModels { viewModelFactory }
    /**
     * Stays null until requestPhoneNumberHint builds it, so the safe calls in onPause do nothing
     * before the picker has been requested.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * Limits the hint picker to one launch per fragment instance, even if the fragment resumes
     * again with an empty field.
     */
    private var isFirst = true

    override fun getTitle(context: Context, position: Int): CharSequence = getString(R.string.label_auth)

    override fun getLayoutResId(): Int = R.layout.fragment_auth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTextViewWordClickable(
                requireView().findViewById<TextView>(R.id.agreement),
                R.string.label_auth_agreement_clickable
        ) { openAgreement(it) }

        // skipInitialValue stops the current text from firing on subscribe, and autoDisposable
        // ties the subscription to scopeHandler.
        requireView().findViewById<TextView>(R.id.phone)
                .textChanges()
                .skipInitialValue()
                .`as`(scopeHandler.autoDisposable())
                .subscribe {
                    // Any edit clears a validation error shown earlier.
                    requireView().findViewById<CustomEditText>(R.id.phone).setError(false)
                    val phone = requireView().findViewById<CustomEditText>(R.id.phone).length()
                    print(phone)
                    // 18 is the same cap that the LengthFilter below sets, so only a full field
                    // enables the button. For example, at 17 characters the else branch disables
                    // it again.
                    if (requireView().findViewById<CustomEditText>(R.id.phone).length() == 18) {
                        activity?.let { hideKeyboard(it) }
                        requireView().findViewById<CustomEditText>(R.id.phone).clearFocus()
                        with(requireView().findViewById<AppCompatButton>(R.id.buttonNext)) {
                            isEnabled = true
                            background = this@AuthFragment.context?.let {
                                ContextCompat.getDrawable(it, R.drawable.bg_button_turquoise)
                            }
                        }
                    } else {
                        requireView().findViewById<AppCompatButton>(R.id.buttonNext).apply {
                            isEnabled = false
                            background = this@AuthFragment.context?.let {
                                ContextCompat.getDrawable(it, R.drawable.bg_button_disabled)
                            }
                        }
                    }
                }

        requireView().findViewById<CustomEditText>(R.id.phone).addTextChangedListener(PhoneNumberWatcher())
        requireView().findViewById<CustomEditText>(R.id.phone).filters = arrayOf(InputFilter.LengthFilter(18))
        requireView().findViewById<CustomEditText>(R.id.phone).setOnFocusChangeListener { v, hasFocus ->
            onPhoneFocusChanged(v, hasFocus)
        }

        // Registers on done or action_confirm only if validatePhone passes. Returning false leaves
        // the action unconsumed, so the default editor handling still runs.
        requireView().findViewById<CustomEditText>(R.id.phone).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == R.id.action_confirm) {
                if (validatePhone(requireView().findViewById<CustomEditText>(R.id.phone))) {
                    viewModel.register(v.text.toString())
                }
            }

            return@setOnEditorActionListener false
        }

        // Each click is mapped to the validation result, and filter drops failed validations, so
        // onAuthResult only ever receives true.
        requireView().findViewById<View>(R.id.buttonNext)
                .clicks()
                .map { mapClick(it) }
                .filter { it }
                .`as`(scopeHandler.autoDisposable())
                .subscribe { onAuthResult(it) }
    }

    fun openAgreement(view: View) {
        context?.let { WebActivity.start(it, 0) }
    }

    fun onPhoneFocusChanged(view: View, hasFocus: Boolean) {
        // Runs for the first focus on an empty field only, because the listener removes itself
        // after setting the empty text.
        if (hasFocus && requireView().findViewById<CustomEditText>(R.id.phone).text.toString().isEmpty()) {
            requireView().findViewById<CustomEditText>(R.id.phone).setText("")
            requireView().findViewById<CustomEditText>(R.id.phone).onFocusChangeListener = null
        }
    }

    fun mapClick(click: Unit): Boolean = validatePhone(requireView().findViewById<CustomEditText>(R.id.phone))

    /**
     * valid is always true here because of the filter upstream. The registered number is the field
     * text exactly as formatted on screen.
     */
    fun onAuthResult(valid: Boolean) {
        AnUtils.logEvent(AnEvent.EVENT_PHONE_CONFIRM)
        viewModel.register(requireView().findViewById<CustomEditText>(R.id.phone).text.toString())
    }

    override fun onPause() {
        super.onPause()

        // Releases the auto-manage link to the activity made in requestPhoneNumberHint before
        // disconnecting.
        apiClient?.stopAutoManage(requireActivity())
        apiClient?.disconnect()
    }

    override fun onResume() {
        super.onResume()
        AnUtils.logScreen("экран_ВводаНомера")

        // Both conditions must hold: restored or typed text suppresses the picker, and isFirst
        // suppresses repeats.
        if (TextUtils.isEmpty(requireView().findViewById<CustomEditText>(R.id.phone).text.toString()) && isFirst) {
            isFirst = false
            requestPhoneNumberHint()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, which
        // matters because handleResource calls requireView.
        viewModel.response.observe(viewLifecycleOwner, Observer(this::handleResource))
    }

    /**
     * The three flags are checked independently, and any state that is set drives its branch.
     */
    private fun handleResource(resource: Resource<AuthResponse>) {
        if (resource.isLoading) {
            showProgress(true)
        }

        if (resource.isSucceed) {
            showProgress(false)
            resource.data?.let {
                val phone = requireView().findViewById<CustomEditText>(R.id.phone).text.toString()

                // Passes both the number the user typed and the phone returned by the server. The
                // !! on phone and session throws if the response leaves either one null.
                nextFragment(ConfirmCodeFragment.newInstance(
                        phone,
                        it.phone!!,
                        it.session!!,
                        it.nextTry,
                        fromItems = arguments
                                ?.getBoolean(ARG_FROM_ITEMS)
                                ?: false
                ))
            }
        }

        if (resource.isError) {
            showProgress(false)

            activity?.let {
                resource.error?.let { error ->
                    error.showErrorDialog(it) {
                        // The retry action registers again with whatever text the field holds at
                        // that moment.
                        viewModel.register(requireView().findViewById<CustomEditText>(R.id.phone).text.toString())
                    }
                }
            }
        }
    }

    private fun requestPhoneNumberHint() {
        // enableAutoManage ties the client's connection to the activity, and a null listener means
        // connection failures are not reported here.
        apiClient = GoogleApiClient.Builder(requireContext())
                .enableAutoManage(requireActivity(), null)
                .addApi(Auth.CREDENTIALS_API)
                .build()

        val hintRequest = HintRequest
                .Builder()
                .setHintPickerConfig(CredentialPickerConfig.Builder()
                        .setShowCancelButton(true)
                        .build())
                .setPhoneNumberIdentifierSupported(true)
                .setEmailAddressIdentifierSupported(false)
                .build()

        apiClient?.also {
            val intent = Auth.CredentialsApi.getHintPickerIntent(it, hintRequest)
            try {
                // 2000 must match the branch in onActivityResult. If sending fails, the exception
                // is swallowed and the user simply types the number.
                startIntentSenderForResult(intent.intentSender, 2000, null, 0, 0, 0, null)
            } catch (e: IntentSender.SendIntentException) {
                // Hint failed
            }
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            // INVISIBLE keeps the button's space in the layout while loading, whereas the progress
            // bar is removed with GONE when loading ends.
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.buttonNext).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.buttonNext).visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are cancelled or failed are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            2000 -> {
                val credential: Credential? = data?.getParcelableExtra(Credential.EXTRA_KEY)

                // The chosen credential's id carries the phone number. A missing or empty id
                // leaves the field unchanged, and setting the text goes through the same watcher
                // and length filter as typing.
                credential
                        ?.id
                        ?.takeIf { !TextUtils.isEmpty(it) }
                        ?.let { requireView().findViewById<CustomEditText>(R.id.phone).setText(it) }
            }
            REQUEST_CONFIRM_CODE -> switchTab(R.id.nav_menu)
        }
    }
}
