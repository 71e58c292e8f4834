/*
 * Shows each ItemsFilterFaset as a checkbox row inside a sectioned RecyclerView adapter. The
 * section supplies the row layout and wraps the inflated view in a ViewHolder. It then binds each
 * item by using the item's value as the checkbox label and wiring the checkbox back to the item's
 * checked flag. Toggling a row therefore edits the item in place and does not notify the section.
 */
package com.quarovex.yaapteka.ui.items_filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.valueobject.ItemsFilterFaset;

import java.util.List;

public final class FasetSection extends MultiSection<ItemsFilterFaset, FasetSection.ViewHolder> {

    @Override
    public ViewHolder createViewHolder(View view) {
        return new FasetSection.ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, ItemsFilterFaset data, int position, List<? extends Object> payloads) {
        viewHolder.bind(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_faset_value;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public final void bind(ItemsFilterFaset data) {
            // Detach the previous listener so setChecked below doesn't update a recycled item's data
            ((AppCompatCheckBox) getContainerView().findViewById(R.id.checkbox))
                    .setOnCheckedChangeListener((buttonView, isChecked) -> {});
            ((AppCompatCheckBox) getContainerView().findViewById(R.id.checkbox)).setText(data.getValue());
            ((AppCompatCheckBox) getContainerView().findViewById(R.id.checkbox)).setChecked(data.getChecked());
            ((AppCompatCheckBox) getContainerView().findViewById(R.id.checkbox))
                    .setOnCheckedChangeListener((buttonView, isChecked) -> data.setChecked(isChecked));
        }

        public View getContainerView() {
            return containerView;
        }
    }
}
