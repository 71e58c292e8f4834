package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

/**
 * A section which supports a single item only (looks like a {@link RecyclerView} with a single item).
 * <br>
 * Extend this class if you want to hold a single {@link T} and use it with {@link BaseSection}.
 *
 * @param <T> the type of data to be bound to the view-holder.
 */
public abstract class SingleSection<T, VH extends RecyclerView.ViewHolder> extends BaseSection<VH> {

    private T data;

    /**
     * Called by {@link androidx.recyclerview.widget.RecyclerView.Adapter} when it wants to bind some data
     * to a view-holder.
     *
     * @param viewHolder The view-holder.
     * @param data       Section's data of type {@link T}.
     * @param payloads   Payloads. See {@link androidx.recyclerview.widget.RecyclerView.Adapter#onBindViewHolder(ViewHolder, int, List)}} for
     *                   more.
     */
    public abstract void bindViewHolder(@NonNull VH viewHolder, T data, List<? extends Object> payloads);

    @Override
    public void bindViewHolder(@NonNull VH viewHolder, int position, @NonNull List<? extends Object> payloads) {
        bindViewHolder(viewHolder, data, payloads);
    }

    public final T getData() {
        return data;
    }

    public final void setData(T data) {
        T oldData = this.data;

        // this is how we calculate whether the section's single item will be inserted, removed or changed
        boolean insert = oldData == null && data != null;
        // Also true for non-null to null, because equals fails. That case is split out below. Null
        // to null and equal values give neither flag, so nothing is notified.
        boolean change = oldData != null && !Objects.equals(oldData, data);

        this.data = data;

        // Here the size is always 1, so there is never an insert or removal. A change is reported
        // on every call, even when the value is equal.
        if (isDataNullable()) {
            // in this case we indicate to the outside world that any change has happened
            notifySectionChanged(null);
        } else {
            // in this case we may have an insert, a change or a removal
            if (insert) {
                // the data was previously null and now is non-null. so, let us indicate that an insert
                // has happened
                notifyItemRangeInserted$yaapteka_1_2_3_release(0, 1);
            } else if (change) {
                // Reached only from non-null, so the single row existed and is now removed. The
                // size drops to 0.
                if (data == null) {
                    // the data was previously non-null and has now become null. so, let us indicate that
                    // a removal has happened
                    notifyItemRangeRemoved$yaapteka_1_2_3_release(0, 1);
                } else {
                    // the data was previously some non-null data and has now become some other data which
                    // is also non-null. so, let us indicate that a change has happened
                    notifySectionChanged(null);
                }
            }

            // if none of "insert", "change" or "removal" has happened, then the data is effectively
            // unchanged. so, we do nothing.
        }
    }

    /**
     * If this section's data will be allowed to be null.
     * <p>
     * If set to {@code false}, The data set to be {@code null} will be considered equivalent to the
     * data being removed/missing, and hence the size would become {@code 0} and consumers
     * would get informed accordingly.
     * <p>
     * If set to {@code true}, the data set to be {@code null} will be considered the same as some
     * normal data, meaning, it will be treated the same way as non-null data would be treated; i.e,
     * the size would remain {@code 1} and consumers will get notified accordingly.
     *
     * @return {@code true} o the section's single data can be {@code null}.
     */
    public boolean isDataNullable() {
        // getSize and setData read this on every call. No notification is sent when its result
        // changes, so a value that varies would alter the size silently.
        return false;
    }

    public final void notifySectionChanged(@Nullable Object payload) {
        // Always row 0 with a count of 1, since the section holds at most one item.
        notifyItemRangeChanged$yaapteka_1_2_3_release(0, 1, payload);
    }

    @Override
    public int getSize() {
        // return 1 if data is nullable or the data is actually not null. return 0 otherwise
        return isDataNullable() || data != null ? 1 : 0;
    }
}
