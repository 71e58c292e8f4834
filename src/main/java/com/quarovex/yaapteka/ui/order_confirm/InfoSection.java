/*
 * Supplies one fixed row inflated from item_order_info to the order confirmation list; it binds no
 * data.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;

import java.util.List;

public final class InfoSection extends BaseSection<InfoSection.ViewHolder> {
    /**
     * Fixed at 1, so the section always contributes exactly one row.
     */
    private final int size = 1;

    @Override
    public int getLayoutId() {
        return R.layout.item_order_info;
    }

    @Override
    public int getSize() {
        return this.size;
    }

    /**
     * Left empty because the row shows no per-order data; the layout's own content is displayed as
     * is.
     */
    @Override
    public void bindViewHolder(@NonNull InfoSection.ViewHolder viewHolder, int i, @NonNull List<?> payload) {
    }

    @NonNull
    @Override
    public InfoSection.ViewHolder createViewHolder(@NonNull View view) {
        return (InfoSection.ViewHolder) (new InfoSection.ViewHolder(view));
    }

    /**
     * Holds only the inflated root view.
     */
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
    }
}
