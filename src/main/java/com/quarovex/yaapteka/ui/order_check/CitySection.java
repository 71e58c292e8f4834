/*
 * Shows one City as a single row of a sectioned RecyclerView list. The section supplies the row
 * layout and wraps each inflated view in a ViewHolder. On bind, it hands the city to the holder,
 * which writes the city's name into the cityName text view.
 */
package com.quarovex.yaapteka.ui.order_check;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.valueobject.City;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CitySection extends SingleSection<City, CitySection.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_order_check_city;
    }

    @Override
    public void bindViewHolder(@NotNull CitySection.ViewHolder viewHolder, City data, @NotNull List<?> payloads) {
        viewHolder.bind(data);
    }

    @NotNull
    @Override
    public CitySection.ViewHolder createViewHolder(@NotNull View view) {
        return new CitySection.ViewHolder(view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private final View containerView;

        public ViewHolder(@NotNull View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @NotNull
        public View getContainerView() {
            return containerView;
        }

        public final void bind(City city) {
            // The text view is looked up again on every bind rather than cached in the holder.
            TextView cityName = containerView.findViewById(R.id.cityName);
            // A null city sets null text, which a TextView shows as empty.
            cityName.setText(city != null ? city.getName() : null);
        }
    }
}
