/*
 * Runs the screen where the user enters the SMS verification code for a phone-login session. The
 * phone numbers, session id and initial resend wait come from the arguments and are read in
 * onViewCreated, before the observers set up in onActivityCreated can use them. The entered code
 * goes to the view model from either the confirm button or the keyboard action. Four LiveData
 * streams drive the UI: confirmation, resend, auto-filled code and support phone. A CountDownTimer
 * keeps the resend link hidden until the wait runs out, and the remaining milliseconds survive
 * recreation through STATE_TICK.
 */
package com.quarovex.yaapteka.ui.confirm_code

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.Pair
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.view.clicks
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.analytics.AnEvent
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.rx.RxDialog
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment
import com.quarovex.yaapteka.util.hideKeyboard
import com.quarovex.yaapteka.util.setTextViewWordClickable
import com.quarovex.yaapteka.util.showErrorDialog
import com.quarovex.yaapteka.util.stripUnderlines
import com.quarovex.yaapteka.util.validateCode
import com.quarovex.yaapteka.valueobject.AuthResponse
import com.quarovex.yaapteka.valueobject.ConfirmResponse
import com.quarovex.yaapteka.valueobject.Resource

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_confirm_code.*

class ConfirmCodeFragment : BasePageInjectableFragment() {

    // Argument keys used by newInstance and read back in onViewCreated, plus the saved-state key
    // for the countdown.
    companion object {
        private const val EXTRA_FOR_RESULT = "extra_for_result"
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_PHONE_ACCOUNT = "extra_phone_account"
        private const val EXTRA_SESSION = "extra_session"
        private const val EXTRA_TIME = "extra_time"
        private const val STATE_TICK = "state_tick"

        /**
         * Packs every value into the arguments Bundle. The "arg_from_items" key is a literal and
         * is read back with the same literal in handleConfirmResource, so the two must stay
         * identical.
         */
        fun newInstance(
            phoneForAccount: String,
            phone: String,
            session: String,
            time: Long,
            forResult: Boolean = false,
            fromItems:Boolean = false
        ): ConfirmCodeFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_PHONE_ACCOUNT, phoneForAccount)
            bundle.putString(EXTRA_PHONE, phone)
            bundle.putString(EXTRA_SESSION, session)
            bundle.putLong(EXTRA_TIME, time)
            bundle.putBoolean(EXTRA_FOR_RESULT, forResult)
            bundle.putBoolean("arg_from_items", fromItems)
            val fragment = ConfirmCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // The factory is injected, so it must be set before this lazy delegate is first read in
    // onActivityCreated or onViewCreated.
    private val viewModel: ConfirmCodeViewModel by viewModels { viewModelFactory }

    private lateinit var phoneForAccount: String
    private lateinit var phone: String
    private lateinit var session: String
    private var forResult: Boolean = false
    private var timeToWaitInSeconds: Long = 0
    // Remaining countdown milliseconds, updated only on ticks while resumed; onSaveInstanceState
    // persists it.
    var tick: Long = 0
    private var timer: CountDownTimer? = null

    override fun getLayoutResId() = R.layout.fragment_confirm_code

    override fun getTitle(context: Context, mode: Int): CharSequence {
        return getString(R.string.title_confirm_code)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // reattach on a recreated view.
        viewModel.confirmResponse.observe(viewLifecycleOwner, Observer {
            handleConfirmResource(it)
        })
        viewModel.resendResponse.observe(viewLifecycleOwner, Observer {
            handleResendResource(it)
        })
        viewModel.codeResponse.observe(viewLifecycleOwner, Observer {
            verificationCode.setText(it)
        })
        viewModel.supportPhone.observe(viewLifecycleOwner, Observer {
            handleHelpPhone(it)
        })
    }

    // pair.second decides whether the sent-message dialog appears; onResendClick and the error
    // retry both pass true. A successful resend restarts the countdown with null state, so the
    // fresh nextTry is used instead of the saved tick.
    private fun handleResendResource(pair: Pair<Resource<AuthResponse>, Boolean>) {
        val resource = pair.first
        if (resource.isLoading) {
            showProgress(true)
        }
        if (resource.isSucceed) {
            if (resource.data != null) {
                // nextTry is taken as seconds; startResendCodeTimer multiplies it by 1000.
                timeToWaitInSeconds = resource.data!!.nextTry.toLong()
            }
            if (pair.second) {
                RxDialog.messageDialog(
                    context,
                    R.string.label_password_sent,
                    true
                )
                    .`as`(scopeHandler.autoDisposable())
                    .subscribe()
            }
            startResendCodeTimer(null)
        }
        if (resource.isError) {
            showProgress(false)
            activity?.let {
                resource.error?.let { it1 ->
                    it1.showErrorDialog(it) {
                        // The error dialog's retry re-sends for the same session and keeps the
                        // dialog flag on.
                        viewModel.resendCode(session, true)
                    }
                }
            }
        }
    }

