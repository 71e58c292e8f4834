package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Backs the section with a paged list and listens to its own differ, so list changes come back
 * through the callbacks below as positions within this section.
 */
public abstract class LoadMoreSection<T extends Diffable<T>, VH extends RecyclerView.ViewHolder> extends BaseSection<VH> implements ListUpdateCallback {

    private final AsyncPagedListDiffer<T> differ = new AsyncPagedListDiffer<>(this, new AsyncDifferConfig.Builder<>(new DiffCallback<T>()).build());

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
    public abstract void bindViewHolder(@NonNull VH viewHolder, @Nullable T data, int position, List<? extends Object> payloads);

    @Override
    public void bindViewHolder(@NonNull VH viewHolder, int position, @NonNull List<? extends Object> payloads) {
        // The differ's getItem may start loading pages near this position, and returns null for
        // placeholders, which is why the data here is nullable.
        bindViewHolder(viewHolder, differ.getItem(position), position, payloads);
    }

    public final @Nullable
    T getData(int position) {
        // read the item without triggering a load around it
        PagedList<T> currentList = differ.getCurrentList();
        // Null both before any list is submitted and for placeholders that are not loaded yet.
        return currentList != null ? currentList.get(position) : null;
    }

    public final void setData(@NonNull PagedList<T> data) {
        // The diff runs off the main thread, so getSize and getData still show the old list until
        // the callbacks fire.
        differ.submitList(data);
    }

    public final List<T> getData() {
        return differ.getCurrentList();
    }

    @Override
    public int getSize() {
        // Counts placeholders as well, so this can exceed the number of loaded items.
        return differ.getItemCount();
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
