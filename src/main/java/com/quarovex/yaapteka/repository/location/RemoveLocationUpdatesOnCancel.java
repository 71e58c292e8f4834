/*
 * Cancellation handler for the location-update wait: when the coroutine is cancelled, it
 * unregisters the pending update callback so the client stops sending fixes to a continuation that
 * no longer waits.
 */
package com.quarovex.yaapteka.repository.location;

import com.google.android.gms.location.FusedLocationProviderClient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class RemoveLocationUpdatesOnCancel extends Lambda implements Function1 {
    public final FusedLocationProviderClient locationProviderClient;
    public final LocationUpdateCallback locationCallback;

    public RemoveLocationUpdatesOnCancel(FusedLocationProviderClient locationProviderClient,
                                         LocationUpdateCallback locationCallback) {
        super(1);
        this.locationProviderClient = locationProviderClient;
        this.locationCallback = locationCallback;
    }

    /**
     * Generic Function1 entry point used by the coroutine library; it forwards to the typed
     * overload and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable cause) {
        /**
         * убрать запрос локации
         */
        locationProviderClient.removeLocationUpdates(locationCallback);
    }
}
