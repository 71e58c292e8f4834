/*
 * Renders one Article as an item in a sectioned RecyclerView list. The section supplies the item
 * layout and wraps each inflated view in a ViewHolder. It then hands the article to
 * ViewHolder.bind, which fills an image, a title and two HTML-formatted text blocks.
 */
package com.quarovex.yaapteka.ui.articles_detail;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.widget.sectionedadapter.SingleSection;
import com.quarovex.yaapteka.valueobject.Article;

import java.util.List;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public final class DescriptionSection extends SingleSection<Article, DescriptionSection.ViewHolder> {

   @Override
   public int getLayoutId() {
      return R.layout.item_article_description;
   }

   @Override
   public void bindViewHolder(ViewHolder viewHolder,
                              Article data,
                              List<? extends Object> payloads) {
      // Payloads are not inspected, so even a partial rebind reloads the image and parses both
      // HTML fields again.
      viewHolder.bind(data);
   }

   @Override
   public ViewHolder createViewHolder(View view) {
      return new ViewHolder(view);
   }

   /**
    * Keeps only the root view and looks the child views up by id again on every bind.
    */
   public static final class ViewHolder extends RecyclerView.ViewHolder {

      public ViewHolder(View containerView) {
         super(containerView);
         this.containerView = containerView;
      }

      public View getContainerView() {
         return containerView;
      }

      private final View containerView;

      /**
       * A null article leaves the views untouched, so a recycled holder keeps showing whatever it
       * showed before.
       */
      public void bind(Article article) {
         if (article != null) {
            // The corner radius is the base_7 dimension resource, converted to whole pixels for
            // the current screen density.
            RoundedCorners transformation = new RoundedCorners(itemView.getContext().getResources().
               getDimensionPixelSize(R.dimen.base_7));
            // The same options, fit-centre and then rounded corners, are applied to both the
            // placeholder and the real image, so the two look alike while loading.
            RequestOptions requestOptions = new RequestOptions().fitCenter().transform(transformation);
            ImageView imageView = (ImageView) (getContainerView() == null ? null
               : getContainerView().findViewById(R.id.imageView));
            // The bundled nopic drawable is loaded as a thumbnail request, so it shows in the
            // image view until the article image is ready.
            RequestBuilder<Drawable> thumbnailRequestBuilder = Glide.with(imageView)
               .load(R.drawable.nopic)
               .apply(requestOptions);
            // into(imageView) replaces any earlier request on the same view, so a recycled holder
            // does not get the previous article's image late.
            Glide.with(imageView)
               .load(article.getImageUrl())
               .apply(requestOptions)
               .thumbnail(thumbnailRequestBuilder)
               .into(imageView);
            TextView title = (TextView) (getContainerView() == null ? null
               : getContainerView().findViewById(R.id.title));
            title.setText(article.getName());
            TextView label = (TextView) (getContainerView() == null ? null
               : getContainerView().findViewById(R.id.label));
            TextView text = (TextView) (getContainerView() == null ? null
               : getContainerView().findViewById(R.id.text));
            // FROM_HTML_MODE_COMPACT exists only from API 24 (N). Older devices fall back to the
            // deprecated one-argument fromHtml. In both branches the short description goes to
            // label and the detail description goes to text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
               label.setText(Html.fromHtml(article.getDescription(), Html.FROM_HTML_MODE_COMPACT));
               text.setText(Html.fromHtml(article.getDetailDescription(), Html.FROM_HTML_MODE_COMPACT));
            } else {
               //noinspection deprecation
               label.setText(Html.fromHtml(article.getDescription()));
               //noinspection deprecation
               text.setText(Html.fromHtml(article.getDetailDescription()));
            }
         }
      }
   }
}
