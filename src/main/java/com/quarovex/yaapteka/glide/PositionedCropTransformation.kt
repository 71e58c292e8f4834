/*
 * A Glide bitmap transformation that crops to the target size at a chosen position. equals,
 * hashCode and the disk cache key all derive from the two percentages, so Glide caches each
 * position separately.
 */
package com.quarovex.yaapteka.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Scales the image to fill the target, like center crop, but keeps the part at the given relative
 * position: 0 keeps the left/top edge, 0.5 the center, 1 the right/bottom edge.
 */
class PositionedCropTransformation(
    private val xPercentage: Float,
    private val yPercentage: Float
) : BitmapTransformation() {

    /**
     * The scale takes the larger ratio so the image covers both sides. For a 200x100 bitmap into
     * 100x100, scale is max(0.5, 1.0) = 1.0, so the width overflows by 100, and an xPercentage of
     * 0.5 shifts the image left by 50.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Already the target size, so the input is returned as is without drawing.
        if (toTransform.width == outWidth && toTransform.height == outHeight) return toTransform
        val scale = maxOf(outWidth.toFloat() / toTransform.width, outHeight.toFloat() / toTransform.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate(
                (outWidth - toTransform.width * scale) * xPercentage,
                (outHeight - toTransform.height * scale) * yPercentage
            )
        }
        // Falls back to ARGB_8888 when the source bitmap's config is null.
        val result = pool.get(outWidth, outHeight, toTransform.config ?: Bitmap.Config.ARGB_8888)
        TransformationUtils.setAlpha(toTransform, result)
        Canvas(result).drawBitmap(toTransform, matrix, Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun equals(other: Any?) =
        other is PositionedCropTransformation && other.xPercentage == xPercentage && other.yPercentage == yPercentage

    override fun hashCode() = 31 * (31 * ID.hashCode() + xPercentage.hashCode()) + yPercentage.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Key.CHARSET))
        // Eight bytes hold both floats, so different positions give different cache keys.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(xPercentage).putFloat(yPercentage).array())
    }

    private companion object {
        const val ID = "com.quarovex.yaapteka.glide.PositionedCropTransformation"
    }
}
