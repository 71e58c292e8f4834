/*
 * Bound Android service that creates an Authenticator in onCreate and returns its binder from
 * onBind; Android runs onCreate before onBind, so the field is set by then.
 */
package com.quarovex.yaapteka.account;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Объект сопоставления с системной службой аккаунтов
 */
public final class AccountService extends Service {
    private Authenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        authenticator = new Authenticator(this);
    }

}
