/*
 * Binds each OrderCheckItem of the order to one row showing its image, prescription marker, name,
 * old and current price, stock state and a sale or offer badge. MultiSection supplies one item per
 * row, and bindViewHolder passes it to ViewHolder.bind. In bind, each condition sets the affected
 * views on both of its branches, hiding whatever it does not fill. A recycled row therefore keeps
 * no visible state from its previous item. Images load through Glide, and prices come from
 * PriceUtilsKt and the item's own text methods.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.util.PriceUtilsKt;
import com.quarovex.yaapteka.valueobject.OrderCheckItem;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public final class ItemsSection extends MultiSection<OrderCheckItem, ItemsSection.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_order_item;
    }

    @NonNull
    @Override
    public ItemsSection.ViewHolder createViewHolder(@NonNull View view) {
        return (new ItemsSection.ViewHolder(view));
    }

    /**
     * Position and payload are ignored; the whole row is redrawn from data.
     */
    @Override
    public void bindViewHolder(@NonNull ItemsSection.ViewHolder viewHolder,
                               @NonNull OrderCheckItem data,
                               int i,
                               @NonNull List<?> payload) {
        viewHolder.bind(data);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final View containerView;

        public void _$_clearFindViewByIdCache() {
        }

        @NonNull
        public View getContainerView() {
            return this.containerView;
        }

        public ViewHolder(@NonNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public final void bind(@NonNull OrderCheckItem data) {
            View root;
            // Only the first image URL is loaded. An empty list shows the placeholder.
            if (true ^ data.getImageUrl().isEmpty()) {
                root = this.getContainerView();
                // Glide shows the nopic placeholder while loading. FitCenter scales the image to
                // fit inside the view while keeping its aspect ratio.
                RequestBuilder request = Glide.with(root != null ? root.findViewById(R.id.imageView) : null)
                        .load((String) data.getImageUrl().get(0))
                        .placeholder(R.drawable.nopic)
                        .transform(new FitCenter());
                root = this.getContainerView();
                request.into((ImageView) (root != null ? root.findViewById(R.id.imageView) : null));
            } else {
                root = this.getContainerView();
                ImageView imageView = (ImageView) (root != null ? root.findViewById(R.id.imageView) : null);
                // Clearing cancels any Glide request still pending for an earlier item in this
                // recycled view. Without it, a late result could replace the placeholder with
                // another item's image.
                Glide.with(imageView).clear(imageView);
                imageView.setImageResource(R.drawable.nopic);
            }

            // The isRecipie label shows when isNorecipe is false. Otherwise it is made INVISIBLE,
            // which keeps its space in the layout.
            if (!data.isNorecipe()) {
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.isRecipie) : null)).setVisibility(View.VISIBLE);
            } else {
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.isRecipie) : null)).setVisibility(View.INVISIBLE);
            }

            root = this.getContainerView();
            ((TextView) (root != null ? root.findViewById(R.id.name) : null)).setText(data.getName());
            // With an old price, the row shows it alongside oldPriceInactiveView and colours the
            // total red. Without one, both views become INVISIBLE and the total is turquoise. Both
            // branches set the colour because a recycled row may carry the other one.
            if (data.getPriceOld() != null) {
                Double priceOld = data.getPriceOld();
                Context context = this.getContainerView().getContext();
                String oldPriceString = PriceUtilsKt.getRubFormatted(priceOld, context);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(oldPriceString);
                // The span is applied after the text is appended, so it works on the formatted
                // price already in the builder, using factor 0.91.
                PriceUtilsKt.pennySizeSpan(ssb, 0.91F);
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.oldPrice) : null)).setText((CharSequence) ssb);
                root = this.getContainerView();
                (root != null ? root.findViewById(R.id.oldPriceInactiveView) : null).setVisibility(View.VISIBLE);
                root = this.getContainerView();
                TextView oldPrice = (TextView) (root != null ? root.findViewById(R.id.oldPrice) : null);
                oldPrice.setVisibility(View.VISIBLE);
                root = this.getContainerView();
                TextView totalPrice = (TextView) (root != null ? root.findViewById(R.id.totalPrice) : null);
                totalPrice.setTextColor(ContextCompat.getColor(this.getContainerView().getContext(), R.color.red));
            } else {
                root = this.getContainerView();
                View oldPriceInactiveView = root != null ? root.findViewById(R.id.oldPriceInactiveView) : null;
                oldPriceInactiveView.setVisibility(View.INVISIBLE);
                root = this.getContainerView();
                TextView oldPrice = (TextView) (root != null ? root.findViewById(R.id.oldPrice) : null);
                oldPrice.setVisibility(View.INVISIBLE);
                root = this.getContainerView();
                TextView totalPrice = (TextView) (root != null ? root.findViewById(R.id.totalPrice) : null);
                totalPrice.setTextColor(ContextCompat.getColor(this.getContainerView().getContext(), R.color.turquoise));
            }

            // An item with one or more available units shows its count text and total price in
            // almost_black. Zero or negative stock replaces the price text with a fixed
            // out-of-stock label in pearl and removes the stroke and total with GONE, so they take
            // no space.
            if (data.getAvailableItems() > 0) {
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.price) : null)).setText(
                        (CharSequence) data.getCountText(this.getContainerView().getContext()));
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.totalPrice) : null)).setText(
                        (CharSequence) data.getTotalPriceText(this.getContainerView().getContext()));
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.price) : null)).setTextColor(
                        ContextCompat.getColor(this.getContainerView().getContext(), R.color.almost_black));
                root = this.getContainerView();
                (root != null ? root.findViewById(R.id.itemStroke) : null).setVisibility(View.VISIBLE);
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.totalPrice) : null)).setVisibility(View.VISIBLE);
            } else {
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.price) : null)).setText((CharSequence) "нет в наличии");
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.price) : null)).setTextColor(
                        ContextCompat.getColor(this.getContainerView().getContext(), R.color.pearl));
                root = this.getContainerView();
                (root != null ? root.findViewById(R.id.itemStroke) : null).setVisibility(View.GONE);
                root = this.getContainerView();
                ((TextView) (root != null ? root.findViewById(R.id.totalPrice) : null)).setVisibility(View.GONE);
            }

            // specialId takes priority over isDiscount, so an item with both shows the offer icon.
            // The icon is GONE only when neither applies.
            if (data.getSpecialId() != null) {
                root = this.getContainerView();
                ((ImageView) (root != null ? root.findViewById(R.id.saleIcon) : null)).setImageDrawable(
                        ContextCompat.getDrawable(this.getContainerView().getContext(), R.drawable.ic_item_offer));
                ((ImageView) (root != null ? root.findViewById(R.id.saleIcon) : null)).setVisibility(View.VISIBLE);
            } else if (data.isDiscount()) {
                root = this.getContainerView();
                ((ImageView) (root != null ? root.findViewById(R.id.saleIcon) : null)).setImageDrawable(
                        ContextCompat.getDrawable(this.getContainerView().getContext(), R.drawable.ic_item_sale));
                ((ImageView) (root != null ? root.findViewById(R.id.saleIcon) : null)).setVisibility(View.VISIBLE);
            } else {
                root = this.getContainerView();
                ((ImageView) (root != null ? root.findViewById(R.id.saleIcon) : null)).setVisibility(View.GONE);
            }
        }
    }
}
