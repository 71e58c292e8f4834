/*
 * Shows the pickup store for the order in a single row and reports taps on its change button. The
 * section itself is the click listener. Each ViewHolder wires buttonChange to it when created, and
 * onClick emits BaseSection.Click.INSTANCE into a PublishProcessor that callers subscribe to
 * through changeClicks. Binding fills the address, brand, name, schedule and a linked phone number
 * from OrderCheckStore.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.BaseSection;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.util.TextViewClickableKt;
import com.quarovex.yaapteka.valueobject.OrderCheckStore;

import java.util.List;

import io.reactivex.processors.PublishProcessor;

public final class StoreSection extends SingleSection<OrderCheckStore, StoreSection.ViewHolder> implements View.OnClickListener {
    /**
     * Created once in the constructor and returned unchanged by changeClicks. A PublishProcessor
     * delivers only to subscribers present when an item is emitted, so taps made before
     * subscribing are not replayed.
     */
    @NonNull
    private final PublishProcessor<BaseSection.Click> changeClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_store_order_confirm;
    }

    @NonNull
    @Override
    public StoreSection.ViewHolder createViewHolder(@NonNull View view) {
        // Passes this section as the button's click listener, so every holder reports to the same
        // processor.
        return (new StoreSection.ViewHolder(view, this));
    }

    @Override
    public void bindViewHolder(@NonNull StoreSection.ViewHolder viewHolder,
                               @Nullable OrderCheckStore data,
                               @NonNull List<?> payload) {
        viewHolder.bind(data);
    }

    @NonNull
    public final PublishProcessor<BaseSection.Click> changeClicks() {
        return this.changeClick;
    }

    /**
     * Emits the same singleton for every tap, so subscribers learn only that a change was
     * requested. The clicked view is ignored.
     */
    public void onClick(@NonNull View view) {
        this.changeClick.onNext(BaseSection.Click.INSTANCE);
    }

    public StoreSection() {
        super();
        this.changeClick = PublishProcessor.create();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        private final View containerView;

        public void _$_clearFindViewByIdCache() {
        }

        @NonNull
        public View getContainerView() {
            return this.containerView;
        }

        public ViewHolder(@NonNull View containerView, @NonNull View.OnClickListener listener) {
            super(containerView);
            this.containerView = containerView;
            View root = this.getContainerView();
            ((AppCompatButton) (root != null ? root.findViewById(R.id.buttonChange) : null)).setTag(this);
            root = this.getContainerView();
            ((AppCompatButton) (root != null ? root.findViewById(R.id.buttonChange) : null)).setOnClickListener(listener);
        }

        public final void bind(@Nullable OrderCheckStore store) {
            // A null store skips every update.
            if (store != null) {
                View root = this.getContainerView();
                TextView textView = (TextView) (root != null ? root.findViewById(R.id.storeAddress) : null);
                textView.setText(store.getAddress());
                root = this.getContainerView();
                textView = (TextView) (root != null ? root.findViewById(R.id.storeBrand) : null);
                textView.setText(store.getBrand());
                root = this.getContainerView();
                textView = (TextView) (root != null ? root.findViewById(R.id.storeName) : null);
                textView.setText(store.getName());
                root = this.getContainerView();
                textView = (TextView) (root != null ? root.findViewById(R.id.schedule) : null);
                textView.setText(store.getSchedule());
                root = this.getContainerView();
                textView = (TextView) (root != null ? root.findViewById(R.id.phone) : null);
                // Text must be set before addLinks, because addLinks scans the current text. A
                // later setText would replace the text and drop the added links.
                textView.setText(store.getPhone());
                root = this.getContainerView();
                TextView phoneView = (TextView) (root != null ? root.findViewById(R.id.phone) : null);

                // 4 is Linkify.PHONE_NUMBERS
                Linkify.addLinks(phoneView, 4);
                root = this.getContainerView();
                textView = (TextView) (root != null ? root.findViewById(R.id.phone) : null);
                // Called on the same phone view after addLinks, once the link spans are present.
                TextViewClickableKt.stripUnderlines(textView);
            }
        }
    }
}
