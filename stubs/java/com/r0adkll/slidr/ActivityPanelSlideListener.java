// Stand-in for Slidr's ActivityPanelSlideListener (see README, "Stand-ins in stubs/"): passes
// the panel's slide to the config's listener and finishes the activity, without an exit
// animation, once the panel closes.
package com.r0adkll.slidr;

import android.app.Activity;

import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.widget.SliderPanel;

public class ActivityPanelSlideListener implements SliderPanel.OnPanelSlideListener {
    private final Activity activity;
    private final SlidrConfig config;

    public ActivityPanelSlideListener(Activity activity, SlidrConfig config) {
        this.activity = activity;
        this.config = config;
    }

    @Override
    public void onStateChanged(int state) {
        if (config.slideListener != null) config.slideListener.onSlideStateChanged(state);
    }

    @Override
    public void onClosed() {
        if (config.slideListener != null) config.slideListener.onSlideClosed();
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onOpened() {
        if (config.slideListener != null) config.slideListener.onSlideOpened();
    }

    @Override
    public void onSlide(float percent) {
        if (config.slideListener != null) config.slideListener.onSlideChange(percent);
    }
}
