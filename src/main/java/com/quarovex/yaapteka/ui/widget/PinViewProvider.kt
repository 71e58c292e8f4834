/*
 * Renders map pin icons by drawing the map_pin layout into bitmaps taken from Glide's bitmap pool.
 * The bitmaps are cached in an LruCache keyed by store id. getIcon draws only on a cache miss, and
 * clear empties the cache so the next calls draw again.
 */
package com.quarovex.yaapteka.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.collection.LruCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.quarovex.yaapteka.R
import com.yandex.runtime.image.ImageProvider

class PinViewProvider(
    val context: Context
) {
    private val memoryCache: LruCache<String, Bitmap>
    /**
     * One view is reused for every key, so each cached bitmap is a drawing of the same layout.
     */
    private val view: ImageView

    init {
        @SuppressLint("InflateParams")
        view = LayoutInflater.from(context).inflate(R.layout.map_pin, null, false) as ImageView
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // Sizes are counted in kilobytes. With a 256 MB heap limit, maxMemory is 262144 KB and the
        // cache holds up to 16384 KB.
        val cacheSize = maxMemory / 16
        memoryCache = object : LruCache<String, Bitmap>(cacheSize) {

            override fun sizeOf(key: String, bitmap: Bitmap): Int {
                return bitmap.byteCount / 1024
            }
        }
    }

    /**
     * This is initialized after the init block; only getIcon uses it.
     */
    private val bitmapPool = Glide.get(context).bitmapPool

    fun getIcon(markerItem: MarkerItem): ImageProvider {
        // A null store gives the key "null", so all items without a store share one cache entry.
        val key = markerItem.store?.id.toString()
        var bitmap = memoryCache[key]

        if (bitmap == null) {
            view.measure(
                View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)

            val lock = TransformationUtils.getBitmapDrawableLock()
            // Holds Glide's shared drawing lock while drawing on the canvas, and finally releases
            // it even if drawing throws.
            lock.lock()

            bitmap =
                bitmapPool[view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888]

            try {
                val canvas = Canvas(bitmap)
                // Pooled bitmaps may keep old pixels, so the canvas is cleared first.
                canvas.drawColor(Color.TRANSPARENT)
                view.draw(canvas)
                // Detaches the canvas from the bitmap once drawing is done.
                canvas.setBitmap(null)
            } finally {
                lock.unlock()
            }

            memoryCache.put(key, bitmap)
        }
        // Marking the image cacheable under the same key lets MapKit reuse it for equal store ids.
        return ImageProvider.fromBitmap(bitmap, true, key)
    }

    fun clear() {
        memoryCache.evictAll()
    }
}
