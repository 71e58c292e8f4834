/*
 * Wraps AccountManager lookups of the app's account type in RxJava sources. Both Flowables
 * register an accounts-changed listener and then scan the current accounts once, so a subscriber
 * gets a starting value and later updates until it cancels, which removes the listener. Neither
 * Flowable ever calls onComplete. The Single removes the first matching account and picks the
 * removal call by API level.
 */
package com.quarovex.yaapteka.rx;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OnAccountsUpdateListener;
import android.accounts.OperationCanceledException;
import android.os.Build;

import java.io.IOException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.plugins.RxJavaPlugins;


/**
 * Every lookup matches the exact type string "com.quarovex.yaapteka.account", so accounts of any
 * other type are never reported, counted or removed.
 */
public class RxAccount {

    /**
     * LATEST keeps only the newest undelivered account when the subscriber requests items more
     * slowly than changes arrive.
     */
    public static Flowable<Account> getAccount(AccountManager accountManager) {
        GetAccountOnSubscribe subscribe = new GetAccountOnSubscribe(accountManager);
        return Flowable.create(subscribe, BackpressureStrategy.LATEST);
    }

    public static Flowable<Boolean> hasAccount(AccountManager accountManager) {
        HasAccountOnSubscribe subscribe = new HasAccountOnSubscribe(accountManager);
        return Flowable.create(subscribe, BackpressureStrategy.LATEST);
    }

    /**
     * Succeeds with true only when an account was found and the platform reports it removed, and
     * with false when none exists.
     */
    public static Single<Boolean> removeAccount(AccountManager accountManager) {
        RemoveAccountOnSubscribe subscribe = new RemoveAccountOnSubscribe(accountManager);
        return Single.create(subscribe);
    }

    /**
     * Emits nothing while no matching account exists, either at subscription or after a change, so
     * a subscriber waiting for an item waits until one is added.
     */
    public static class GetAccountOnSubscribe implements FlowableOnSubscribe<Account> {

        private AccountManager accountManager;

        public GetAccountOnSubscribe(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        @Override
        public void subscribe(FlowableEmitter<Account> e) throws Exception {
            FlowableEmitter<Account> emitter = e;

            // On each change this emits the first account of the app's type and stops scanning.
            // Values are not de-duplicated, so a change to some other account re-emits the same
            // one.
            OnAccountsUpdateListener listener = accounts -> {
                if (!emitter.isCancelled()) {
                    for (Account account : accounts) {
                        if (account.type.equals("com.quarovex.yaapteka.account")) {
                            emitter.onNext(account);
                            return;
                        }
                    }
                }
            };

            // updateImmediately is false and the Handler is null, so the listener runs on the main
            // thread and only after a real change, while the scan below supplies the starting
            // value. Registering first means a change that happens during the scan is still
            // reported.
            accountManager.addOnAccountsUpdatedListener(listener, null, false);
            emitter.setCancellable(() -> accountManager.removeOnAccountsUpdatedListener(listener));

            // getAccountsByType already filters by type, and the loop returns after the first
            // match, so at most one account is emitted here.
            for (Account account : accountManager.getAccountsByType("com.quarovex.yaapteka.account")) {
                if (account.type.equals("com.quarovex.yaapteka.account")) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(account);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Works like GetAccountOnSubscribe, but answers true or false, so an empty account list also
     * yields a value.
     */
    public static class HasAccountOnSubscribe implements FlowableOnSubscribe<Boolean> {

        private AccountManager accountManager;

        public HasAccountOnSubscribe(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        @Override
        public void subscribe(FlowableEmitter<Boolean> e) throws Exception {
            FlowableEmitter<Boolean> emitter = e;

            // Example: a change leaving only an account of another type emits false, and one also
            // holding the app's type emits true and returns before the trailing false.
            OnAccountsUpdateListener listener = accounts -> {
                if (!emitter.isCancelled()) {
                    for (Account account : accounts) {
                        if (account.type.equals("com.quarovex.yaapteka.account")) {
                            emitter.onNext(true);
                            return;
                        }
                    }
                    emitter.onNext(false);
                }
            };

            accountManager.addOnAccountsUpdatedListener(listener, null, false);

            // Kind 0 makes CancelAction call unregisterListener with this instance, which removes
            // the listener from the same AccountManager it was added to.
            emitter.setCancellable(new CancelAction(this, listener, 0));

            for (Account account : accountManager.getAccountsByType("com.quarovex.yaapteka.account")) {
                if (account.type.equals("com.quarovex.yaapteka.account")) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(true);
                    }
                    return;
                }
            }
            // Reached only when the scan found no account, so each subscription that is still
            // active gets one starting value.
            if (!emitter.isCancelled()) {
                emitter.onNext(false);
            }
        }

        /**
         * Static bridge for CancelAction, which cannot call the private removeAccountsListener.
         */
        public static void unregisterListener(HasAccountOnSubscribe subscribe, OnAccountsUpdateListener listener) {
            subscribe.removeAccountsListener(listener);
        }

        private void removeAccountsListener(OnAccountsUpdateListener listener) {
            accountManager.removeOnAccountsUpdatedListener(listener);
        }
    }

    public static class RemoveAccountOnSubscribe implements SingleOnSubscribe<Boolean> {
        private AccountManager accountManager;

        public RemoveAccountOnSubscribe(AccountManager accountManager) {
            this.accountManager = accountManager;
        }

        @Override
        public void subscribe(SingleEmitter<Boolean> e) throws Exception {
            // Only the first account of the app's type is chosen, and any others are left in
            // place.
            Account account = null;
            for (Account a : accountManager.getAccountsByType("com.quarovex.yaapteka.account")) {
                if (a.type.equals("com.quarovex.yaapteka.account")) {
                    account = a;
                    break;
                }
            }

            SingleEmitter<Boolean> emitter = e;
            if (account != null) {
                // removeAccountExplicitly is only available from API 22
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    // Below API 22 the removal completes in the callback. Failures are passed to
                    // the emitter, and if it does not take them they go to RxJavaPlugins.onError instead of being
                    // lost.
                    accountManager.removeAccount(account,
                            future -> {
                                // With a null Handler the callback runs on the main thread,
                                // possibly after disposal, and then the guard drops the result.
                                if (!emitter.isDisposed()) {
                                    try {
                                        // getResult yields the Boolean outcome, or throws one of
                                        // the caught exceptions when the removal was cancelled,
                                        // hit an I/O error or the authenticator failed.
                                        emitter.onSuccess(future.getResult());
                                    } catch (OperationCanceledException | IOException | AuthenticatorException ex) {
                                        if (!emitter.tryOnError(ex)) {
                                            RxJavaPlugins.onError(ex);
                                        }
                                    }
                                }
                            }, null);
                } else {
                    // Synchronous call whose boolean result is emitted on the subscribing thread.
                    emitter.onSuccess(accountManager.removeAccountExplicitly(account));
                }

            } else {
                // A missing account is reported as false, not as an error.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(false);
                }
            }
        }
    }


}
