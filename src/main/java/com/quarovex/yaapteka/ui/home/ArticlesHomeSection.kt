/*
 * Shows articles as rows of a sectioned list, each with a rounded image and the article name, and
 * turns row taps into a stream of Article values. The section creates each holder with itself as
 * click listener. The holder stores itself in its view tag, so onClick can go from the tapped view
 * to the holder, then to its position in the section and the data item. That item is then pushed
 * to the subject behind articleClicks.
 */
package com.quarovex.yaapteka.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.sectionedadapter.MultiSection
import com.quarovex.yaapteka.valueobject.Article
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ArticlesHomeSection : MultiSection<Article, ArticlesHomeSection.ViewHolder>(), View.OnClickListener {

    /**
     * A PublishSubject delivers a click only to observers subscribed at the time of the tap;
     * earlier clicks are not replayed.
     */
    private val articleClicks = PublishSubject.create<Article>()

    fun articleClicks(): Observable<Article> = articleClicks


    class ViewHolder(val containerView: View, onClickListener: View.OnClickListener) :
        RecyclerView.ViewHolder(containerView) {

        init {
            // onClick reads this tag to get from the tapped view back to its holder.
            itemView.tag = this
            itemView.setOnClickListener(onClickListener)
        }

        fun bind(article: Article) {
            val transformation = RoundedCorners(itemView.context.resources.getDimensionPixelSize(R.dimen.base_7))
            val requestOptions = RequestOptions().transform(transformation)
            // The placeholder drawable is loaded with the same rounded-corner options and shown as
            // a thumbnail until the article image arrives.
            val thumbnail = Glide.with(containerView.findViewById<ImageView>(R.id.image)).load(R.drawable.nopic).apply(requestOptions)
            Glide.with(containerView.findViewById<ImageView>(R.id.image))
                    .load(article.imageUrl)
                    .thumbnail(thumbnail)
                    .into(containerView.findViewById<ImageView>(R.id.image))

            containerView.findViewById<TextView>(R.id.title).text = article.name
        }
    }

    override fun bindViewHolder(viewHolder: ViewHolder, data: Article, position: Int, payloads: List<Any>?) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view, this)
    }

    override fun getLayoutId() = R.layout.item_article_home

    override fun onClick(v: View) {
        val vh = v.tag
        if (vh is ViewHolder) {
            val position = getAdapterPositionForViewHolder(vh)
            // Returns early when the holder has no position, so getData is never called with
            // NO_POSITION.
            if (position == RecyclerView.NO_POSITION) return
            val item = getData(position)
            articleClicks.onNext(item)
        }
    }
}
