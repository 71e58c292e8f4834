/*
 * Adds a nullable city_id to the store fields inherited from BaseStore. For Diffable, stores match
 * by id and their contents are never reported as equal. The no-argument constructor goes through
 * the mask constructor with the cityId default selected.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.api.base.Storable;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Store extends BaseStore implements Diffable<Store>, Storable {

    /**
     * Boxed Long, so an absent city stays null rather than becoming 0.
     */
    @SerializedName("city_id")
    private Long cityId;

    @Override
    public boolean areItemsTheSame(Store other) {
        // A null other throws NullPointerException at other.getId().
        return getId() == other.getId();
    }

    @Override
    public boolean areContentsTheSame(Store other) {
        return false;
    }

    @Override
    public Object getPayload(Store other) {
        return null;
    }

    public final Long getCityId() {
        return this.cityId;
    }

    public final void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public Store(Long cityId) {
        super();
        this.cityId = cityId;
    }

    // Default-argument constructor: bit 1 of mask selects the default cityId.
    public Store(Long cityId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cityId);
    }

    public Store() {
        // Mask 1 selects the default, so this yields Store(null).
        this((Long) null, 1, (DefaultConstructorMarker) null);
    }
}
