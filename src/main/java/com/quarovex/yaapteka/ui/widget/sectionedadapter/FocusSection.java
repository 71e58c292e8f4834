/*
 * A single-item section that inflates item_focus and binds nothing. The constructor sets a new
 * Object as its data so the section has an item, and bindViewHolder ignores it.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;

import java.util.List;

public final class FocusSection extends SingleSection<Object, RecyclerView.ViewHolder> {

    public final class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_focus;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj, List<? extends Object> list) {
    }

    public FocusSection() {
        setData(new Object());
    }
}
