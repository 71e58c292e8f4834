/*
 * Shows articles as rows with an image, a title and an optional HTML description, and reports taps
 * as a stream. Each holder tags its whole row view with itself and routes clicks to the section.
 * The section maps the holder back to its data and pushes that Article into a processor exposed to
 * callers as a Flowable.
 */
package com.quarovex.yaapteka.ui.articles

import android.os.Build
import android.text.Html
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Article
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_article.view.*
import io.reactivex.processors.PublishProcessor
import io.reactivex.Flowable

class ArticlesSection : MultiSection<Article, ArticlesSection.ViewHolder>(), View.OnClickListener {

    /**
     * No buffering or replay, so taps made while nobody subscribes are dropped.
     */
    private val articleClicks = PublishProcessor.create<Article>()

    /**
     * Callers receive the subject typed as Flowable.
     */
    fun articleClicks() = articleClicks as Flowable<Article>

    override fun getLayoutId(): Int = R.layout.item_article

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view, this)

    override fun bindViewHolder(viewHolder: ViewHolder, data: Article, position: Int, payloads: List<Any>) {
        viewHolder.bind(data)
    }

    override fun onClick(v: View) {
        if (v.tag is ViewHolder) {
            val position = getAdapterPositionForViewHolder(v.tag as ViewHolder)
            // Skips taps on a row whose holder has no adapter position, such as one being removed.
            if (position == androidx.recyclerview.widget.RecyclerView.NO_POSITION) return
            val article = getData(position)
            articleClicks.onNext(article)
        }
    }

    class ViewHolder(override val containerView: View, listener: View.OnClickListener): androidx.recyclerview.widget.RecyclerView.ViewHolder(containerView), LayoutContainer {

        init {
            this.itemView.tag = this
            this.itemView.setOnClickListener(listener)
        }

        fun bind(article: Article) {
            val options = RequestOptions()
                    .fitCenter()
            // The bundled placeholder is loaded as a thumbnail so it shows while the article image
            // is fetched, both scaled with fitCenter.
            val thumbnailRequest = Glide
                    .with(containerView.imageView)
                    .load(R.drawable.nopic)
                    .apply(options)

            Glide.with(containerView.imageView)
                    .load(article.imageUrl)
                    .apply(options)
                    .thumbnail(thumbnailRequest)
                    .into(containerView.imageView)
            containerView.title.text = article.name
            // Empty or null descriptions hide the view. The other branch makes it visible again
            // because a recycled holder may still be GONE.
            if (article.description.isNullOrEmpty()) {
                containerView.text.visibility = View.GONE
            } else {
                // FROM_HTML_MODE_COMPACT exists from API 24; older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    containerView.text.text = Html.fromHtml(article.description, Html.FROM_HTML_MODE_COMPACT)
                } else {
                    containerView.text.text = Html.fromHtml(article.description)
                }
                containerView.text.visibility = View.VISIBLE
            }
        }
    }

}
