package com.quarovex.yaapteka.rx;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OnAccountsUpdateListener;
import android.accounts.OperationCanceledException;
import android.os.Build;

import ca.b_2;

import java.io.IOException;

import na.a_2;

import r9.e_2;
import r9.f_2;
import r9.g_2;
import r9.u_2;
import r9.w_2;

/**
 * Every lookup matches the exact type string "com.quarovex.yaapteka.account", so accounts of any
 * other type are never reported, counted or removed.
 */
public class RxAccount {

    public static e_2<Account> getAccount(AccountManager accountManager) {
        GetAccountOnSubscribe subscribe = new GetAccountOnSubscribe(accountManager);
        int bufferSize = e_2.a;
        return new b_2<>(subscribe, 5);
    }

    public static e_2<Boolean> hasAccount(AccountManager accountManager) {
        HasAccountOnSubscribe subscribe = new HasAccountOnSubscribe(accountManager);
        int bufferSize = e_2.a;
        return new b_2<>(subscribe, 5);
    }

    public static r9.t_2<Boolean> removeAccount(AccountManager accountManager) {
        RemoveAccountOnSubscribe subscribe = new RemoveAccountOnSubscribe(accountManager);
        return new fa.b_2<>(subscribe);
    }

    public static class GetAccountOnSubscribe implements g_2<Account> {

        private AccountManager accountManager;

        public GetAccountOnSubscribe(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        @Override
        public void subscribe(f_2<Account> e) throws Exception {
            // The cast requires the emitter to be a b_2.a_2; any other f_2 implementation throws
            // ClassCastException here.
            b_2.a_2<Account> emitter = (b_2.a_2<Account>) e;

            // On each update only the first matching account is emitted. An update with no
            // matching account emits nothing, so removing the account produces no signal on this
            // stream.
            OnAccountsUpdateListener listener = accounts -> {
                if (!emitter.d()) {
                    for (Account account : accounts) {
                        if (account.type.equals("com.quarovex.yaapteka.account")) {
                            emitter.c(account);
                            return;
                        }
                    }
                }
            };

            // The listener is added before the initial lookup so an account added between the two
            // steps is still reported. False skips the immediate callback, leaving the first value
            // to the loop below, and a null handler delivers updates on the main thread.
            accountManager.addOnAccountsUpdatedListener(listener, null, false);
            emitter.i(() -> accountManager.removeOnAccountsUpdatedListener(listener));

            // If no account exists yet, nothing is emitted here and the stream waits for the
            // listener.
            for (Account account : accountManager.getAccountsByType("com.quarovex.yaapteka.account")) {
                if (account.type.equals("com.quarovex.yaapteka.account")) {
                    if (!emitter.d()) {
                        emitter.c(account);
                    }
                    return;
                }
            }
        }
    }

    public static class HasAccountOnSubscribe implements g_2<Boolean> {

        private AccountManager accountManager;

        public HasAccountOnSubscribe(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        @Override
        public void subscribe(f_2<Boolean> e) throws Exception {
            b_2.a_2<Boolean> emitter = (b_2.a_2<Boolean>) e;

            // Unlike getAccount, every update emits a value: true if a matching account is present
            // and false if none is left.
            OnAccountsUpdateListener listener = accounts -> {
                if (!emitter.d()) {
                    for (Account account : accounts) {
                        if (account.type.equals("com.quarovex.yaapteka.account")) {
                            emitter.c(true);
                            return;
                        }
                    }
                    emitter.c(false);
                }
            };

            accountManager.addOnAccountsUpdatedListener(listener, null, false);

            // CancelAction kind 0 removes this exact listener instance.
            emitter.i(new CancelAction(this, listener, 0));

            for (Account account : accountManager.getAccountsByType("com.quarovex.yaapteka.account")) {
                if (account.type.equals("com.quarovex.yaapteka.account")) {
                    if (!emitter.d()) {
                        emitter.c(true);
                    }
                    return;
                }
            }
            // When no account exists at subscribe time, false is emitted at once, so a subscriber
            // gets an initial value either way.
            if (!emitter.d()) {
                emitter.c(false);
            }
        }

        /**
         * Static entry point that lets CancelAction reach the private removal.
         */
        public static void unregisterListener(HasAccountOnSubscribe subscribe, OnAccountsUpdateListener listener) {
            subscribe.removeAccountsListener(listener);
        }

        private void removeAccountsListener(OnAccountsUpdateListener listener) {
            accountManager.removeOnAccountsUpdatedListener(listener);
        }
    }

    public static class RemoveAccountOnSubscribe implements w_2<Boolean> {
        private AccountManager accountManager;

        public RemoveAccountOnSubscribe(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        @Override
        public void subscribe(u_2<Boolean> e) throws Exception {
            Account account = null;
            // Only the first account of the type is removed; any further ones stay.
            for (Account a : accountManager.getAccountsByType("com.quarovex.yaapteka.account")) {
                if (a.type.equals("com.quarovex.yaapteka.account")) {
                    account = a;
                    break;
                }
            }

            fa.b_2.a_2<Boolean> emitter = (fa.b_2.a_2<Boolean>) e;
            if (account != null) {
                // removeAccountExplicitly is only available from API 22
                if (Build.VERSION.SDK_INT < 22) {
                    // Below API 22 the removal completes in the callback. Failures are passed to
                    // the emitter, and if it does not take them they go to a_2.b instead of being
                    // lost.
                    accountManager.removeAccount(account,
                            future -> {
                                if (!emitter.a()) {
                                    try {
                                        emitter.b(future.getResult());
                                    } catch (OperationCanceledException | IOException | AuthenticatorException ex) {
                                        if (!emitter.c(ex)) {
                                            a_2.b(ex);
                                        }
                                    }
                                }
                            }, null);
                } else {
                    // From API 22 the removal is synchronous and its result is emitted directly.
                    emitter.b(accountManager.removeAccountExplicitly(account));
                }

            } else {
                // Having no account to remove yields false, not an error.
                if (!emitter.a()) {
                    emitter.b(false);
                }
            }
        }
    }


}
