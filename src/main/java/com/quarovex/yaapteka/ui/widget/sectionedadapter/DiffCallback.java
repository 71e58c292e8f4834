/*
 * Lets DiffUtil compare Diffable items by calling each check on the old item with the new one.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import androidx.recyclerview.widget.DiffUtil;

public final class DiffCallback<T extends Diffable<T>> extends DiffUtil.ItemCallback<T> {
    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return oldItem.areContentsTheSame(newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return oldItem.areItemsTheSame(newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public Object getChangePayload(T oldItem, T newItem) {
        // Whatever the old item returns becomes the payload DiffUtil passes to the partial rebind.
        return oldItem.getPayload(newItem);
    }
}
