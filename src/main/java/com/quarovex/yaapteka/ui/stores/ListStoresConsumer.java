/*
 * Shows stores as a vertical list in the given fragment's RecyclerView, as one implementation of
 * StoresConsumer. The constructor adds four sections to one SectionedAdapter: a focus section, a
 * city header kept hidden until showCity runs, the stores, and a state section for the loader,
 * empty and error views. After that, each call only updates those sections. setStores feeds the
 * data, showProgress, showEmpty and showError drive the state section, and show and hide switch
 * the list's visibility. Store clicks and retry clicks come out as Flowables from the sections.
 */
package com.quarovex.yaapteka.ui.stores;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.FocusSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.StateSection;
import com.quarovex.yaapteka.util.ErrorDialogsKt;
import com.quarovex.yaapteka.valueobject.City;
import com.quarovex.yaapteka.valueobject.Store;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public final class ListStoresConsumer implements StoresConsumer {
    private final Fragment fragment;

    private StoresSection storesSection;
    private CitySection citySection;
    private StateSection stateSection;

    /**
     * The fragment's view must already exist, because the RecyclerView is found through getView()
     * below; before the view is created getView() returns null and the lookup throws.
     */
    public ListStoresConsumer(Fragment fragment) {
        this.fragment = fragment;

        if (storesSection == null) {
            storesSection = new StoresSection();
        }

        if (citySection == null) {
            citySection = new CitySection();
            // The city header starts hidden and becomes visible only when showCity gives it a
            // city.
            citySection.show(false);
        }

        if (stateSection == null) {
            stateSection = new StateSection.Builder()
                    .setEmptyMessage(fragment.getString(R.string.label_empty))
                    .setErrorAction(fragment.getString(R.string.button_retry))
                    .setLoaderMessage(fragment.getString(R.string.label_loader_stores))
                    .setAlone(true)
                    .build();
        }

        SectionedAdapter sectionedAdapter = new SectionedAdapter();
        sectionedAdapter.addSection(new FocusSection());
        sectionedAdapter.addSection(citySection);
        sectionedAdapter.addSection(storesSection);
        sectionedAdapter.addSection(stateSection);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());

        final RecyclerView recyclerView = fragment.getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(sectionedAdapter);
    }

    public final Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
    }

    @Override
    public Flowable<BaseSection.Click> restart() {
        return stateSection.errorActionClicks();
    }

    @Override
    public Completable setStores(List<Store> stores, boolean plain) {
        // Neither update runs until the returned Completable is subscribed. The stores are
        // collected into a list first, so that alone and setData both work on the same finished
        // list.
        return Observable.fromIterable(stores)
                .toList()
                .doOnSuccess(list -> {
                    // For an empty list alone gets true; for a list of three stores it gets false,
                    // and the stores section receives all three.
                    stateSection.alone(list.isEmpty());
                    storesSection.setData(list);
                })
                .ignoreElement();
    }

    @Override
    public Completable focusStore(Store store) {
        return Completable.complete();
    }


    /**
     * Sets the city before showing the header, so the header never appears with the old city.
     */
    @Override
    public void showCity(City city) {
        citySection.setData(city);
        citySection.show(true);
    }

    @Override
    public Flowable<Store> storeClicks() {
        return storesSection.storeClicks();
    }

    @Override
    public void show() {
        // Logs a screen-view analytics event each time the list is shown, then makes the
        // RecyclerView visible.
        AnUtils.Companion.logScreen("экран_СписокМагазинов");
        ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).setVisibility(View.GONE);
    }

    @Override
    public void showProgress(boolean loading) {
        if (loading) {
            stateSection.showLoading();
        } else {
            stateSection.hide();
        }
    }

    @Override
    public void showEmpty() {
        stateSection.showEmpty();
    }

    @Override
    public void showError(Throwable throwable) {
        FragmentActivity activity = fragment.getActivity();
        // With no attached activity the error is dropped, because the message lookup below needs
        // one.
        if (activity == null) {
            return;
        }

        // If no stores are loaded, showErrorBig gets the error. If stores are already shown, the
        // section gets only a text message built by getMessage.
        if (storesSection.getData() == null || storesSection.getData().isEmpty()) {
            stateSection.showErrorBig(throwable);
        } else {
            stateSection.showErrorInSection(ErrorDialogsKt.getMessage(throwable, activity));
        }
    }
}