    // Success is checked before loading and error, so a resource that is both succeeded and
    // loading is treated as success.
    private fun handleConfirmResource(resource: Resource<ConfirmResponse>) {
        when {
            resource.isSucceed -> {
                resource.data?.let {
                    showProgress(false)
                    // The account is created before navigating away, while phoneForAccount is
                    // still available.
                    viewModel.createAccount(phoneForAccount, it.authToken)
                    if (forResult) {
                        activity?.hideKeyboard()
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    } else {
                        // Missing arguments give null, which counts as false and leads to
                        // toTopFragment; true pops back two fragments.
                        val fromItems = arguments?.getBoolean("arg_from_items")
                        if (fromItems == true)
                            backFragment(2)
                        else
                            toTopFragment()
                    }
                }
            }
            resource.isLoading -> showProgress(true)
            resource.isError -> {
                showProgress(false)
                activity?.let {
                    resource.error?.let { it1 ->
                        it1.showErrorDialog(it) {
                            // Retry reads the current field text through the code getter, so an
                            // edit made after the error is the one sent.
                            viewModel.confirm(session, code)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        verificationCode.requestFocus()
        phoneForAccount = arguments?.getString(EXTRA_PHONE_ACCOUNT).toString()
        phone = arguments?.getString(EXTRA_PHONE).toString()
        forResult = arguments?.getBoolean(EXTRA_FOR_RESULT) ?: false
        session = arguments?.getString(EXTRA_SESSION).toString()
        // Falls back to 60 seconds when the key is absent; the !! throws if the fragment has no
        // arguments.
        timeToWaitInSeconds = arguments!!.getLong(EXTRA_TIME, 60)
        text.text = getString(R.string.format_number_phone_sent, phone)
        verificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                verificationCode.setError(false)
                // Four characters is treated as a complete code: the keyboard closes, but
                // confirmation still needs an explicit action.
                if (verificationCode.length() == 4) {
                    activity?.hideKeyboard()
                }
            }
        })
        // Returning false lets the IME's default handling for the action continue after the
        // confirm call.
        verificationCode.setOnEditorActionListener { textView, actionId, keyEvent ->
            if ((actionId == EditorInfo.IME_ACTION_DONE || actionId == R.id.action_confirm) && validateCode(verificationCode)) {
                viewModel.confirm(session, code)
            }
            false
        }
        // Confirm clicks only pass through when the entered code is valid
        confirm.clicks()
            .map { validateCode(it) }
            .filter { it }
            .`as`(scopeHandler.autoDisposable())
            .subscribe {
                AnUtils.logEvent(AnEvent.EVENT_CODE_CONFIRM)
                viewModel.confirm(session, code)
            }

        // Passing the saved state lets a recreated screen resume the countdown from the stored
        // tick.
        startResendCodeTimer(savedInstanceState)
    }

    // Adapter for the clicks stream, which emits Unit; the argument is ignored and the field is
    // validated.
    fun validateCode(click: Unit): Boolean = validateCode(verificationCode)

    fun onResendClick(view: View) {
        AnUtils.logEvent(AnEvent.EVENT_CODE_RESEND)
        viewModel.resendCode(session, true)
    }

    // Read on every access, so each confirm call sends the text shown at that moment.
    private val code: String
        get() = verificationCode.text.toString()

    // A null or empty phone hides the help label entirely.
    private fun handleHelpPhone(phone: String?) {
        if (phone != null && !phone.isEmpty()) {
            val phoneBuilder = SpannableString(phone)
            phoneBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, phoneBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            supportPhone.text =
                String.format(getString(R.string.need_help), phoneBuilder)
            // Linkify turns the number inside the formatted text into a dial link; underlines are
            // then removed.
            Linkify.addLinks(supportPhone, Linkify.PHONE_NUMBERS)
            supportPhone.stripUnderlines()
            supportPhone.visibility = View.VISIBLE
        } else {
            supportPhone.visibility = View.GONE
        }
    }

    // INVISIBLE keeps the confirm button's layout space while the spinner shows, so the layout
    // does not jump.
    private fun showProgress(inProgress: Boolean) {
        if (inProgress) {
            progress.visibility = View.VISIBLE
            confirm.visibility = View.INVISIBLE
        } else {
            progress.visibility = View.GONE
            confirm.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasShadowAppBar(false)
    }

    // Counts down in one-second steps, hiding the resend link during ticks and showing it on
    // finish.
    private fun startResendCodeTimer(savedInstanceState: Bundle?) {
        // Example: nextTry 30 gives 30000 ms, about 30 ticks.
        var time = timeToWaitInSeconds * 1000
        if (savedInstanceState != null) {
            // A saved bundle overrides the computed wait; getLong yields 0 if STATE_TICK was never
            // stored.
            time = savedInstanceState.getLong(STATE_TICK)
        }
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks while paused neither update the label nor advance tick, so the saved value
                // is the last resumed one.
                if (isResumed) {
                    tick = millisUntilFinished
                    resendCode.visibility = View.GONE
                    // Integer division: 29999 ms displays as 29 seconds.
                    resendCodeLabel.text = getString(R.string.label_resend_code_disabled, tick/1000)
                }
            }

            override fun onFinish() {
                // The resend link is shown whenever the view still exists.
                if (view != null) {
                    resendCode.visibility = View.VISIBLE
                    resendCode.setTextViewWordClickable(R.string.label_resend_code, View.OnClickListener {
                        onResendClick(it)
                    })
                    resendCodeLabel.text = getString(R.string.sms_code_not_responced)
                }
            }
        }
        // The new timer replaces the stored reference, which onDestroyView cancels.
        timer?.start()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the last resumed tick so startResendCodeTimer can restart from it.
        outState.putLong(STATE_TICK, tick)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so that later onTick or onFinish calls do not run
        // against a destroyed view.
        timer?.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs a fixed screen name each time the screen becomes visible.
        AnUtils.logScreen("\u044d\u043a\u0440\u0430\u043d_\u0412\u0432\u043e\u0434\u0430\u041a\u043e\u0434\u0430\u0421\u041c\u0421")
    }
}
