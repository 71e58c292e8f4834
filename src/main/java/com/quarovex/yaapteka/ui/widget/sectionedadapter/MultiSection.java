package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A version of {@link BaseSection} where {@link T} is expected to be non-null.
 */
public abstract class MultiSection<T extends Diffable<T>, VH extends RecyclerView.ViewHolder> extends BaseSection<VH> implements ListUpdateCallback {

    /**
     * Before any list is submitted, the current list is empty, so the size is 0 and nothing is
     * bound.
     */
    private final AsyncListDiffer<T> differ = new AsyncListDiffer<>(this, new AsyncDifferConfig.Builder<>(new DiffCallback<T>()).build());

    /**
     * Called by {@link androidx.recyclerview.widget.RecyclerView.Adapter} when it wants to bind some data
     * to a view-holder.
     *
     * @param viewHolder The view-holder.
     * @param data       Section's data of type {@link T}.
     * @param position   The position of the item.
     * @param payloads   Payloads. See {@link androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(ViewHolder, int, List)}} for
     *                   more.
     */
    public abstract void bindViewHolder(@NonNull VH viewHolder, @NonNull T data, int position, List<? extends Object> payloads);

    @Override
    public void bindViewHolder(@NonNull VH viewHolder, int position, @NonNull List<? extends Object> payloads) {
        // Any position outside the current list throws rather than binding null.
        bindViewHolder(viewHolder, differ.getCurrentList().get(position), position, payloads);
    }

    public final @NonNull
    T getData(int position) {
        return differ.getCurrentList().get(position);
    }

    @SuppressWarnings("unchecked")
    public final void setData(@Nullable List<? extends T> data) {
        // The cast holds because the list is only read. Null clears the section and reports
        // removals. Submitting the same list instance again is ignored, so changes made inside it
        // are not reported.
        differ.submitList((List<T>) data);
    }

    public final List<T> getData() {
        return differ.getCurrentList();
    }

    public final void notifySectionChanged() {
        // Rebinds every item with a null payload, for changes the item diff cannot see. An empty
        // section reports a range of 0.
        notifyItemRangeChanged$yaapteka_1_2_3_release(0, getSize(), null);
    }

    @Override
    public int getSize() {
        // Shows the last committed list, not one that is still being diffed.
        return differ.getCurrentList().size();
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        notifyItemRangeChanged$yaapteka_1_2_3_release(position, count, payload);
    }

    @Override
    public void onInserted(int position, int count) {
        notifyItemRangeInserted$yaapteka_1_2_3_release(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        notifyItemRangeRemoved$yaapteka_1_2_3_release(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        notifyItemMoved$yaapteka_1_2_3_release(fromPosition, toPosition);
    }
}
