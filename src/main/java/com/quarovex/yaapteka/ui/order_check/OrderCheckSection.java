/*
 * Shows one order-check response per row, with a title taken from the list name and a nested
 * RecyclerView listing that response's stores. Store-selection and show-on-map clicks from every
 * nested list are relayed into two section-wide PublishProcessors. Callers therefore subscribe
 * once through selectClicks() and showOnMapClicks() rather than once per row. Each ViewHolder
 * keeps a CompositeDisposable that links its current nested section to those processors.
 */
package com.quarovex.yaapteka.ui.order_check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SectionedAdapter;
import com.quarovex.yaapteka.valueobject.OrderCheckResponse;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.PublishProcessor;

public final class OrderCheckSection extends MultiSection<OrderCheckResponse, OrderCheckSection.ViewHolder> {
    /**
     * One instance is shared by all rows, and outside code sees it only as a Flowable through
     * selectClicks().
     */
    private final PublishProcessor<OrderCheckStore> selectClick = PublishProcessor.create();

    /**
     * Returning the processor as a Flowable lets callers subscribe but not emit. A
     * PublishProcessor delivers only to current subscribers, so clicks made before anyone
     * subscribes are dropped.
     */
    public final Flowable<OrderCheckStore> selectClicks() {
        return selectClick;
    }

    /**
     * Carries the stores whose show-on-map action was clicked, in any row, following the same
     * pattern as selectClick.
     */
    private final PublishProcessor<OrderCheckStore> showOnMapClick = PublishProcessor.create();

    public final Flowable<OrderCheckStore> showOnMapClicks() {
        return showOnMapClick;
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_check_section;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, OrderCheckResponse data, int position, List<? extends Object> payloads) {
        // Every row receives the same two processors, so clicks from all rows merge into the
        // section's two streams.
        viewHolder.bind(data, selectClick, showOnMapClick);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder viewHolder) {
        super.onViewDetachedFromWindow(viewHolder);
    }
    /**
     * Holds one row's view and the subscriptions that relay its nested store list's clicks to the
     * outer processors.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;

            // Built once per holder and kept across rebinds. bind() clears it and adds two new
            // subscriptions on every call.
            compositeDisposable = new CompositeDisposable();
        }

        public View getContainerView() {
            return containerView;
        }

        /**
         * Replaceable through the setter. bind() uses whatever instance is current, so any
         * replacement must be non-null before the next bind.
         */
        private CompositeDisposable compositeDisposable;

        public final CompositeDisposable getCompositeDisposable() {
            return compositeDisposable;
        }

        public final void setCompositeDisposable(CompositeDisposable compositeDisposable) {
            this.compositeDisposable = compositeDisposable;
        }

        // Forwards a store click from the nested store list to the section's subject
        public static void dispatchStoreClick(PublishProcessor<OrderCheckStore> storeClick, OrderCheckStore store) {
            bind$lambda_0(storeClick, store);
        }

        // Forwards a "show on map" click from the nested store list to the section's subject
        public static void dispatchShowOnMapClick(PublishProcessor<OrderCheckStore> showOnMapClick, OrderCheckStore store) {
            bind$lambda_1(showOnMapClick, store);
        }

        /**
         * Emits the store into whichever processor bind passed in, which is the section-wide
         * selectClick.
         */
        private static final void bind$lambda_0(PublishProcessor<OrderCheckStore> $storeClick, OrderCheckStore store) {
            $storeClick.onNext(store);
        }

        /**
         * Emits the store into the section-wide showOnMapClick processor passed in by bind.
         */
        private static final void bind$lambda_1(PublishProcessor<OrderCheckStore> $showOnMapClick, OrderCheckStore store) {
            $showOnMapClick.onNext(store);
        }

        /**
         * Rebuilds the row on every call instead of updating it: a new OrderCheckStoreSection, new
         * subscriptions, a new SectionedAdapter, and a reset of the layout manager, animator and
         * adapter on the nested RecyclerView.
         */
        public final void bind(OrderCheckResponse data, PublishProcessor<OrderCheckStore> storeClick, PublishProcessor<OrderCheckStore> showOnMapClick) {
            ((TextView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.title))).setText(data.getListName());
            OrderCheckStoreSection orderCheckStoreSection = new OrderCheckStoreSection(null);
            orderCheckStoreSection.setData(data.getStores());

            // Disposes the previous bind's subscriptions. Without this, a recycled holder would
            // keep relaying clicks from its old row's nested section, and disposables would pile
            // up with every rebind.
            compositeDisposable.clear();
            Consumer<OrderCheckStore> storeClickConsumer = store -> dispatchStoreClick(storeClick, store);
            // Click path: nested section, then this lambda, then dispatchStoreClick, then the
            // outer selectClick processor, and finally subscribers of selectClicks().
            compositeDisposable.add(orderCheckStoreSection.selectClicks().subscribe(storeClickConsumer));
            Consumer<OrderCheckStore> showOnMapClickConsumer = store -> dispatchShowOnMapClick(showOnMapClick, store);
            compositeDisposable.add(orderCheckStoreSection.showOnMapClicks().subscribe(showOnMapClickConsumer));
            // A fresh adapter replaces the previous one, so the nested list always shows exactly
            // data.getStores() for the row being bound.
            SectionedAdapter adapter = new SectionedAdapter();
            adapter.addSection(orderCheckStoreSection);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContainerView().getContext());
            ((RecyclerView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.recyclerView))).setLayoutManager(layoutManager);
            ((RecyclerView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.recyclerView))).setItemAnimator(new DefaultItemAnimator());
            ((RecyclerView) (getContainerView() == null ? null : getContainerView().findViewById(R.id.recyclerView))).setAdapter(adapter);
        }

        /**
         * Does nothing. bind looks views up with findViewById on each call, so there is no cache
         * to clear.
         */
        public void _$_clearFindViewByIdCache() {
        }
    }
}
