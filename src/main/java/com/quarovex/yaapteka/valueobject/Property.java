/*
 * Describes one keyed name-value row that also carries a sort position and an is_new_screen flag.
 * For Diffable, rows are identified by key and share contents when their values match. A change
 * only to name, sort or the flag is therefore not a content change. key, value and the flag are
 * fixed after construction, while sort and name stay mutable.
 */
package com.quarovex.yaapteka.valueobject;

import com.google.gson.annotations.SerializedName;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import kotlin.jvm.internal.Intrinsics;

public final class Property implements Diffable<Property> {

    private final String key;

    private int sort;

    private String name;

    private final String value;

    /**
     * Only this field carries an explicit JSON name here.
     */
    @SerializedName("is_new_screen")
    private final boolean isNewScreen;

    public Property(String key, int sort, String name, String value, boolean isNewScreen) {
        this.key = key;
        this.sort = sort;
        this.name = name;
        this.value = value;
        this.isNewScreen = isNewScreen;
    }

    @Override
    public boolean areItemsTheSame(Property other) {
        // Intrinsics.areEqual is null-safe, so two null keys count as the same item and a null key
        // never throws.
        return Intrinsics.areEqual(key, other.key);
    }

    @Override
    public boolean areContentsTheSame(Property other) {
        // Compares value alone. Two rows with equal values but different names or sort positions
        // report the same contents.
        return Intrinsics.areEqual(value, other.value);
    }

    @Override
    public Object getPayload(Property other) {
        return null;
    }

    public final String getKey() {
        return this.key;
    }

    public final int getSort() {
        return this.sort;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isNewScreen() {
        return this.isNewScreen;
    }
}
