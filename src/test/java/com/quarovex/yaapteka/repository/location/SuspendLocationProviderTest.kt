/*
 * Exercises SuspendLocationProvider under Robolectric by setting the shadow LocationManager's
 * providers, last known fix and simulated fixes, then reading the result of a coroutine that
 * starts eagerly on the test thread. setUp installs a package under the Google Play services name
 * and grants fine and coarse location before any test runs. Each test sets the provider state
 * first, then calls currentLocation, and where the answer is meant to come later, it advances the
 * main looper. The four tests cover the last known fix, a fresh fix, a request that times out and
 * providers that are turned off.
 */
package com.quarovex.yaapteka.repository.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The device's location as the guess of the city asks for it: the last known one, else one fresh fix
 * once the location settings allow it (none when it doesn't come in time), else the settings' resolvable error.
 */
@RunWith(RobolectricTestRunner::class)
class SuspendLocationProviderTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Every fix carries the same coordinates, so the tests compare latitude or longitude to tell
     * that the answer is this fix; only the time differs.
     */
    private fun location(time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 56.8587
        longitude = 35.9176
        this.time = time
    }

    /**
     * Unconfined with UNDISPATCHED runs the body on the caller's thread up to its first
     * suspension, so on return the Deferred is either already complete or waiting for a callback.
     * The raw continuation goes to getCurrentLocation, and whatever it returns, a value or the
     * suspension marker, is passed back. Idling the main looper afterwards runs anything the
     * provider posted there.
     */
    private fun currentLocation(): Deferred<Location?> =
        CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) {
            val provider = SuspendLocationProvider(context)
            suspendCoroutineUninterceptedOrReturn<Location?> { provider.getCurrentLocation(it) }
        }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun lastKnownLocationIsTheAnswer() {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(1000L))

        val result = currentLocation()

        // getCompleted throws if the Deferred is still active, so this also asserts that the last
        // known fix answered without waiting.
        assertEquals(56.8587, result.getCompleted()!!.latitude, 1e-6)
    }

    @Test
    fun withoutALastLocationOneFreshFixIsAwaited() {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val result = currentLocation()
        assertFalse(result.isCompleted)

        shadowOf(manager).simulateLocation(location(2000L))
        // The simulated fix is delivered on the main looper, so it only reaches the waiting
        // request after this idle.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(35.9176, result.getCompleted()!!.longitude, 1e-6)
    }

    @Test
    fun withoutAFixBeforeTheRequestExpiresTheAnswerIsNoLocation() {
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val result = currentLocation()
        // Advancing 5 s of main-looper time lets the request's expiry run; getCompleted would
        // throw if nothing had completed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        assertNull(result.getCompleted())
    }

    @Test
    fun locationSettingsOffEndInTheirResolvableError() {
        // Both the GPS and network providers are off.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)

        val result = currentLocation()

        // getCompletionExceptionOrNull throws while the Deferred is active, so this asserts both
        // that the request finished and that it finished with the settings' exception.
        assertTrue(result.getCompletionExceptionOrNull() is ResolvableApiException)
    }
}
