/*
 * Map marker model that pairs a store with a selection flag. getPosition turns the store's
 * coordinates into a map Point, and getIcon returns the marker drawable as an image provider.
 */
package com.quarovex.yaapteka.ui.widget;

import android.content.Context;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.valueobject.BaseStore;
import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public final class MarkerItem {

    private boolean selected;
    private BaseStore store;

    public MarkerItem(BaseStore store) {
        super();
        this.store = store;
    }

    public final ImageProvider getIcon(final Context context) {
        final boolean selected = this.selected;
        final ImageProvider fromResource = ImageProvider.fromResource(context, R.drawable.ic_marker);
        return fromResource;
    }

    /**
     * A null store or a null coordinate falls back to 0.0 for that coordinate alone, so a store
     * with latitude 55.7 and no longitude yields Point(55.7, 0.0). The Point takes latitude first.
     */
    public final Point getPosition() {
        final BaseStore store = this.store;
        double longitudeValue = 0.0;
        double latitudeValue;
        Double latitude;
        if (store != null && (latitude = store.getLatitude()) != null) {
            latitudeValue = latitude;
        }
        else {
            latitudeValue = 0.0;
        }
        final BaseStore store2 = this.store;
        if (store2 != null) {
            final Double longitude = store2.getLongitude();
            if (longitude != null) {
                longitudeValue = longitude;
            }
        }
        return new Point(latitudeValue, longitudeValue);
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final BaseStore getStore() {
        return this.store;
    }

    public final void setSelected(final boolean selected) {
        this.selected = selected;
    }

    public final void setStore(final BaseStore store) {
        this.store = store;
    }
}
