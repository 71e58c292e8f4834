package com.quarovex.yaapteka.ui.citychoose;

import com.quarovex.yaapteka.valueobject.City;

import w9.e_2;

public final class CityChooseConsumer implements e_2 {
    public final int type;
    public final CityChooseActivity activity;

    public CityChooseConsumer(CityChooseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // type selects which activity callback receives the value
    @Override
    public final void b(Object obj) {
        switch (this.type) {
            case 0:
                // Type 0 expects a City. Any other value type fails the cast with
                // ClassCastException.
                CityChooseActivity.onCitySelected(this.activity, (City) obj);
                return;
            // Every type other than 0 lands here, so obj must then be a String.
            default:
                CityChooseActivity.onSearchQuery(this.activity, (String) obj);
                return;
        }
    }
}
