/*
 * Fixed one-row header section for the cart list, inflating item_cart_header. Binding sets no
 * data, so everything the header shows comes from the layout itself.
 */
package com.quarovex.yaapteka.ui.cart;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderSection extends BaseSection<HeaderSection.ViewHolder> {

    public int getLayoutId() {
        return R.layout.item_cart_header;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, int position, List<? extends Object> payload) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override public ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new ViewHolder(view);
    }

    /**
     * Always one row regardless of what the cart holds.
     */
    @Override public int getSize() { return 1; }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;
        public View getContainerView() { return containerView; }

        public ViewHolder(View containerView) {

            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            this.containerView = containerView;
        }
    }
}
