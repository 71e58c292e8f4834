// Stand-in for Yandex MapKit's PlacemarkMapObject (the library can't be had here; see README, "Stand-ins in stubs/").
// The stand-in draws nothing: icon, style and view are only kept.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;
import com.yandex.runtime.ui_view.ViewProvider;

public class PlacemarkMapObject extends MapObject {
    private final Point geometry;
    private ImageProvider icon;
    private IconStyle style;
    private ViewProvider view;

    public PlacemarkMapObject(Point geometry) {
        this.geometry = geometry;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
        this.view = null;
    }

    public void setIcon(ImageProvider icon, IconStyle style) {
        setIcon(icon);
        this.style = style;
    }

    public void setView(ViewProvider view) {
        this.view = view;
        this.icon = null;
    }
}
