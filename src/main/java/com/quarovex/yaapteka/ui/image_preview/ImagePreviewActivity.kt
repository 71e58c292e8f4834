/*
 * Shows a full-screen, swipeable gallery of image URLs that the user can dismiss by dragging
 * vertically. onCreate first inflates the layout and then moves the window's root content into a
 * SliderPanel, so the whole screen becomes draggable. After that it reads the URL list and start
 * page from the launching Intent into a pager adapter. The companion start method builds that
 * Intent, and its keys must match the ones onCreate reads.
 */
package com.quarovex.yaapteka.ui.image_preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity
import kotlinx.android.synthetic.main.activity_prewiew_pager.*
import me.relex.circleindicator.CircleIndicator
import com.r0adkll.slidr.ActivityPanelSlideListener
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrListener
import com.r0adkll.slidr.model.SlidrPosition
import com.r0adkll.slidr.widget.SliderPanel

class ImagePreviewActivity : BaseInjectableActivity() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prewiew_pager)

        // These flags let the content draw under the status and navigation bars, which suits an
        // edge-to-edge gallery.
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        val colorBackground = ContextCompat.getColor(this, R.color.green)
        val colorHeader = ContextCompat.getColor(this, R.color.green)

        val config = SlidrConfig()
        config.colorBackground = colorBackground
        config.colorHeader = colorHeader
        // Only a vertical drag moves the panel, so horizontal swipes stay free for paging between
        // images.
        config.position = SlidrPosition.VERTICAL
        config.velocityThreshold = 2400f
        config.scrimStartAlpha = 0.8f
        config.scrimEndAlpha = 0f
        config.slideListener = object : SlidrListener {
            // The container fades as the panel slides; for example, a reported percent of 0.5
            // gives an alpha of 0.7.
            override fun onSlideChange(percent: Float) {
                findViewById<FrameLayout>(R.id.main_container).alpha = percent + 0.2f
            }

            override fun onSlideOpened() {}
            override fun onSlideClosed() {}
            override fun onSlideStateChanged(state: Int) {}
        }

        // Wrap the current window content into a slidable panel
        val defaultContainer = window.decorView as ViewGroup
        // The content must be detached from the decor view before the panel adopts it, because an
        // Android view can have only one parent. Re-adding the panel at index 0 keeps it below any
        // other decor children.
        val defaultContent = defaultContainer.getChildAt(0)
        defaultContainer.removeViewAt(0)

        val sliderPanel = SliderPanel(this, defaultContent, config)
        sliderPanel.id = R.id.slidable_panel
        defaultContent.id = R.id.slidable_content
        sliderPanel.addView(defaultContent)
        defaultContainer.addView(sliderPanel, 0)
        sliderPanel.setOnPanelSlideListener(ActivityPanelSlideListener(this, config))
        sliderPanel.getDefaultInterface()

        val adapter = ImagePreviewPagerAdapter(supportFragmentManager)
        // A null Intent ends the screen before the pager is touched, while a missing URL extra
        // only yields an empty list.
        val imageUrls = if (intent != null) {
            intent.getStringArrayExtra(ARGS_IMAGE_URLS)?.toList().orEmpty()
        } else {
            finish()
            return
        }
        adapter.setData(imageUrls)
        pager.adapter = adapter

        // The dot indicator is wired up only when there are at least two pages; otherwise the
        // whole controls area is hidden.
        if (imageUrls.size > 1) {
            indicator.setViewPager(pager)
            adapter.registerDataSetObserver(indicator.dataSetObserver)
        } else {
            controls.visibility = View.GONE
        }

        // Without a page extra, the gallery opens on the first image.
        pager.currentItem = intent.getIntExtra(ARGS_PAGE, 0)
    }

    companion object {

        private const val ARGS_PAGE = "arg_page"
        const val ARGS_IMAGE_URLS = "image_urls"


        /**
         * The list is converted to an array because onCreate reads it back with
         * getStringArrayExtra.
         */
        fun start(context: Context, page: Int, imageUrls: List<String>) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(ARGS_IMAGE_URLS, imageUrls.toTypedArray())
            intent.putExtra(ARGS_PAGE, page)
            context.startActivity(intent)
        }
    }
}
