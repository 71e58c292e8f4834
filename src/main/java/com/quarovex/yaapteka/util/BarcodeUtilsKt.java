/*
 * Renders a string as a barcode bitmap with ZXing. A character-set hint is chosen first, then the
 * content is encoded into a BitMatrix, and each cell is copied into an ARGB pixel array: black
 * where the bit is set, opaque white elsewhere. The method returns null when the writer rejects
 * the content or format with IllegalArgumentException, while a WriterException reaches the caller.
 */
package com.quarovex.yaapteka.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

public final class BarcodeUtilsKt {

    //Create the image of the barcode and return as bitmap
    public static Bitmap encodeAsBitmap(String content, BarcodeFormat format, int width, int height) throws WriterException {
        Map<EncodeHintType, Object> hints = null;
        // A null result means no hints map is passed, so the writer keeps its default character
        // set.
        String encoding = guessAppropriateEncoding(content);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(content, format, width, height, hints);
        } catch (IllegalArgumentException iae) {
            return null;
        }
        int w = result.getWidth();
        int h = result.getHeight();
        // Pixels are stored row by row at index y * w + x; with w = 200, cell (3, 1) lands at
        // index 203.
        int[] pixels = new int[w * h];
        int min;
        int max = min = h;
        if (min > 0) {
            for (int y = 0; y < max; y++) {
                int offset = y * w;
                int max2 = min = w;
                if (min > 0) {
                    for (int x = 0; x < max2; x++) {
                        pixels[offset + x] = result.get(x, y) ? Color.BLACK : 0xFFFFFFFF;
                    }
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    //If the string contains characters outside Latin-1,
// then we need to use the UTF-8 encoding
    private static String guessAppropriateEncoding(String content) {
        int max;
        // Any char above 255 switches to UTF-8; an empty string or pure Latin-1 text returns null.
        int min = max = content.length();
        if (min > 0) {
            for (int i = 0; i < max; i++) {
                if (content.charAt(i) > 255) {
                    return "UTF-8";
                }
            }
        }
        return null;
    }
}
