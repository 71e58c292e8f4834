/*
 * Shows a special's image and detailed description as one row of a sectioned RecyclerView list.
 * The section supplies the row layout and wraps each inflated row in a ViewHolder. On binding, it
 * hands the Special straight to ViewHolder.bind, which loads the image with Glide and fills in the
 * text.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.valueobject.Special;

import java.util.List;

public final class DescriptionSection extends SingleSection<Special, DescriptionSection.ViewHolder> {

    /**
     * Holds the inflated row. The image and text views are looked up by id on every bind rather
     * than kept in fields.
     */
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
         * Returns early on null data, so a row bound before the special has arrived keeps whatever
         * it already showed.
         */
        public final void bind(Special data) {
            if (data == null) return;

            View containerView = getContainerView();
            ImageView imageView = (ImageView) (containerView == null ? null
                    : containerView.findViewById(R.id.imageView));
            TextView text = (TextView) (containerView == null ? null
                    : containerView.findViewById(R.id.text));

            // The corner radius is read in pixels from a dimension resource. The placeholder and
            // the real image share the same fit-center and rounded-corner options, so they match
            // while one replaces the other.
            int cornersRadius = itemView.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.base_7);
            RoundedCorners transformation = new RoundedCorners(cornersRadius);
            RequestOptions requestOptions = new RequestOptions().fitCenter()
                    .transform(transformation);

            // Placeholder image shown while the special's own image loads
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(imageView)
                    .load(R.drawable.nopic)
                    .apply(requestOptions);

            // The thumbnail request is shown until the URL load finishes. Glide.with(imageView)
            // ties both requests to the view, and loading into a view replaces any earlier request
            // on it, which matters when rows are recycled.
            Glide.with(imageView)
                    .load(data.getImageUrl())
                    .apply(requestOptions)
                    .thumbnail(thumbnailRequest)
                    .into(imageView);

            text.setText(data.getDetailDescription());
        }
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_special_description;
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row.
     */
    @Override
    public void bindViewHolder(ViewHolder viewHolder, Special data, List<?> payloads) {
        viewHolder.bind(data);
    }
}
