/*
 * Checks SuspendPermission on a Robolectric FragmentActivity. Each request starts a coroutine
 * eagerly on the test thread, so the result already exists when nothing had to be asked; otherwise
 * the coroutine waits until the test hands the activity a permission result. The shadow activity's
 * last requested permission shows whether a system request was made, and for which permissions.
 */
package com.quarovex.yaapteka.repository.permissons

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SuspendPermissionTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Unconfined with UNDISPATCHED runs the request on the test thread up to its first suspension,
     * so a held permission completes the Deferred before it is returned.
     */
    private fun request(vararg permissions: String) =
        CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) {
            SuspendPermission(activity).requestPermissionsAsync(arrayOf(*permissions))
        }

    @Test
    fun heldPermissionIsGrantedWithoutAsking() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        val result = request(Manifest.permission.CAMERA)

        assertSame(PermissionResult.Granted, result.getCompleted())
        // No system request was made at all.
        assertNull(shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun askedPermissionsResumeWithTheAnswer() {
        val fine = Manifest.permission.ACCESS_FINE_LOCATION
        val coarse = Manifest.permission.ACCESS_COARSE_LOCATION
        val result = request(coarse, fine)
        assertFalse(result.isCompleted)

        val asked = shadowOf(activity).lastRequestedPermission
        // The request keeps the caller's order of permissions.
        assertEquals(listOf(coarse, fine), asked.requestedPermissions.toList())
        // The answer is fed back with the recorded request code: coarse is granted and fine is
        // denied.
        activity.onRequestPermissionsResult(
            asked.requestCode,
            asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        )

        val denied = result.getCompleted()
        assertTrue(denied is PermissionResult.Denied)
        // Denied lists only the refused permission, not both.
        assertEquals(listOf(fine), (denied as PermissionResult.Denied).permissions)
    }
}
