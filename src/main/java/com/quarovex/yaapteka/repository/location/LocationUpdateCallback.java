/*
 * Receives the single location update requested after a successful settings check and completes
 * the waiting coroutine with it.
 */
package com.quarovex.yaapteka.repository.location;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import kotlinx.coroutines.CancellableContinuation;

public final class LocationUpdateCallback extends LocationCallback {
    public final FusedLocationProviderClient locationProviderClient;
    /**
     * Shared with SettingsSuccessListener, whose timeout resumes it only while it is still active.
     */
    public final CancellableContinuation<Location> continuation;

    public LocationUpdateCallback(FusedLocationProviderClient locationProviderClient,
                                  CancellableContinuation<? super Location> continuation) {
        super();
        this.locationProviderClient = locationProviderClient;
        this.continuation = (CancellableContinuation<Location>) continuation;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        /**
         * убрать слушатель
         * resume continuation с полученной локацией
         */
        locationProviderClient.removeLocationUpdates(this);
        // Updates are removed before resuming so the client stops delivering to this callback; the
        // last location of the delivered batch is the one returned.
        continuation.resumeWith(result.getLastLocation());
    }
}
