/*
 * Crops a 4x2 image, red on its left half and blue on its right, to 2x2 with
 * PositionedCropTransformation at horizontal positions 0 and 1. The test checks which half is
 * kept. Native graphics mode makes the pixels real.
 */
package com.quarovex.yaapteka.glide

import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PositionedCropTransformationTest {

    /** A 4x2 image: left half red, right half blue. */
    private fun image() = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).apply {
        for (x in 0 until 4) for (y in 0 until 2) setPixel(x, y, if (x < 2) Color.RED else Color.BLUE)
    }

    /**
     * BitmapPoolAdapter keeps no bitmaps, so each crop gets a new one. The vertical position 0 has
     * no effect, since source and target are both 2 pixels high.
     */
    private fun crop(x: Float): Bitmap = PositionedCropTransformation(x, 0f).transform(
        ApplicationProvider.getApplicationContext(), BitmapResource(image(), BitmapPoolAdapter()), 2, 2
    ).get()

    @Test
    fun keepsThePartAtTheGivenPosition() {
        val left = crop(0f)
        assertEquals(2, left.width)
        assertEquals(Color.RED, left.getPixel(0, 0))
        assertEquals(Color.RED, left.getPixel(1, 1))

        val right = crop(1f)
        assertEquals(Color.BLUE, right.getPixel(0, 0))
        assertEquals(Color.BLUE, right.getPixel(1, 1))

        // Transformations with different positions must not be equal, because Glide uses equality
        // in its cache keys.
        assertNotEquals(PositionedCropTransformation(0f, 0f), PositionedCropTransformation(1f, 0f))
    }
}
