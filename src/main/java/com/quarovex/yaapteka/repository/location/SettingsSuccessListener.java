/*
 * Runs once the location settings check passes: it registers a LocationUpdateCallback, arranges
 * for that callback to be removed if the coroutine is cancelled, and starts the update request. A
 * main-looper timer of EXPIRATION_DURATION then resumes the continuation with null if no update
 * has arrived, also removing the callback.
 */
package com.quarovex.yaapteka.repository.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlinx.coroutines.CancellableContinuation;

final class SettingsSuccessListener<TResult> implements OnSuccessListener<LocationSettingsResponse> {
    public final CancellableContinuation<Location> continuation;
    public final FusedLocationProviderClient locationProviderClient;
    public final LocationRequest locationRequest;

    public SettingsSuccessListener(CancellableContinuation<? super Location> continuation,
                                   FusedLocationProviderClient locationProviderClient, LocationRequest locationRequest) {
        this.continuation = (CancellableContinuation<Location>) continuation;
        this.locationProviderClient = locationProviderClient;
        this.locationRequest = locationRequest;
    }

    public final void onSuccess(LocationSettingsResponse response) {
        LocationUpdateCallback locationCallback
                = new LocationUpdateCallback(locationProviderClient, continuation);
        // The cancel handler is registered before requesting updates, so a cancellation at any
        // later point still unregisters the callback.
        continuation.invokeOnCancellation(new RemoveLocationUpdatesOnCancel(locationProviderClient, locationCallback));
        /**
         * запросить обновление локации
         */
        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
        // An expired request delivers nothing, so without a fix by then the continuation is
        // resumed with no location, as when Play services are missing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // isActive is false once the update callback or a cancellation has already completed
            // the continuation, which keeps this timer from resuming it a second time.
            if (continuation.isActive()) {
                locationProviderClient.removeLocationUpdates(locationCallback);
                continuation.resumeWith(null);
            }
        }, SuspendLocationProvider.EXPIRATION_DURATION);
    }
}
