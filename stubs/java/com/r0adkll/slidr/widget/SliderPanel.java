// Stand-in for Slidr's SliderPanel (see README, "Stand-ins in stubs/"): a frame round the
// activity's content that follows a drag along the configured direction and, released past the
// distance threshold or flung fast enough, tells its listener the panel closed; otherwise the
// content goes back in place.
package com.r0adkll.slidr.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.FrameLayout;

import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;

public class SliderPanel extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;

    public interface OnPanelSlideListener {
        void onStateChanged(int state);

        void onClosed();

        void onOpened();

        void onSlide(float percent);
    }

    private final View decorView;
    private final SlidrConfig config;
    private OnPanelSlideListener listener;
    private VelocityTracker tracker;
    private float startX;
    private float startY;

    public SliderPanel(Context context, View decorView, SlidrConfig config) {
        super(context);
        this.decorView = decorView;
        this.config = config;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPanelSlideListener(OnPanelSlideListener listener) {
        this.listener = listener;
    }

    /**
     * Slidr's real panel returns a SlidrInterface that can lock and unlock sliding; this stub
     * returns the panel itself, which has no lock.
     */
    public SliderPanel getDefaultInterface() {
        return this;
    }

    private boolean vertical() {
        SlidrPosition p = config.position;
        return p == SlidrPosition.TOP || p == SlidrPosition.BOTTOM || p == SlidrPosition.VERTICAL;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = ev.getRawX();
            startY = ev.getRawY();
            return false;
        }
        float along = vertical() ? ev.getRawY() - startY : ev.getRawX() - startX;
        float across = vertical() ? ev.getRawX() - startX : ev.getRawY() - startY;
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(along) > 24 && Math.abs(along) > Math.abs(across);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(ev);
        float along = vertical() ? ev.getRawY() - startY : ev.getRawX() - startX;
        int size = vertical() ? getHeight() : getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getRawX();
                startY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                move(along, size);
                if (listener != null) listener.onStateChanged(STATE_DRAGGING);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                float velocity = vertical() ? tracker.getYVelocity() : tracker.getXVelocity();
                tracker.recycle();
                tracker = null;
                if (listener != null) listener.onStateChanged(STATE_IDLE);
                boolean closes = size > 0 && (Math.abs(along) > size * config.distanceThreshold
                        || Math.abs(velocity) > config.velocityThreshold);
                // Slidr's real panel first animates the content off the edge or back into place.
                // This stub calls onClosed at once and leaves the content where the finger lifted,
                // and it snaps the content back without animation.
                if (closes && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (listener != null) listener.onClosed();
                } else {
                    move(0, size);
                    if (listener != null) listener.onOpened();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void move(float along, int size) {
        if (vertical()) decorView.setTranslationY(along);
        else decorView.setTranslationX(along);
        float percent = size == 0 ? 1f : 1f - Math.min(1f, Math.abs(along) / size);
        float scrim = config.scrimEndAlpha + (config.scrimStartAlpha - config.scrimEndAlpha) * percent;
        getBackground().setAlpha((int) (scrim * 255));
        if (listener != null) listener.onSlide(percent);
    }
}
