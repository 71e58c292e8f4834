package com.quarovex.yaapteka.repository.location;

import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnFailureListener;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

final class SettingsFailureListener implements OnFailureListener {
    public final CancellableContinuation<Location> continuation;

    public SettingsFailureListener(CancellableContinuation<? super Location> continuation) {
        this.continuation = (CancellableContinuation<Location>) continuation;
    }

    /**
     * Every failure is assumed to be an ApiException; any other type throws ClassCastException at
     * the cast.
     */
    @Override
    public final void onFailure(Exception e) {
        /**
         * в случае ApiException пользователю предлагают включить GPS
         * или вернуть результат null, если локацию определить невозможно
         */
        switch (((ApiException)e).getStatusCode()) {
            case CommonStatusCodes.RESOLUTION_REQUIRED:
                // Relies on RESOLUTION_REQUIRED failures being ResolvableApiException, which the
                // caller receives through ResultKt.createFailure to prompt the user.
                continuation.resumeWith(ResultKt.createFailure((ResolvableApiException)e));
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                continuation.resumeWith(null);
                break;
            default:
                continuation.resumeWith(null);
                break;
        }
    }
}
