/*
 * Hosts the code-confirmation screen. A calling fragment starts it for a result, passing the phone
 * account, phone, session and a wait time as Intent extras. onCreate unpacks these into a new
 * ConfirmCodeFragment placed in contentFrame. The Up button is routed to back navigation.
 */
package com.quarovex.yaapteka.ui.confirm_code

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity

class ConfirmCodeActivity : BaseInjectableActivity() {

    companion object {

        /**
         * These keys are shared by startForResult, which writes the extras, and onCreate, which
         * reads them, so both must use the same constants.
         */
        private const val EXTRA_PHONE_ACCOUNT = "extra_phone_account"
        private const val EXTRA_PHONE = "extra_phone"
        private const val EXTRA_SESSION = "extra_session"
        private const val EXTRA_TIME = "extra_time"

        /**
         * The result is delivered to the given fragment's onActivityResult with requestCode,
         * rather than only to its host activity.
         */
        fun startForResult(
            fragment: Fragment,
            phoneAccount: String,
            phone: String,
            session: String,
            time: Long,
            requestCode: Int
        ) {
            val intent = Intent(fragment.activity, ConfirmCodeActivity::class.java)
            intent.putExtra(EXTRA_PHONE_ACCOUNT, phoneAccount)
            intent.putExtra(EXTRA_PHONE, phone)
            intent.putExtra(EXTRA_SESSION, session)
            intent.putExtra(EXTRA_TIME, time)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.container_activity)
        title = getString(R.string.title_confirm_code)

        val confirmCodeFragment = supportFragmentManager
            .findFragmentById(R.id.contentFrame)
        // After a configuration change the fragment manager restores the existing fragment. A new
        // one is added only when none is present, so the restored one keeps its state.
        if (confirmCodeFragment !is ConfirmCodeFragment) {
            val phoneAccount = intent.getStringExtra(EXTRA_PHONE_ACCOUNT) ?: ""
            val phone = intent.getStringExtra(EXTRA_PHONE) ?: ""
            val session = intent.getStringExtra(EXTRA_SESSION) ?: ""
            // A missing time extra falls back to 60, and missing strings become empty.
            val waitTime = intent.getLongExtra(EXTRA_TIME, 60)

            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.contentFrame,
                    ConfirmCodeFragment.newInstance(phoneAccount, phone, session, waitTime, true)
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // The home press is still passed to super and its result returned, so the item is not
        // reported as handled here.
        return super.onOptionsItemSelected(item)
    }
}
