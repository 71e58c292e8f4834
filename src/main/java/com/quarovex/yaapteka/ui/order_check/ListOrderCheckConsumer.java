/*
 * Presents order-check results as a vertical list inside the fragment's recyclerView. The
 * constructor builds a SectionedAdapter from four sections: a focus section, a city header, the
 * store results and a state section for loading, empty and error views. The OrderCheckConsumer
 * calls then update those sections. The store section owns the data, and the progress and error
 * calls read its contents to choose between a full state view and an in-section message. The
 * constructor needs the fragment's view to exist already, because it calls getView() to find
 * recyclerView.
 */
package com.quarovex.yaapteka.ui.order_check;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnEvent;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.util.ErrorDialogsKt;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.OrderCheckResponse;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListOrderCheckConsumer implements OrderCheckConsumer {

    @NotNull
    private final Fragment fragment;

    @NotNull
    private final SectionedAdapter sectionedAdapter;

    /**
     * Created hidden in the constructor; showCity() fills it and makes it visible.
     */
    private CitySection citySection;

    private OrderCheckSection orderCheckSection;

    /**
     * Source of the loading, empty and error views and of the retry click stream.
     */
    private StateSection stateSection;

    @Override
    public void destroy() {

    }

    public ListOrderCheckConsumer(@NotNull Fragment fragment) {
        this.fragment = fragment;

        sectionedAdapter = new SectionedAdapter();

        // The fields are still null at this point, so each check passes and every section is
        // created here.
        if (citySection == null) {
            this.citySection = new CitySection();
            this.citySection.show(false);
        }

        if (orderCheckSection == null) {
            this.orderCheckSection = new OrderCheckSection();
        }

        if (stateSection == null) {
            // The empty, retry and loader texts are read from the fragment's resources, so the
            // fragment must already be attached to a context.
            this.stateSection = new StateSection.Builder()
                    .setEmptyMessage(fragment.getString(R.string.label_empty_order_check))
                    .setErrorAction(fragment.getString(R.string.button_retry))
                    .setLoaderMessage(fragment.getString(R.string.label_loader_stores))
                    .setAlone(true)
                    .build();
        }

        // The sections are registered in the order focus, city, stores, state.
        sectionedAdapter.addSection(new FocusSection());
        sectionedAdapter.addSection(citySection);
        sectionedAdapter.addSection(orderCheckSection);
        sectionedAdapter.addSection(stateSection);

        // If fragment.getView() returns null, the lookup throws; with only a context,
        // LinearLayoutManager lays rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
        fragment.getView().<RecyclerView>findViewById(R.id.recyclerView).setLayoutManager(layoutManager);

        fragment.getView().<RecyclerView>findViewById(R.id.recyclerView).setAdapter(sectionedAdapter);
    }

    @NotNull
    public final Fragment getFragment() {
        return fragment;
    }

    @NotNull
    public final SectionedAdapter getSectionedAdapter() {
        return sectionedAdapter;
    }

    @NotNull
    @Override
    public Flowable<OrderCheckStore> storeClicks() {
        return PublishProcessor.create();
    }

    /**
     * Nothing runs until the returned Completable is subscribed, and the section update runs on
     * the thread that subscribes.
     */
    @NotNull
    @Override
    public Completable setStores(@NotNull List<OrderCheckResponse> stores, boolean prepend) {
        // Collects the stores into a list, hands it to the section and completes.
        // The section's data is replaced by the stores list as given; the prepend flag does not
        // change this.
        return Flowable.fromIterable(stores).toList()
                .doOnSuccess(s -> applyStores(ListOrderCheckConsumer.this, s)).ignoreElement();
    }

    @Override
    public void show() {
        // A screen view is logged on every show() call, not only the first.
        AnUtils.Companion.logScreen("экран_ВыборАптеки_Список");
        fragment.getView().<RecyclerView>findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        fragment.getView().<RecyclerView>findViewById(R.id.recyclerView).setVisibility(View.GONE);
    }

    @NotNull
    @Override
    public Completable focusStore(@NotNull OrderCheckStore orderCheckStore) {
        // Completes at once without touching any section.
        return Completable.complete();
    }

    @NotNull
    @Override
    public Flowable<BaseSection.Click> restart() {
        // Retry clicks come from the state section's error action, which the constructor labelled
        // with the retry string.
        return this.stateSection.errorActionClicks();
    }


    @Override
    public void showEmpty() {
        stateSection.showEmpty();
    }

    @Override
    public void showError(@NotNull Throwable throwable) {
        // Without an activity nothing is shown, because the error message text is built from the
        // activity.
        FragmentActivity activity = fragment.getActivity();

        if (activity != null) {
            Collection<?> data = orderCheckSection.getData();
            // With no stores loaded, the error takes over as the big state view. With stores
            // already listed, only a message goes into the section and the loaded stores stay in
            // place.
            if (data == null || data.isEmpty()) {
                stateSection.showErrorBig(throwable);
            } else {
                stateSection.showErrorInSection(ErrorDialogsKt.getMessage(throwable, activity));
            }
        }
    }

    @Override
    public void showProgress(boolean progress) {
        // The loader appears only while progress is true and no stores are loaded. Any other case,
        // including progress false, hides the state section, so a refresh over a filled list shows
        // no loader.
        if (progress && orderCheckSection.getData().isEmpty()) {
            stateSection.showLoading();
        } else {
            stateSection.hide();
        }
    }


    @Override
    public void showCity(@NotNull City city) {
        // The data is set before show(true), so the row appears already holding the new city.
        citySection.setData(city);
        citySection.show(true);
    }

    @Override
    public Flowable<OrderCheckStore> selectClicks() {
        // The event is logged each time the stream is requested, not on each click the stream
        // later emits.
        AnUtils.Companion.logEvent(AnEvent.Companion.getCHOOSE_STORE_ON_LIST());
        return orderCheckSection.selectClicks();
    }

    @Override
    public Flowable<OrderCheckStore> showOnMapClicks() {
        return orderCheckSection.showOnMapClicks();
    }

    /**
     * Static helper that takes the instance explicitly and replaces the store section's data with
     * the collected list.
     */
    private static void applyStores(ListOrderCheckConsumer this$0, List<OrderCheckResponse> stores) {
        this$0.orderCheckSection.setData(stores);

    }
}
