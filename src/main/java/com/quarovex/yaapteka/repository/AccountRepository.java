/*
 * Keeps an account of the app's own type in the Android AccountManager and uses the account's name
 * as the user's phone. createAccount adds the account and stores its auth token. getAccountPhone,
 * hasAccount and removeAccount each scan the accounts of that type and act on the first one found,
 * so their results agree only while a single such account exists.
 */
package com.quarovex.yaapteka.repository;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public final class AccountRepository {

    /**
     * Obtained once from the application in the constructor and used for every lookup, insert and
     * removal.
     */
    private AccountManager accountManager;

    public AccountRepository(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        AccountManager manager = AccountManager.get(application);
        Intrinsics.checkNotNullExpressionValue(manager, "get(application)");
        accountManager = manager;
    }

    /**
     * Returns the name of the first account of the app's type, which createAccount sets to the
     * phone. It returns null when there is no such account, and for accounts named A then B it
     * returns A.
     */
    public final String getAccountPhone() {
        Account[] accountsByType = accountManager.getAccountsByType("com.quarovex.yaapteka.account");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "accountManager.getAccoun\u2026thenticator.ACCOUNT_TYPE)");
        Account[] accounts = accountsByType;
        int index = 0;
        int length = accountsByType.length;

        Account it;
        // getAccountsByType has already filtered by this type, so the first element ends the loop;
        // only an empty array reaches the null return.
        do {
            if (index >= length) {
                return null;
            }

            it = accounts[index];
            ++index;
        } while (!Intrinsics.areEqual(it.type, "com.quarovex.yaapteka.account"));

        return it.name;
    }

    /**
     * Same scan as getAccountPhone, but it yields true instead of the name; an empty array gives
     * false.
     */
    public final boolean hasAccount() {
        Account[] accountsByType = accountManager.getAccountsByType("com.quarovex.yaapteka.account");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "accountManager.getAccoun\u2026thenticator.ACCOUNT_TYPE)");
        Account[] accounts = accountsByType;
        int index = 0;
        int length = accountsByType.length;

        Account it;
        do {
            if (index >= length) {
                return false;
            }

            it = accounts[index];
            ++index;
        } while (!Intrinsics.areEqual(it.type, "com.quarovex.yaapteka.account"));

        return true;
    }

    public final void createAccount(String phone, String authToken) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(authToken, "authToken");
        Account account = new Account(phone, "com.quarovex.yaapteka.account");
        // Password and user data are null. If an account with this name and type already exists,
        // the call returns false; that result is ignored, so the token below is still set.
        accountManager.addAccountExplicitly(account, null, null);
        // The token is stored under a token-type string of its own, distinct from the account
        // type.
        accountManager.setAuthToken(account, "com.quarovex.yaapteka.account.auth_token", authToken);
    }

    public final void removeAccount() {
        Account[] accountsByType = accountManager.getAccountsByType("com.quarovex.yaapteka.account");
        Intrinsics.checkNotNullExpressionValue(accountsByType, "accountManager.getAccoun\u2026thenticator.ACCOUNT_TYPE)");
        int index = 0;
        int length = accountsByType.length;
        Account found;

        // first account of this app's type, or null
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }

            Account it = accountsByType[index];
            ++index;
            if (Intrinsics.areEqual(it.type, "com.quarovex.yaapteka.account")) {
                found = it;
                break;
            }
        }

        Account account = found;
        if (account != null) {
            // API 22 and above remove the account directly. Older versions use the callback-based
            // removal with no callback and no handler, so its outcome is not observed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                accountManager.removeAccountExplicitly(account);
            } else {
                accountManager.removeAccount(account, null, null);
            }
        }
    }
}
