/*
 * Answers the system AccountManager for this app's account type by returning the auth token
 * already stored on the account, with no network refresh. Each credential flow the system could
 * start here (adding, confirming or updating) is refused with an unsupported-operation error, and
 * editing properties throws. Errors travel back as Bundles carrying a code and a message, all
 * built by the shared error helper.
 */
package com.quarovex.yaapteka.account;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Bundle;

/**
 * The system side of this app's account: accounts are added by the app's own login
 * (AccountRepository), so the authenticator only hands out the auth token stored with the account.
 */
public final class Authenticator extends AbstractAccountAuthenticator {
    /**
     * AccountManager sends requests for accounts of this type here, and getAuthToken serves only
     * the token type below.
     */
    public static final String ACCOUNT_TYPE = "com.quarovex.yaapteka.account";
    public static final String AUTH_TOKEN_TYPE = "com.quarovex.yaapteka.account.auth_token";

    private final Context context;

    public Authenticator(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        // Any other token type, null included, is rejected as a bad argument before the account is
        // read.
        if (!AUTH_TOKEN_TYPE.equals(authTokenType)) {
            return error(AccountManager.ERROR_CODE_BAD_ARGUMENTS, "invalid authTokenType");
        }
        // peekAuthToken only reads the token cached on the account and does not call back into
        // this authenticator, so getAuthToken cannot recurse into itself.
        String token = AccountManager.get(context).peekAuthToken(account, authTokenType);
        if (token == null) {
            // Without a stored token only a new login by phone gives one.
            return error(AccountManager.ERROR_CODE_BAD_AUTHENTICATION, "no auth token, log in again");
        }
        // A successful result carries the account name and type with the token, so the caller can
        // match the token to its account.
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
        result.putString(AccountManager.KEY_AUTHTOKEN, token);
        return result;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        // Unknown token types get no label.
        return AUTH_TOKEN_TYPE.equals(authTokenType) ? "auth_token" : null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        Bundle result = new Bundle();
        // Only a null or empty feature list is answered true, so asking for any feature at all
        // gives false.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, features == null || features.length == 0);
        return result;
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                             String[] requiredFeatures, Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "log in from the app");
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "log in from the app");
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType,
                                    Bundle options) {
        return error(AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION, "log in from the app");
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        throw new UnsupportedOperationException();
    }

    /**
     * AccountManager reads KEY_ERROR_CODE and KEY_ERROR_MESSAGE from this Bundle to fail the
     * caller's request.
     */
    private static Bundle error(int code, String message) {
        Bundle result = new Bundle();
        result.putInt(AccountManager.KEY_ERROR_CODE, code);
        result.putString(AccountManager.KEY_ERROR_MESSAGE, message);
        return result;
    }
}
