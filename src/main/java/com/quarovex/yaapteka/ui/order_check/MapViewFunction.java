/*
 * Wraps one of two map focus actions as an RxJava Function, chosen by kind. Kind 0 asks the
 * order-check consumer to build a focus action for its OrderCheckStore on the emitted MapView.
 * Every other kind asks the store-list consumer to focus its Store on that MapView.
 */
package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.ui.stores.MapStoresConsumer;
import com.quarovex.yaapteka.valueobject.BaseStore;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;
import com.quarovex.yaapteka.valueobject.Store;
import com.yandex.mapkit.mapview.MapView;

public final class MapViewFunction implements io.reactivex.functions.Function<Object, Object> {
    // Selects which consumer's focus action this instance builds
    public final int kind;
    public final Object owner;
    public final Object store;

    public MapViewFunction(Object owner, BaseStore store, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.store = store;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return ((MapOrderCheckConsumer) owner).createFocusStoreAction((OrderCheckStore) store, (MapView) o);
            default:
                // owner and store are held as Object, so a mismatch between them and kind only
                // shows up here, as a ClassCastException.
                return ((MapStoresConsumer) owner).focusStoreOnMap((MapView) o, (Store) store);
        }
    }
}
