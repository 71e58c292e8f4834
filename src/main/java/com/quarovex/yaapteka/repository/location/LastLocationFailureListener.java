/*
 * Fails the pending location request when the last-known-location task itself fails, so the
 * suspended caller receives that task's exception.
 */
package com.quarovex.yaapteka.repository.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

final class LastLocationFailureListener implements OnFailureListener {
    public final CancellableContinuation<Location> continuation;

    public LastLocationFailureListener(CancellableContinuation<? super Location> continuation) {
        // The wildcard-typed continuation is narrowed by an unchecked cast so it can be resumed
        // with a Location result.
        this.continuation = (CancellableContinuation<Location>) continuation;
    }

    @Override
    public final void onFailure(Exception it) {
        /**
         * Возобновление продолжения с исключением
         */
        continuation.resumeWith(ResultKt.createFailure(it));
    }
}
