/*
 * Suspends a coroutine until the user answers a runtime permission request. Each request registers
 * a one-off launcher under its own key and launches the system dialog. It then resumes with
 * Granted or with the permissions that were denied.
 */
package com.quarovex.yaapteka.repository.permissons

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the user for runtime permissions and resumes with the answer; permissions already held are
 * granted without asking.
 */
class SuspendPermission(private val activity: FragmentActivity) {

    suspend fun requestPermissionsAsync(permission: String) = requestPermissionsAsync(arrayOf(permission))

    suspend fun requestPermissionsAsync(permissions: Array<String>): PermissionResult {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return PermissionResult.Granted
        }
        return suspendCancellableCoroutine { continuation ->
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // The shared counter gives each registration a distinct key, so overlapping requests
            // do not replace each other's callback.
            launcher = activity.activityResultRegistry.register(
                "permissions#${requests.getAndIncrement()}",
                ActivityResultContracts.RequestMultiplePermissions()
            ) { grants ->
                launcher?.unregister()
                // A permission missing from the result map counts as denied.
                val denied = permissions.filter { grants[it] != true }
                continuation.resume(if (denied.isEmpty()) PermissionResult.Granted else PermissionResult.Denied(denied))
            }
            // Unregisters on cancellation so that a cancelled request leaves no callback behind in
            // the registry.
            continuation.invokeOnCancellation { launcher?.unregister() }
            launcher.launch(permissions)
        }
    }

    private companion object {
        val requests = AtomicInteger()
    }
}
