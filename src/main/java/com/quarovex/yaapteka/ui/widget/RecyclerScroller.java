/*
 * Scroll listener that calls hide() after more than 25 pixels of downward scrolling while shown,
 * and show() after more than 25 pixels upward while hidden.
 */
package com.quarovex.yaapteka.ui.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerScroller extends RecyclerView.OnScrollListener {

    public static final float MINIMUM = 25.0f;
    public static final Companion Companion = new Companion();

    private boolean isVisible = true;
    /**
     * Grows only in the direction that would flip the state and resets on each toggle. The
     * threshold is checked before the current dy is added, so the toggle fires on the call after
     * the threshold is passed.
     */
    private int scrollDist;

    public abstract void hide();

    @Override
    public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.isVisible && this.scrollDist > RecyclerScroller.MINIMUM) {
            this.hide();
            this.isVisible = false;
            this.scrollDist = 0;
        }
        else if (!this.isVisible && this.scrollDist < -RecyclerScroller.MINIMUM) {
            this.show();
            this.isVisible = true;
            this.scrollDist = 0;
        }
        if ((this.isVisible && dy > 0) || (!this.isVisible && dy < 0)) {
            this.scrollDist += dy;
        }
    }

    public abstract void show();

    public static final class Companion
    {
        private Companion() {
        }
    }
}
