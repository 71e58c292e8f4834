/*
 * Single-row list section that shows one string of discount text. It reports a size of 1 and
 * inflates layout_discount_info. Its holder writes the bound string into that layout's text view.
 */
package com.quarovex.yaapteka.ui.cart;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountInfoSection extends SingleSection<String, DiscountInfoSection.ViewHolder> {
    private final int size = 1;
    public int getLayoutId() {
        return R.layout.layout_discount_info;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder,
                               String item,
                               List<? extends Object> payload) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // A null item skips bind, so a recycled holder keeps whatever text it showed before.
        if (item != null) viewHolder.bind(item);
    }

    @Override public ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    /**
     * Always one row, whatever the item is.
     */
    @Override public int getSize() { return size; }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;
        public View getContainerView() { return containerView; }

        /**
         * Looks up the text view again on every bind instead of caching it. The layout must
         * contain a TextView with id text, and a null text fails the parameter check before any
         * lookup.
         */
        public final void bind(String text) {
            Intrinsics.checkNotNullParameter(text, "s");
            TextView discountInfo = (TextView) getContainerView().findViewById(R.id.text);
            discountInfo.setText(text);
        }

        public ViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }
}
