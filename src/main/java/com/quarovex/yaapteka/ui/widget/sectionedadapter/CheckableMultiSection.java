/*
 * Tracks checked rows of a MultiSection by position, in single or multi choice mode. setChecked,
 * setAllChecked and toggle update the position map, send a CHECK change payload for the affected
 * rows and tell the optional listener. bindViewHolder then reads the map, so a CHECK-only update
 * calls just bindChecked while other updates get the full bind with the checked flag. In single
 * choice mode setChecked unchecks the previous position first, and toggle and setAllChecked throw.
 */
package com.quarovex.yaapteka.ui.widget.sectionedadapter;

import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class CheckableMultiSection<T extends Diffable<T>, VH extends RecyclerView.ViewHolder> extends MultiSection<T, VH> {
    /**
     * Keys are indexes into getData(); a missing key counts as unchecked.
     */
    private final SparseBooleanArray checkedPositions;
    private final Mode mode;
    private OnCheckChangedListener onCheckChangedListener;

    public enum Mode {
        SINGLE_CHOICE,
        MULTI_CHOICE
    }

    public interface OnCheckChangedListener {
        void onCheckChanged(int position, boolean checked);
    }

    public enum Payloads {
        CHECK
    }

    public abstract void bindChecked(VH viewHolder, boolean checked);

    /**
     * Full bind, receiving the row's checked state from the position map.
     */
    public abstract void bindViewHolder(VH viewHolder, T data, int position, boolean checked, List<? extends Object> payloads);

    public CheckableMultiSection(Mode mode) {
        this.mode = mode;
        this.checkedPositions = new SparseBooleanArray();
        // Single choice starts with the first item checked
        if (!(mode == Mode.SINGLE_CHOICE)) {
            return;
        }
        this.checkedPositions.put(0, true);
    }

    public final boolean hasChecked() {
        // A position set to false stays in the map, so this looks for a true value rather than any
        // key.
        return this.checkedPositions.indexOfValue(true) > -1;
    }

    public final void setAllChecked(boolean checked) {
        if (this.mode == Mode.SINGLE_CHOICE) {
            throw new IllegalStateException("setAllChecked works only in multi choice mode");
        }
        // With 3 items the loop writes keys 0, 1 and 2, then one range notification rebinds only
        // their check state.
        int itemCount = getData().size();
        if (itemCount > 0) {
            int i = 0;
            do {
                i++;
                this.checkedPositions.put(i - 1, checked);
            } while (i < itemCount);
        }
        notifyItemRangeChanged$yaapteka_1_2_3_release(0, itemCount, Payloads.CHECK);
    }

    public final void setChecked(T item, boolean checked) {
        int indexOf = getData().indexOf(item);
        if (this.mode == Mode.SINGLE_CHOICE) {
            // In single choice mode the previous checked position sits at map index 0; it is
            // cleared and reported unchecked before the new position is stored, so the map keeps
            // one entry.
            int keyAt = this.checkedPositions.keyAt(0);
            this.checkedPositions.clear();
            notifyItemRangeChanged$yaapteka_1_2_3_release(keyAt, 1, Payloads.CHECK);
            OnCheckChangedListener listener = this.onCheckChangedListener;
            if (listener != null) {
                listener.onCheckChanged(keyAt, false);
            }
        }
        // Positions come from indexOf, so equal items map to the first match.
        this.checkedPositions.put(indexOf, checked);
        notifyItemRangeChanged$yaapteka_1_2_3_release(indexOf, 1, Payloads.CHECK);
        OnCheckChangedListener listener = this.onCheckChangedListener;
        if (listener != null) {
            listener.onCheckChanged(indexOf, checked);
        }
    }

    public final void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }

    public final void toggle(T item) {
        if (this.mode == Mode.SINGLE_CHOICE) {
            throw new IllegalStateException("toggle works only in multi choice mode");
        }
        // Flips the stored state, treating a position absent from the map as unchecked.
        setChecked(item, !this.checkedPositions.get(getData().indexOf(item), false));
    }

    @Override // com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
    public void bindViewHolder(VH viewHolder, T data, int position, List<? extends Object> payloads) {
        // No CHECK payload means a full bind with the current checked state.
        if ((payloads == null || payloads.isEmpty()) || !payloads.contains(Payloads.CHECK)) {
            bindViewHolder(viewHolder, data, position, this.checkedPositions.get(position, false), payloads);
            return;
        }
        // When CHECK is present, bindChecked always runs. The full bind also runs when other
        // payloads come with CHECK.
        bindChecked(viewHolder, this.checkedPositions.get(position, false));
        if (payloads.size() > 1) {
            bindViewHolder(viewHolder, data, position, this.checkedPositions.get(position, false), payloads);
        }
    }
}
