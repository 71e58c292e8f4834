// Stand-in for Slidr's SlidrListener (see README, "Stand-ins in stubs/"): told how far the
// panel is slid (1 = in place, 0 = gone) and when it settles.
package com.r0adkll.slidr.model;

public interface SlidrListener {
    void onSlideStateChanged(int state);

    void onSlideChange(float percent);

    void onSlideOpened();

    void onSlideClosed();
}
