/*
 * Shows one novelty's image, name and detail description as a single list section. The section
 * supplies the layout, wraps each inflated view in the nested holder, and on every bind hands the
 * novelty to that holder. The holder looks up its three child views, starts a Glide image load and
 * fills the two text views.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.valueobject.Novelty;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

public final class DescriptionSection extends SingleSection<Novelty, DescriptionSection.ViewHolder> {

    @Override
    public int getLayoutId() {
        return R.layout.item_novelty_description;
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    /**
     * Payloads are ignored, so even a partial update rebinds the image and both texts.
     */
    @Override
    public void bindViewHolder(ViewHolder viewHolder, Novelty data, List<? extends Object> payloads) {
        viewHolder.bind(data);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This is the same view the RecyclerView holder wraps; bind searches it for the child
         * views.
         */
        private final View containerView;

        public ViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        public View getContainerView() {
            return containerView;
        }

        public final void bind(Novelty novelty) {
            // A null novelty leaves the views untouched, so whatever was bound earlier stays on
            // screen.
            if (novelty == null) return;

            View root = getContainerView();
            ImageView imageView = root == null ? null : root.findViewById(R.id.imageView);
            TextView title = root == null ? null : root.findViewById(R.id.title);
            TextView text = root == null ? null : root.findViewById(R.id.text);

            // The same fitCenter options go to both requests, so the thumbnail and the final image
            // scale alike, fitting inside the view while keeping their aspect ratio.
            RequestOptions requestOptions = new RequestOptions().fitCenter();
            // The placeholder is shown as a thumbnail until the real image is loaded
            RequestBuilder<Drawable> thumbnailRequest = Glide.with(imageView)
                    .load(R.drawable.nopic)
                    .apply(requestOptions);
            // Loading into the image view replaces any earlier Glide request on that view, so a
            // rebind does not let a previous novelty's image arrive late.
            Glide.with(imageView)
                    .load(novelty.getImageUrl())
                    .apply(requestOptions)
                    .thumbnail(thumbnailRequest)
                    .into(imageView);
            title.setText(novelty.getName());
            text.setText(novelty.getDetailDescription());
        }
    }
}
