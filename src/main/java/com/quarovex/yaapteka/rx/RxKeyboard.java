/*
 * Detects the soft keyboard showing or hiding by tracking the visible height of an activity's
 * window. Each subscription adds a global layout listener to the decor view that compares each
 * layout's visible height with the previous one. It emits true or false when the change exceeds a
 * minimum keyboard height. Disposal removes the listener through CancelAction kind 1, and the
 * static keyboard method delegates to Companion.
 */
package com.quarovex.yaapteka.rx;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.quarovex.yaapteka.R;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class RxKeyboard {
   public static final RxKeyboard.Companion Companion = new RxKeyboard.Companion();

   public static Observable<Boolean> keyboard(FragmentActivity activity) {
      return Companion.keyboard(activity);
   }

   public static final class Companion {
      public final Observable<Boolean> keyboard(FragmentActivity activity) {
         KeyboardOnSubscribe subscribe = new KeyboardOnSubscribe(activity);
         return Observable.create(subscribe);
      }

      private Companion() {
      }
   }

   public static final class KeyboardOnSubscribe implements ObservableOnSubscribe<Boolean>
   {
      private final View decorView;
      /**
       * Threshold in pixels, which getDimensionPixelOffset truncates to an int.
       */
      private final int minKeyboardHeight;

      public KeyboardOnSubscribe(FragmentActivity activity) {
         View decorView = activity.getWindow().getDecorView();
         this.decorView = decorView;
         this.minKeyboardHeight = activity.getResources().getDimensionPixelOffset(R.dimen.min_keyboard_height);
      }

      private static final void removeGlobalLayoutListener(RxKeyboard.KeyboardOnSubscribe subscribe, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
         subscribe.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
      }

      @Override
      public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
         ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect r;
            // Stays 0 until the first layout, so the first callback only records a height and no
            // value is emitted for the state at subscription.
            private int lastVisibleDecorViewHeight;

            {
               this.r = new Rect();
            }

            // Reports a shown keyboard when the visible height shrinks, a hidden one when it grows
            @Override
            public void onGlobalLayout() {
               KeyboardOnSubscribe.this.decorView.getWindowVisibleDisplayFrame(this.r);
               int visibleDecorViewHeight = this.r.height();
               // Example with a threshold of 150: going from 1800 to 1000 emits true and from 1000
               // back to 1800 emits false. Going from 1800 to 1700 emits nothing but still becomes
               // the new baseline. A change of exactly 150 also emits nothing, since both tests
               // are strict.
               if (this.lastVisibleDecorViewHeight != 0) {
                  if (this.lastVisibleDecorViewHeight > visibleDecorViewHeight + KeyboardOnSubscribe.this.minKeyboardHeight) {
                     if (!e.isDisposed()) {
                        e.onNext(true);
                     }
                  } else if (this.lastVisibleDecorViewHeight + KeyboardOnSubscribe.this.minKeyboardHeight < visibleDecorViewHeight && !e.isDisposed()) {
                     e.onNext(false);
                  }
               }

               // Updated on every layout and never de-duplicated, so two large shrinks in a row
               // emit true twice.
               this.lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
         };
         this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
         CancelAction cancelAction = new CancelAction(this, onGlobalLayoutListener, 1);
         e.setCancellable(cancelAction);
      }

      /**
       * Public bridge for CancelAction, which cannot call the private removal method.
       */
      public static void removeLayoutListener(KeyboardOnSubscribe subscribe, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
         removeGlobalLayoutListener(subscribe, onGlobalLayoutListener);
      }
   }
}
