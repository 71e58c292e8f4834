/*
 * Account authenticator activity that adds no behavior to its base class; its one added method is
 * empty.
 */
package com.quarovex.yaapteka.account;

import android.accounts.AccountAuthenticatorActivity;

public final class AuthenticatorActivity extends AccountAuthenticatorActivity {

    public void _$_clearFindViewByIdCache() {
    }

}
