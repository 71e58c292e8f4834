/*
 * A single-item list section that shows one City's name in the stores list, using the
 * item_stores_city layout. The adapter inflates that layout through getLayoutId and wraps it with
 * createViewHolder. bindViewHolder then passes the city to ViewHolder.bind and ignores the
 * payloads, so every bind sets the whole label again.
 */
package com.quarovex.yaapteka.ui.stores;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.valueobject.City;

import java.util.List;

public final class CitySection extends SingleSection<City, CitySection.ViewHolder> {
    @Override
    public int getLayoutId() {
        return R.layout.item_stores_city;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, City data, List<? extends Object> payloads) {
        viewHolder.bind(data);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);

            this.containerView = containerView;
        }

        public View getContainerView() {
            return containerView;
        }

        /**
         * A null city sets null text and so blanks the label instead of throwing.
         */
        public final void bind(City city) {
            ((TextView) getContainerView().findViewById(R.id.cityName)).setText(city != null ? city.getName() : null);
        }
    }
}
