package com.quarovex.yaapteka.ui.order_confirm;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarovex.yaapteka.R;

import fb.e_2;

import java.util.Arrays;

import oa.c_2;

import r2.b_2;

/**
 * Shown after an order is created: displays its id, can't be dismissed by the user, and reports OK
 * taps through applyClicks().
 */
public final class SuccessDialog extends DialogFragment {
   public static final SuccessDialog.Companion Companion = new SuccessDialog.Companion((e_2)null);
   /**
    * The OK button passes Boolean.TRUE here on every tap, so repeated taps give repeated
    * emissions.
    */
   private final c_2<Boolean> applyClick = new c_2<>();
   private static final String ORDER_ID = "order_id";

   public void _$_clearFindViewByIdCache() {
   }

   public final c_2<Boolean> applyClicks() {
      return this.applyClick;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      b_2.j(dialog, "super.onCreateDialog(savedInstanceState)");
      // The title bar is removed here, before any content is set, because requestFeature only
      // works before the window has content.
      Window window = dialog.getWindow();
      b_2.i(window);
      // FEATURE_NO_TITLE
      window.requestFeature(1);
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      b_2.k(inflater, "inflater");
      View rootView = inflater.inflate(R.layout.order_confirm_success_dialog, container, false);
      Dialog dialog = this.getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            // FEATURE_NO_TITLE
            window.requestFeature(1);
         }
      }

      Bundle arguments = this.getArguments();
      // newInstance always sets this key, so orderId is null only when the dialog was built some
      // other way.
      String orderId = arguments != null ? arguments.getString("order_id") : null;
      ((TextView)rootView.findViewById(R.id.tvOrderId)).setText((CharSequence)String.format(this.getString(R.string.order_id_created_label), Arrays.copyOf(new Object[]{orderId}, 1)));
      ((TextView)rootView.findViewById(R.id.buttonOk)).setOnClickListener(view -> this.applyClick.c(Boolean.TRUE));
      // Back press and outside taps do not close the dialog; the OK tap is the only exit signal
      // shown here.
      this.setCancelable(false);
      return rootView;
   }

   public static final class Companion {

      public final SuccessDialog newInstance(String orderId) {
         b_2.k(orderId, "orderId");
          SuccessDialog dialog = new SuccessDialog();
          Bundle bundle = new Bundle();
         // This key must match the one read in onCreateView. Arguments go in a Bundle so the id
         // survives fragment recreation.
         bundle.putString("order_id", orderId);
         dialog.setArguments(bundle);
          return dialog;
      }

      private Companion() {
      }

      public Companion(e_2 constructorMarker) {
         this();
      }
   }
}
