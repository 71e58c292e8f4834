// Stand-in for Yandex MapKit's IconStyle (the library can't be had here; see README, "Stand-ins in stubs/").
// The stand-in draws no icons, so the style is only kept.
package com.yandex.mapkit.map;

import android.graphics.PointF;
import android.graphics.RectF;

public class IconStyle {
    private final PointF anchor;
    private final RotationType rotationType;
    private final Float zIndex;
    private final Boolean flat;
    private final Boolean visible;
    private final Float scale;
    private final RectF tappableArea;

    public IconStyle(PointF anchor, RotationType rotationType, Float zIndex, Boolean flat, Boolean visible,
                     Float scale, RectF tappableArea) {
        this.anchor = anchor;
        this.rotationType = rotationType;
        this.zIndex = zIndex;
        this.flat = flat;
        this.visible = visible;
        this.scale = scale;
        this.tappableArea = tappableArea;
    }
}
