/*
 * The contract a stores view meets for the stores screen: showing and hiding itself, showing a
 * city, and showing progress, empty and error states. It also accepts a store list as a
 * Completable and exposes Flowables of store clicks and retry clicks.
 */
package com.quarovex.yaapteka.ui.stores;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.Store;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

public interface StoresConsumer {
    void showCity(City city);

    void show();

    void showProgress(boolean plain);

    void showEmpty();

    void showError(Throwable throwable);

    void hide();

    void destroy();

    Completable setStores(List<Store> stores, boolean plain);

    Completable focusStore(Store store);

    Flowable<BaseSection.Click> restart();

    Flowable<Store> storeClicks();
}
