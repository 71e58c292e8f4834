/*
 * Shows Property items as collapsible rows in a sectioned RecyclerView, each with a name and an
 * HTML value that starts hidden. The section supplies the row layout and creates holders.
 * bindViewHolder passes each property to its holder, which sets the texts, collapses the row and
 * puts a click listener on the name. onNameClick toggles the value between hidden and shown and
 * swaps the down and up arrow drawables to match.
 */
package com.quarovex.yaapteka.ui.item_detail;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovex.yaapteka.ui.cart.CartClickListener;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection;
import com.quarovex.yaapteka.valueobject.Property;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PropertiesSection extends MultiSection<Property, PropertiesSection.ViewHolder> {

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Root view of the row. Every child is looked up through it with findViewById on each
         * access, and no child references are cached.
         */
        private final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        /**
         * Forwards to toggleDetails. The clicked view is passed along but the toggle never reads
         * it, since it works only through the holder's container.
         */
        public static void onNameClick(ViewHolder holder, View view) {
            toggleDetails(holder, view);
        }

        // Shows or hides the property value and flips the arrow next to its name.
        private static final void toggleDetails(ViewHolder this$0, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            View containerView = this$0.getContainerView();
            // The toggle reads the value's current visibility, so the arrow stays in sync only while
            // nothing else changes it.
            if (((TextView) (containerView == null ? null : containerView.findViewById(R.id.value))).getVisibility() == View.GONE) {
                // Collapsed case: shows the value and puts the up arrow on the name, marking the
                // row as expanded.
                View containerView2 = this$0.getContainerView();
                ((TextView) (containerView2 == null ? null : containerView2.findViewById(R.id.value))).setVisibility(View.VISIBLE);
                // The arrow goes in the end slot of the name's compound drawables, and the start,
                // top and bottom slots are cleared to null.
                View containerView3 = this$0.getContainerView();
                ((TextView) (containerView3 == null ? null : containerView3.findViewById(R.id.name))).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(((TextView) (containerView3 == null ? null : containerView3.findViewById(R.id.name))).getContext(), R.drawable.ic_arrow_up), (Drawable) null);
                return;
            }
            // Expanded case: hides the value again and restores the down arrow, the same state
            // that bind sets.
            View containerView4 = this$0.getContainerView();
            ((TextView) (containerView4 == null ? null : containerView4.findViewById(R.id.value))).setVisibility(View.GONE);
            View containerView5 = this$0.getContainerView();
            ((TextView) (containerView5 == null ? null : containerView5.findViewById(R.id.name))).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(((TextView) (containerView5 == null ? null : containerView5.findViewById(R.id.name))).getContext(), R.drawable.ic_arrow_down), (Drawable) null);
        }

        public void _$_clearFindViewByIdCache() {
        }

        /**
         * Visibility and arrow are reset to the collapsed state, so a reused holder does not keep
         * the expanded state of the row it showed before.
         */
        public final void bind(Property property) {
            Intrinsics.checkNotNullParameter(property, "property");
            // The name is set as plain text, while the value goes through Html.fromHtml, so markup
            // in it is rendered rather than shown as tags.
            View containerView = getContainerView();
            ((TextView) (containerView == null ? null : containerView.findViewById(R.id.name))).setText(property.getName());
            View containerView2 = getContainerView();
            ((TextView) (containerView2 == null ? null : containerView2.findViewById(R.id.value))).setText(Html.fromHtml(property.getValue()));
            ((TextView) (containerView2 == null ? null : containerView2.findViewById(R.id.value))).setVisibility(View.GONE);
            ((TextView) (containerView == null ? null : containerView.findViewById(R.id.name))).setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, ContextCompat.getDrawable(((TextView) (containerView == null ? null : containerView.findViewById(R.id.name))).getContext(), R.drawable.ic_arrow_down), (Drawable) null);
            // A new listener is attached on every bind and replaces the one left from the holder's
            // previous row.
            View containerView3 = getContainerView();
            ((TextView) (containerView3 == null ? null : containerView3.findViewById(R.id.name))).setOnClickListener(new CartClickListener(this, 2));
        }

        public View getContainerView() {
            return this.containerView;
        }
    }

    @Override
    public int getLayoutId() {
        // The holder casts the name and value children of this layout to TextView with no null
        // check, so the layout must contain both ids.
        return R.layout.item_item_property;
    }

    @Override
    public void bindViewHolder(ViewHolder viewHolder, Property data, int i, List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(data, "data");
        // The payload list is ignored, so every bind, partial or full, rebinds the whole row and
        // collapses it again.
        viewHolder.bind(data);
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each holder keeps the inflated row view as its container for all later lookups.
        return new ViewHolder(view);
    }
}
