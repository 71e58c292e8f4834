package com.quarovex.yaapteka.ui.order_check;

import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.OrderCheckResponse;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Contract between the order-check logic and a view of stores. The caller pushes stores, the city,
 * progress, empty and error states in, and reads user actions back out as Flowable streams of
 * store clicks, selections, map requests and retry clicks. ListOrderCheckConsumer implements it as
 * a list.
 */
public interface OrderCheckConsumer {

    //region Common

    @NotNull
    Completable setStores(@NotNull List<OrderCheckResponse> stores, boolean prepend);

    @NotNull
    Completable focusStore(@NotNull OrderCheckStore orderCheckStore);

    @NotNull
    Flowable<OrderCheckStore> storeClicks();

    void show();

    void hide();

    void destroy();

    //endregion

    //region Empty

    void showEmpty();

    //endregion

    //region Error

    void showError(@NotNull Throwable throwable);

    /**
     * Emits when the user asks to retry after an error; in the list implementation this is the
     * state section's error action.
     */
    @NotNull
    Flowable<BaseSection.Click> restart();

    //endregion

    //region Progress

    void showProgress(boolean progress);

    //endregion

    //region City

    void showCity(@NotNull City city);

    //endregion

    //region Store

    Flowable<OrderCheckStore> selectClicks();
    /**
     * Emits the store whose location the user wants to see on a map.
     */
    Flowable<OrderCheckStore> showOnMapClicks();

    //endregion

}
