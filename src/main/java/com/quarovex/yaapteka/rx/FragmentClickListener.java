/*
 * Routes a dialog button click to one of three fragments, chosen by kind, and passes the dialog
 * and the clicked button on unchanged.
 */
package com.quarovex.yaapteka.rx;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.quarovex.yaapteka.ui.cart.CartFragment;
import com.quarovex.yaapteka.ui.items_scan.ItemsScanFragment;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
   // selects which fragment handles the click
   public final int kind;
   public final Object target;

   public FragmentClickListener(Fragment fragment, int kind) {
      this.kind = kind;
      this.target = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0:
            ((RxDatePickerDialogFragment) this.target).onOkClick(dialog, which);
            return;
         case 1:
            ((CartFragment) this.target).confirmClearCart(dialog, which);
            return;
         // Every kind other than 0 and 1 comes here, and the fragment given to the constructor
         // must match the cast for its kind, or onClick throws ClassCastException.
         default:
            ((ItemsScanFragment) this.target).onDialogButtonClick(dialog, which);
      }
   }
}
