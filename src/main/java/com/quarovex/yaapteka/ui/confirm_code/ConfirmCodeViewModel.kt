/*
 * Runs the SMS code confirmation screen. A broadcast receiver catches SMS Retriever messages and
 * fills in a four-digit code. The code is then confirmed, or a new one requested, through the
 * client repository, and a cart sync follows account creation. Confirm and resend results are
 * posted as Resource values wrapped in LiveData, so the view can show loading, success or error.
 * The receiver is registered in init and unregistered in onCleared, so it lives exactly as long as
 * the view model.
 */
package com.quarovex.yaapteka.ui.confirm_code

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Pair
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.quarovex.yaapteka.YaAptekaApplication
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.repository.RegionsRepository
import com.quarovex.yaapteka.util.SingleLiveData
import com.quarovex.yaapteka.valueobject.AuthResponse
import com.quarovex.yaapteka.valueobject.ConfirmResponse
import com.quarovex.yaapteka.valueobject.Resource
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class ConfirmCodeViewModel(
    private val clientRepository: ClientRepository,
    private val regionsRepository: RegionsRepository,
    private val itemsRepository: ItemsRepository,
    application: Application
) :
    AndroidViewModel(application) {
    val confirmResponse = SingleLiveData<Resource<ConfirmResponse>>()
    /**
     * The Boolean is the caller's showDialog flag, returned unchanged with the result so the
     * observer knows how to present this resend.
     */
    val resendResponse = SingleLiveData<Pair<Resource<AuthResponse>, Boolean>>()
    val codeResponse = MutableLiveData<String>()
    var supportPhone = MutableLiveData<String>()
    private val mySMSBroadcastReceiver: SMSBroadcastReceiver = SMSBroadcastReceiver()

    /**
     * The receiver is registered before the retriever starts. Passing SmsRetriever.SEND_PERMISSION
     * limits delivery to senders that hold that permission.
     */
    init {
        (getApplication() as YaAptekaApplication).registerReceiver(
            mySMSBroadcastReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null
        )
        startSmsRetriever()
        // If there is no current city, null is posted to supportPhone.
        viewModelScope.launch { supportPhone.postValue(regionsRepository.getCurrentCity()?.phone) }
    }



    override fun onCleared() {
        (getApplication() as YaAptekaApplication).unregisterReceiver(mySMSBroadcastReceiver)
        super.onCleared()
    }

    private fun startSmsRetriever() {
        SmsRetriever.getClient(getApplication()).startSmsRetriever()
    }

    inner class SMSBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                // The retriever is started again on each retrieved broadcast, so a later message,
                // such as one sent after a resend, can also be caught.
                startSmsRetriever()
                val extras = intent.extras
                if (extras != null) {
                    // Only a SUCCESS status carries a message. Other statuses, such as a timeout,
                    // post nothing.
                    val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                    if (smsRetrieverStatus.statusCode == CommonStatusCodes.SUCCESS) {
                        val message =
                            extras[SmsRetriever.EXTRA_SMS_MESSAGE] as String
                        if (!TextUtils.isEmpty(message)) {
                            val pattern = Pattern.compile(CODE_PATTERN)
                            val matcher = pattern.matcher(message)
                            // find() takes the first standalone four-digit run. For example, "Your
                            // code 4821" yields "4821", while "12345" yields nothing because the
                            // word boundaries reject longer digit runs.
                            if (matcher.find()) {
                                codeResponse.postValue(matcher.group())
                            }
                        }
                    }
                }
            }
        }
    }

    fun confirm(session: String, code: String) {
        viewModelScope.launch {
            // Loading is posted before the call. runCatching turns any exception from confirm into
            // an error Resource instead of crashing the coroutine.
            confirmResponse.postValue(Resource.loading(null))
            kotlin.runCatching {
                confirmResponse.postValue(Resource.success(clientRepository.confirm(session, code)))
            }.onFailure {
                confirmResponse.postValue(Resource.error(it, null))
            }
        }
    }

    fun createAccount(phone: String, authToken: String) {
        clientRepository.createAccount(phone, authToken)
        // The cart sync runs in the background and its result is ignored. It is cancelled if the
        // view model is cleared first.
        syncCart()
    }

    private fun syncCart() {
        viewModelScope.launch { itemsRepository.syncAndGetCart() }
    }

    fun resendCode(session:String, showDialog: Boolean) {
        viewModelScope.launch {
            kotlin.runCatching {
                // isUserConsent is true only when Google Play services is available at or above
                // the given minimum version. That flag is passed to the server with the resend
                // request.
                val isUserConsent = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplication(), 10200000) == ConnectionResult.SUCCESS
                val response = clientRepository.resendCode(session, isUserConsent)
                resendResponse.postValue(Pair(Resource.success(response), showDialog))
            }.onFailure { resendResponse.postValue(Pair(Resource.error(it, null), showDialog)) }
        }
    }

    companion object {
        /**
         * matcher.group() returns the whole match, which is just the four digits, because the \b
         * anchors consume no characters.
         */
        const val CODE_PATTERN = "\\b(\\d{4})\\b"
    }
}
