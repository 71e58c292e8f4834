/*
 * Handles the result of the last-known-location lookup. A non-null location resumes the waiting
 * coroutine at once, while a null one starts a fresh single-fix request. That request first goes
 * through a location settings check, and the check's success and failure listeners carry the same
 * continuation onward, so resumption then happens further down that chain.
 */
package com.quarovex.yaapteka.repository.location;

import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlinx.coroutines.CancellableContinuation;

final class LastLocationSuccessListener<TResult> implements OnSuccessListener<Location> {
    public final CancellableContinuation<Location> continuation;
    public final SuspendLocationProvider provider;
    public final FusedLocationProviderClient locationProviderClient;

    public LastLocationSuccessListener(CancellableContinuation<? super Location> continuation,
                                       SuspendLocationProvider provider, FusedLocationProviderClient locationProviderClient) {
        this.continuation = (CancellableContinuation<Location>) continuation;
        this.provider = provider;
        this.locationProviderClient = locationProviderClient;
    }

    public final void onSuccess(Location location) {
        if (location != null) {
            /**
             * если локация задана возобновить продолжение с локацией
             */
            continuation.resumeWith(location);
            // Returning here keeps a known location from also starting the settings check and a
            // second resume.
            return;
        }
        /**
         * Выполнить запрос контейнера настроек локации
         * в случае успеха будет запрошено обновление локации
         */
        LocationRequest request = LocationRequest.create()
                .setExpirationDuration(5000L)
                .setInterval(0L)
                .setFastestInterval(0L)
                .setNumUpdates(1)
                .setPriority(100);
        // The settings request wraps the same LocationRequest later handed to
        // SettingsSuccessListener, so the settings being checked match the request actually made:
        // one update, zero intervals, expiring after 5000 ms.
        LocationSettingsRequest builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(request).build();
        // The settings client is built from the provider's context, which is why the provider
        // itself is passed to this listener.
        LocationServices.getSettingsClient(provider.getContext())
                .checkLocationSettings(builder)
                .addOnSuccessListener(new SettingsSuccessListener(continuation, locationProviderClient, request))
                .addOnFailureListener(new SettingsFailureListener(continuation));
    }
}
