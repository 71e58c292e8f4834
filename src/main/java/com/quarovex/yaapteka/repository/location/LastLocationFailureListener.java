package com.quarovex.yaapteka.repository.location;

import android.location.Location;

import com.google.android.gms.tasks.OnFailureListener;

import ob.i_2;

import vb.t_2;

/**
 * A failed last-location lookup ends the wait; unlike a null result, it never falls back to a
 * fresh update request.
 */
final class LastLocationFailureListener implements OnFailureListener {
    public final i_2<Location> continuation;

    public LastLocationFailureListener(i_2<? super Location> continuation) {
        this.continuation = (i_2<Location>) continuation;
    }

    @Override
    public final void onFailure(Exception it) {
        /**
         * Возобновление продолжения с исключением
         */
        continuation.resumeWith(t_2.j(it));
    }
}
