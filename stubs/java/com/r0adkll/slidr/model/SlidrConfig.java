// Stand-in for Slidr's SlidrConfig (see README, "Stand-ins in stubs/"): what the image preview
// sets on its slidable panel.
package com.r0adkll.slidr.model;

public class SlidrConfig {
    public int colorBackground;
    public int colorHeader;
    public SlidrPosition position = SlidrPosition.LEFT;
    /** Fling speed, in pixels per second, that closes the panel whatever the distance. */
    public float velocityThreshold = 5f;
    public float scrimStartAlpha = 0.8f;
    public float scrimEndAlpha = 0f;
    /** Share of the panel's size past which a released slide closes it. */
    public float distanceThreshold = 0.25f;
    public SlidrListener slideListener;
}
