/*
 * Shows a non-cancelable confirmation for a created order and reports each OK tap as a stream.
 * newInstance stores the order id in the fragment arguments. onCreateView reads it back, formats
 * it into the label and wires the button to push TRUE into a PublishProcessor that the host reads
 * through applyClicks.
 */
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

import io.reactivex.processors.PublishProcessor;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessDialog extends DialogFragment {
   public static final SuccessDialog.Companion Companion = new SuccessDialog.Companion((DefaultConstructorMarker)null);
   /**
    * Hot stream with no replay: a tap made before anyone subscribes is dropped, so subscribe
    * before the dialog is shown.
    */
   private final PublishProcessor<Boolean> applyClick = PublishProcessor.create();
   private static final String ORDER_ID = "order_id";

   public void _$_clearFindViewByIdCache() {
   }

   // Kotlin callers see the nested class Companion, not this field: a static bridge reaches it.
   public static SuccessDialog newInstance(String orderId) {
      return Companion.newInstance(orderId);
   }

   /**
    * Returns the processor itself rather than a read-only view, so holders can also push values
    * into it.
    */
   public final PublishProcessor<Boolean> applyClicks() {
      return this.applyClick;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Intrinsics.checkNotNullExpressionValue(dialog, "super.onCreateDialog(savedInstanceState)");
      Window window = dialog.getWindow();
      // Fails fast when the dialog has no window instead of skipping the feature request.
      Intrinsics.checkNotNull(window);
      // FEATURE_NO_TITLE
      window.requestFeature(1);
      return dialog;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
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
      // With no arguments, or no value under the key, orderId is null and String.format prints it
      // as the text null.
      String orderId = arguments != null ? arguments.getString("order_id") : null;
      ((TextView)rootView.findViewById(R.id.tvOrderId)).setText((CharSequence)String.format(this.getString(R.string.order_id_created_label), Arrays.copyOf(new Object[]{orderId}, 1)));
      ((TextView)rootView.findViewById(R.id.buttonOk)).setOnClickListener(view -> onOkButtonClick(this, view));
      // Back presses and outside taps no longer close the dialog, and the OK handler only emits
      // without dismissing it.
      this.setCancelable(false);
      return rootView;
   }

   public static final class Companion {

      public final SuccessDialog newInstance(String orderId) {
         // Rejects a null id with an exception before any fragment is created.
         Intrinsics.checkNotNullParameter(orderId, "orderId");
          SuccessDialog dialog = new SuccessDialog();
          Bundle bundle = new Bundle();
         bundle.putString("order_id", orderId);
         dialog.setArguments(bundle);
          return dialog;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public static void onOkButtonClick(SuccessDialog dialog, View view) {
      dialog.applyClick.onNext(Boolean.TRUE);
   }
}
