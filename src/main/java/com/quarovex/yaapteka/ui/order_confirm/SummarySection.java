/*
 * Renders a single total price row in a sectioned list. The section holds one Double.
 * bindViewHolder formats it as rubles for the view's context, passes the text through
 * pennySizeSpan and puts the result into the price view of the item_summary layout.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.util.PriceUtilsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SummarySection extends SingleSection<Double, SummarySection.ViewHolder> {

   /**
    * Payloads are ignored, so every bind rebuilds the whole text. A null value is passed on to
    * getRubFormatted without a check here.
    */
   @Override
   public void bindViewHolder(SummarySection.ViewHolder viewHolder, Double value, List<? extends Object> payloads) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      Context context = viewHolder.getContainerView().getContext();
      Intrinsics.checkNotNullExpressionValue(context, "viewHolder.containerView.context");
      String priceString = PriceUtilsKt.getRubFormatted(value, context);
      SpannableStringBuilder spannableString = new SpannableStringBuilder();
      spannableString.append((CharSequence)priceString);
      // The return value is unused, so any change this call makes has to be applied to the builder
      // itself before the builder reaches the TextView.
      PriceUtilsKt.pennySizeSpan(spannableString, 0.87F);
      TextView priceView = (TextView)viewHolder.getContainerView().findViewById(R.id.price);
      priceView.setText((CharSequence)spannableString);
   }

   @Override
   public SummarySection.ViewHolder createViewHolder(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      return new ViewHolder(view);
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_summary;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final View containerView;

      public void _$_clearFindViewByIdCache() {
      }

      public View getContainerView() {
         return this.containerView;
      }

      public ViewHolder(View containerView) {
         super(containerView);
         Intrinsics.checkNotNullParameter(containerView, "containerView");
         this.containerView = containerView;
      }
   }
}
