// Stand-in for Yandex MapKit's Animation (the library can't be had here; see README, "Stand-ins in stubs/").
// The stand-in map moves its camera at once, so the animation is only kept.
package com.yandex.mapkit;

public class Animation {
    public enum Type { SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }
}
