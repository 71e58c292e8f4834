/*
 * Converts dp to whole pixels by scaling with densityDpi / 160 and truncating; 10 dp at 480 dpi
 * gives 30 px.
 */
package com.quarovex.yaapteka.util;

import android.content.Context;
import android.content.res.Resources;

public final class DimensionUtilsKt {
    public static final int dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        int densityDpi = resources.getDisplayMetrics().densityDpi;
        return (int) (dp * (densityDpi / 160f));
    }
}
