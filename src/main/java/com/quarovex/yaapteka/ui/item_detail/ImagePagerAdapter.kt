/*
 * Feeds a ViewPager with one page per image URL. Each page is inflated from item_image, and Glide
 * loads the URL into it with a placeholder and centerInside scaling. The inflated view itself is
 * the page key: instantiateItem returns it, and isViewFromObject and destroyItem rely on that.
 */
package com.quarovex.yaapteka.ui.item_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quarovex.yaapteka.R

class ImagePagerAdapter(internal var context: Context) : PagerAdapter() {

    private val inflater: LayoutInflater
    private var images: List<String> = ArrayList()

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int = images.size

    /**
     * Because instantiateItem returns the page view as its key, a reference comparison is enough
     * here.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = (view == `object`)


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageLayout = inflater.inflate(R.layout.item_image, container, false) as ViewGroup

        val imageView = imageLayout.findViewById(R.id.ivImage) as ImageView

        Glide.with(context)
            .load(images[position])
            .apply(RequestOptions().placeholder(R.drawable.nopic).centerInside())
            .into(imageView)

        // The same layout added to the container is returned, so destroyItem can cast the key back
        // to a View and remove it.
        container.addView(imageLayout, 0)
        return imageLayout
    }

    /**
     * This replaces the list reference and tells the pager that the count may have changed. Pages
     * that already exist are not rebuilt, because getItemPosition is not overridden.
     */
    fun setImages(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }
}
