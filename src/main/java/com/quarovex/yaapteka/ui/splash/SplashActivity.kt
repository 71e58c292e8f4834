/*
 * Shows a fullscreen splash screen, asks for notification permissions that are not yet granted and
 * then routes the user onward. Whether or not the request runs, and whatever the user answers,
 * control reaches `next()`. `next()` observes whether a current city exists and, one second later,
 * opens either the home or the welcome screen and finishes the splash. Pending delayed navigation
 * is cancelled when the activity is destroyed.
 */
package com.quarovex.yaapteka.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Window
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity
import com.quarovex.yaapteka.ui.navigation.NavigationActivity
import com.quarovex.yaapteka.ui.welcome.WelcomeActivity
import javax.inject.Inject

class SplashActivity : BaseInjectableActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val splashViewModel by viewModels<SplashViewModel>() { viewModelFactory }

    /**
     * Runs the delayed navigation; `onDestroy` clears its queue.
     */
    private val navigationHandler = Handler()

    private val requestNotificationsPermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            next()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContentView, since window features cannot be requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        with(window) {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        setContentView(R.layout.activity_splash)

        requestNotificationsPermissions()
    }

    override fun onDestroy() {
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun requestNotificationsPermissions() {
        val permissions = mutableListOf<String>()

        // Each permission is added only on API levels that define it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            permissions.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)

        // Keeps only the permissions not yet granted; if none remain, the dialog is skipped.
        val permissionsToRequest = permissions.filter { permission ->
            ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isEmpty()) next()
        else requestNotificationsPermissionsLauncher.launch(permissionsToRequest.toTypedArray())
    }

    private fun next() {
        // Every value the LiveData delivers while active posts another delayed navigation.
        splashViewModel.hasCurrentCity.observe(this) { hasCity ->
            navigationHandler.postDelayed({
                if (hasCity) startHome()
                else startWelcome()
            }, 1000)
        }
    }

    private fun startHome() {
        // Finishing removes the splash from the back stack, so Back does not return to it.
        NavigationActivity.start(this)
        finish()
    }

    private fun startWelcome() {
        WelcomeActivity.start(this)
        finish()
    }
}
