/*
 * Renders the items of an order check as rows of a multi-item RecyclerView section. The section
 * supplies the row layout and creates and binds holders, and the holder's bind() fills every view
 * of a row from one OrderCheckItem: the first image, the name, a prescription marker, prices,
 * stock state and a sale icon. Holders are reused for different items, so each branch sets both
 * the shown and the hidden state of the views it touches. This keeps values from a previously
 * bound item off the screen. The payloads list is passed to bind() but is not read there.
 */
package com.quarovex.yaapteka.ui.order_check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.valueobject.OrderCheckItem;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

import org.jetbrains.annotations.NotNull;

public final class ItemsSection extends MultiSection<OrderCheckItem, ItemsSection.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.check_order_item;
    }

    @Override
    public void bindViewHolder(@NotNull ItemsSection.ViewHolder viewHolder, @NotNull OrderCheckItem data, int position, @NotNull List<?> payloads) {
        viewHolder.bind(data, payloads);
    }

    @NotNull
    @Override
    public ViewHolder createViewHolder(@NotNull View view) {
        return new ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        private final View containerView;

        public ViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @NotNull
        public View getContainerView() {
            return containerView;
        }

        public final void bind(@NotNull OrderCheckItem item, @NotNull List<?> payloads) {
            // Only the first image URL is loaded; with an empty list the image view is cleared to
            // the placeholder.
            if (!item.getImageUrl().isEmpty()) {

                // Glide.with(view) ties the request to that view. The placeholder shows while
                // loading, and FitCenter scales the image to fit inside the view while keeping its
                // aspect ratio.
                Glide.with(containerView.findViewById(R.id.imageView))
                        .load((String) item.getImageUrl().get(0))
                        .placeholder(R.drawable.nopic)
                        .transform(new FitCenter())
                        .into((ImageView) containerView.findViewById(R.id.imageView));
            } else {
                ImageView imageView = containerView.findViewById(R.id.imageView);
                // Clearing cancels any load still pending for the item this holder showed before,
                // so a late image cannot replace the placeholder.
                Glide.with(imageView).clear(imageView);
                imageView.setImageResource(R.drawable.nopic);
            }

            TextView name = containerView.findViewById(R.id.name);

            View isRecipie = containerView.findViewById(R.id.isRecipie);

            name.setText(item.getName());

            // INVISIBLE rather than GONE keeps the marker's space in the layout for items that
            // need no prescription.
            isRecipie.setVisibility(item.isNorecipe() ? View.INVISIBLE : View.VISIBLE);

            //region Price

            if (item.getPriceOld() != null) {
                ((TextView) containerView.findViewById(R.id.oldPrice)).setText(item.getPriceText(containerView.getContext(), item.getPriceOld()));
                // With an old price, both the old price and its inactive-view overlay are shown
                // and the total turns red.
                containerView.findViewById(R.id.oldPriceInactiveView).setVisibility(View.VISIBLE);
                ((TextView) containerView.findViewById(R.id.oldPrice)).setVisibility(View.VISIBLE);
                ((TextView) containerView.findViewById(R.id.totalPrice)).setTextColor(ContextCompat.getColor(containerView.getContext(), R.color.red));
            } else {
                // Both branches set the total's color, since a reused row may still carry the
                // other branch's red or turquoise.
                containerView.findViewById(R.id.oldPriceInactiveView).setVisibility(View.INVISIBLE);
                ((TextView) containerView.findViewById(R.id.oldPrice)).setVisibility(View.INVISIBLE);
                ((TextView) containerView.findViewById(R.id.totalPrice)).setTextColor(ContextCompat.getColor(containerView.getContext(), R.color.turquoise));
            }

            // A row counts as in stock only when getAvailableItems() is above zero. Zero or a
            // negative count takes the else branch. For example, an item with count 0 shows the
            // out-of-stock label.
            if (item.getAvailableItems() > 0) {
                ((TextView) containerView.findViewById(R.id.price)).setText(item.getCountText(containerView.getContext()));
                ((TextView) containerView.findViewById(R.id.totalPrice)).setText(item.getTotalPriceText(containerView.getContext()));
                ((TextView) containerView.findViewById(R.id.price)).setTextColor(ContextCompat.getColor(containerView.getContext(), R.color.almost_black));
                ((TextView) containerView.findViewById(R.id.totalPrice)).setVisibility(View.VISIBLE);
                // The stroke view only appears for rows that are in stock.
                containerView.findViewById(R.id.itemStroke).setVisibility(View.VISIBLE);

            } else {
                ((TextView) containerView.findViewById(R.id.price)).setText("нет в наличии");
                ((TextView) containerView.findViewById(R.id.price)).setTextColor(ContextCompat.getColor(containerView.getContext(), R.color.pearl));
                // Out of stock, the stroke is removed from the layout with GONE, while the total
                // only goes INVISIBLE and keeps its space.
                containerView.findViewById(R.id.itemStroke).setVisibility(View.GONE);
                ((TextView) containerView.findViewById(R.id.totalPrice)).setVisibility(View.INVISIBLE);
            }

            //endregion

            //region stocks
            if (item.getSpecialId() != null) {
                // A special id wins over the discount flag: an item with both gets the offer icon,
                // not the sale icon.
                containerView.findViewById(R.id.saleIcon).setVisibility(View.VISIBLE);
                ((ImageView) containerView.findViewById(R.id.saleIcon)).setImageDrawable(ContextCompat.getDrawable(containerView.getContext(), R.drawable.ic_item_offer));
            } else if (item.isDiscount()) {
                containerView.findViewById(R.id.saleIcon).setVisibility(View.VISIBLE);
                ((ImageView) containerView.findViewById(R.id.saleIcon)).setImageDrawable(ContextCompat.getDrawable(containerView.getContext(), R.drawable.ic_item_sale));

            } else {
                // With neither a special id nor a discount, the icon is hidden with GONE, so a
                // reused row loses any icon left from an earlier item.
                containerView.findViewById(R.id.saleIcon).setVisibility(View.GONE);
            }

        }

    }
}
