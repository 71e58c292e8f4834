/*
 * A span that both measures and draws text with a given Typeface rather than one looked up by
 * family name. Both passes go through one helper, so the measured width matches the drawn glyphs.
 */
package com.quarovex.yaapteka.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public final class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface newType) {
        super(family);
        this.newType = newType;
    }

    private final void applyCustomTypeFace(Paint paint, Typeface tf) {
        Typeface oldTypeface = paint.getTypeface();
        // Styles of the old typeface that the new one lacks are emulated
        int fakeStyle = (oldTypeface == null ? 0 : oldTypeface.getStyle()) & ~tf.getStyle();
        // With an old BOLD_ITALIC (3) style and a new ITALIC (2) typeface, 3 & ~2 = 1, so only
        // bold is faked.
        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative horizontal skew slants the glyphs to stand in for a missing italic face.
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, this.newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, this.newType);
    }
}
