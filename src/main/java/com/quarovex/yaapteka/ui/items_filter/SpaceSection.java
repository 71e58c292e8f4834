/*
 * Supplies a single spacer row to a sectioned adapter. It inflates a space layout, binds nothing
 * into it, and is constructed with show(false).
 */
package com.quarovex.yaapteka.ui.items_filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;

import java.util.List;

public final class SpaceSection extends SingleSection<Object, RecyclerView.ViewHolder> {

    public SpaceSection() {
        // A placeholder object gives the single section its data; binding never reads it because
        // bindViewHolder is empty.
        setData(new Object());
        show(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_space;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data, List<? extends Object> payloads) {
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
