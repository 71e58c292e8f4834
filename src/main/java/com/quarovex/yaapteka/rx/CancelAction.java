/*
 * Removes a listener registered by one of the Rx subscribers when its emitter is cancelled. The
 * kind field picks the method: 0 unregisters an account listener, and any other value removes a
 * keyboard layout listener, passing target and argument through.
 */
package com.quarovex.yaapteka.rx;

import android.accounts.OnAccountsUpdateListener;

import android.view.ViewTreeObserver;

import io.reactivex.functions.Cancellable;

public final class CancelAction implements Cancellable {
   // selects which subscriber's listener is removed on cancel
   public final int kind;
   public final Object target;
   public final Object argument;

   public CancelAction(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void cancel() {
      switch (this.kind) {
         case 0:
            RxAccount.HasAccountOnSubscribe.unregisterListener((RxAccount.HasAccountOnSubscribe)this.target, (OnAccountsUpdateListener)this.argument);
            return;
         // Any kind other than 0 lands here, so target must be a KeyboardOnSubscribe and argument
         // its layout listener, or the casts throw ClassCastException.
         default:
            RxKeyboard.KeyboardOnSubscribe.removeLayoutListener((RxKeyboard.KeyboardOnSubscribe)this.target, (ViewTreeObserver.OnGlobalLayoutListener)this.argument);
      }
   }
}
