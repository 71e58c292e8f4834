/*
 * Touch listener that tracks vertical finger movement on a view. It calls the abstract show and
 * hide methods once the accumulated drag distance passes 25 pixels, and flips isVisible each time.
 * It never consumes the event.
 */
package com.quarovex.yaapteka.ui.widget;

import android.view.MotionEvent;
import android.view.View;

public abstract class RecyclerToucher implements View.OnTouchListener {

    private boolean isVisible;
    private double scrollDist;
    /**
     * Y of the first move event of the gesture; 0.0 means no gesture is under way, and ACTION_UP
     * clears it.
     */
    private double sy;
    /**
     * Offset of the latest move from that start point.
     */
    private double y;

    public final double getScrollDist() {
        return this.scrollDist;
    }

    public final double getSy() {
        return this.sy;
    }

    public final double getY() {
        return this.y;
    }

    public abstract void hide();

    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // 1 is ACTION_UP and 2 is ACTION_MOVE; other actions, including down and cancel, leave the
        // state unchanged.
        final int action = motionEvent.getAction();
        if (action != 1) {
            if (action == 2) {
                // Remember the starting point of the move gesture
                if (this.sy == 0.0) {
                    this.sy = motionEvent.getY();
                }
                this.y = motionEvent.getY() - this.sy;
                if (this.isVisible && this.scrollDist > 25.0) {
                    this.show();
                    this.scrollDist = 0.0;
                    this.isVisible = false;
                }
                else if (!this.isVisible && this.scrollDist < -25.0) {
                    this.hide();
                    this.scrollDist = 0.0;
                    this.isVisible = true;
                }
                if ((this.isVisible && this.y > 0.0) || (!this.isVisible && this.y < 0.0)) {
                    // On each move this adds the whole offset from the gesture start, not the
                    // change since the last event. With isVisible true and a start at y 100, moves
                    // to 110 and 120 add 10 and then 20, reaching 30, and the next move trips the
                    // threshold.
                    this.scrollDist += this.y;
                }
            }
        }
        else {
            this.sy = 0.0;
        }
        // Returning false lets the view handle the touch as usual.
        return false;
    }

    public final void setScrollDist(final double scrollDist) {
        this.scrollDist = scrollDist;
    }

    public final void setSy(final double sy) {
        this.sy = sy;
    }

    public final void setVisible(final boolean visible) {
        this.isVisible = visible;
    }

    public final void setY(final double y) {
        this.y = y;
    }

    public abstract void show();
}
