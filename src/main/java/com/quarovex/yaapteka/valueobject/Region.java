/*
 * Groups a list of cities under an id inherited from BaseEntity and keeps a viewIsExpand flag for
 * the UI. For Diffable, regions match by id and their contents are never reported as equal.
 */
package com.quarovex.yaapteka.valueobject;

import com.quarovex.yaapteka.api.base.Fetchable;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.Diffable;

import java.util.List;

public final class Region extends BaseEntity implements Diffable<Region>, Fetchable {

    /**
     * Not set by the constructor, so it starts false and changes only through setViewIsExpand.
     */
    private boolean viewIsExpand;

    /**
     * Null until setCities is called. The getter returns the stored reference itself.
     */
    private List<City> cities;

    public Region() {
        super();
    }

    @Override
    public boolean areItemsTheSame(Region other) {
        return getId() == other.getId();
    }

    @Override
    public boolean areContentsTheSame(Region other) {
        return false;
    }

    @Override
    public Object getPayload(Region other) {
        return null;
    }

    public final boolean getViewIsExpand() {
        return this.viewIsExpand;
    }

    public final void setViewIsExpand(boolean viewIsExpand) {
        this.viewIsExpand = viewIsExpand;
    }

    public final List<City> getCities() {
        return this.cities;
    }

    public final void setCities(List<City> cities) {
        this.cities = cities;
    }
}
