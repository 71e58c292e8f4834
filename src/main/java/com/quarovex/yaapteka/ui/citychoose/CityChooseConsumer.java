/*
 * Routes values from a reactive stream into a CityChooseActivity, with a small integer choosing
 * the target callback so one class can serve several subscriptions.
 */
package com.quarovex.yaapteka.ui.citychoose;

import com.quarovex.yaapteka.valueobject.City;

import io.reactivex.functions.Consumer;

public final class CityChooseConsumer implements Consumer<Object> {
    public final int type;
    public final CityChooseActivity activity;

    public CityChooseConsumer(CityChooseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    // type selects which activity callback receives the value
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                this.activity.onCityChoose((City) obj);
                return;
            // Any type other than 0 treats the value as a String search query, and a value of
            // another kind throws ClassCastException.
            default:
                this.activity.setSearchQuery((String) obj);
                return;
        }
    }
}
