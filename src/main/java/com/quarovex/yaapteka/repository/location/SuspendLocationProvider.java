/*
 * Exposes the device location as a suspending call built from Play services callbacks.
 * getCurrentLocation creates a cancellable continuation. It then either resumes it with null when
 * Play services are unavailable or starts the last-known-location task, whose listeners continue
 * the chain through a settings check and live updates. The listeners reach back into this object
 * only for its context.
 */
package com.quarovex.yaapteka.repository.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

public final class SuspendLocationProvider {
    /**
     * Milliseconds the live-update fallback waits before giving up with a null location; matches
     * the 5000 ms expiration set on the request.
     */
    static final long EXPIRATION_DURATION = 5000;
    public static final Companion Companion = new Companion();
    private final Context context;

    public SuspendLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Проверяет доступны ли сервисы GoogleApiAvailability
     * Если проверка прошла успешно, запрашивает последние координаты
     * Если локация найдена возвращает координаты
     * иначе запрашивает обновление локации
     * @return координаты @see [android.location.Location]
     */
    @SuppressLint("MissingPermission")
    public final Object getCurrentLocation(Continuation<? super Location> continuation) {
        // Intercepting the caller's continuation makes resumptions from Play services callbacks go
        // through the caller's dispatcher.
        CancellableContinuationImpl<Location> cancellableContinuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(context);
            locationProviderClient.getLastLocation()
                    .addOnSuccessListener(new LastLocationSuccessListener<>(cancellableContinuation, this, locationProviderClient))
                    .addOnFailureListener(new LastLocationFailureListener(cancellableContinuation));
        } else {
            cancellableContinuation.resumeWith(null);
        }
        // Returns COROUTINE_SUSPENDED while a listener is still pending, or the value itself if
        // resumption already happened, as in the null branch above.
        return cancellableContinuation.getResult();
    }

    public final Context getContext() {
        return context;
    }

    public static final class Companion {
        private Companion() {}
    }
}
