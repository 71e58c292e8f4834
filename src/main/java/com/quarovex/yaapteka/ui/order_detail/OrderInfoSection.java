/*
 * Renders an order's header in a sectioned list: its number, its creation and end times, and a
 * colored status badge. bindViewHolder forwards the single Order to ViewHolder.bind, which writes
 * every field into the item_order_detail_info views. Because holders are reused, bind sets each
 * optional view's visibility both ways rather than relying on the layout defaults.
 */
package com.quarovex.yaapteka.ui.order_detail;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.util.DimensionUtilsKt;
import com.quarovex.yaapteka.valueobject.Order;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OrderInfoSection extends SingleSection<Order, OrderInfoSection.ViewHolder> {

   @Override
   public void bindViewHolder(OrderInfoSection.ViewHolder viewHolder, Order value, List<? extends Object> payloads) {
      Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
      viewHolder.bind(value);
   }

   @Override
   public OrderInfoSection.ViewHolder createViewHolder(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      return new ViewHolder(view);
   }

   @Override
   public int getLayoutId() {
      return R.layout.item_order_detail_info;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      private final View containerView;

      public void _$_clearFindViewByIdCache() {
      }

      public View getContainerView() {
         return this.containerView;
      }

      public final void bind(Order order) {
         // A null order leaves every view untouched, so a recycled row keeps the previous order's
         // text.
         if (order != null) {
            TextView orderIdView = (TextView)this.getContainerView().findViewById(R.id.orderId);
            String displayNumber = order.getDisplayNumber();
            // Falls back to the numeric id when no display number is set, so an id of 42 shows as
            // 42.
            if (displayNumber == null) {
               displayNumber = String.valueOf(order.getId());
            }

            orderIdView.setText((CharSequence)displayNumber);
            // Built on each bind with a fixed Russian locale, so month names are Russian whatever
            // the device language. The time zone is the device default.
            SimpleDateFormat sdf = new SimpleDateFormat("d MMMM yyyy, HH:mm", new Locale("ru", "RU"));
            // Dates are stored in seconds
            ((TextView)this.getContainerView().findViewById(R.id.creationDate)).setText((CharSequence)sdf.format(order.getCreationDate() * (long)1000));
            // Both views are made visible again here because an earlier bind may have hidden them.
            if (order.getEndDate() != null) {
               ((TextView)this.getContainerView().findViewById(R.id.endDate)).setVisibility(View.VISIBLE);
               ((TextView)this.getContainerView().findViewById(R.id.endDateLabel)).setVisibility(View.VISIBLE);
               ((TextView)this.getContainerView().findViewById(R.id.endDate)).setText((CharSequence)sdf.format(order.getEndDate() * (long)1000));
            } else {
               ((TextView)this.getContainerView().findViewById(R.id.endDate)).setVisibility(View.GONE);
               ((TextView)this.getContainerView().findViewById(R.id.endDateLabel)).setVisibility(View.GONE);
            }

            // Without a status name the badge is hidden and no background is created.
            if (order.getStatusName() != null) {
               ((TextView)this.getContainerView().findViewById(R.id.status)).setVisibility(View.VISIBLE);
               ((TextView)this.getContainerView().findViewById(R.id.status)).setText((CharSequence)order.getStatusName());
               // A new drawable on each bind keeps rows from sharing one mutable background.
               GradientDrawable drawable = new GradientDrawable();
               Context context = this.getContainerView().getContext();
               Intrinsics.checkNotNullExpressionValue(context, "containerView.context");
               // 7 dp is converted to pixels for this view's screen density.
               drawable.setCornerRadius(DimensionUtilsKt.dpToPx(7.0F, context));

               try {
                  // parseColor throws on a null, unknown or malformed color string. Catching
                  // Exception covers each of these cases and falls back to a fixed color.
                  drawable.setColor(Color.parseColor(order.getStatusColor()));
               } catch (Exception e) {
                  drawable.setColor(Color.parseColor("#DDDEE2"));
               }

               ((TextView)this.getContainerView().findViewById(R.id.status)).setBackground(drawable);
            } else {
               ((TextView)this.getContainerView().findViewById(R.id.status)).setVisibility(View.GONE);
            }

         }
      }

      public ViewHolder(View containerView) {
         super(containerView);
         Intrinsics.checkNotNullParameter(containerView, "containerView");
         this.containerView = containerView;
      }
   }
}
