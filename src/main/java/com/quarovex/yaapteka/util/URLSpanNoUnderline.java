/*
 * A URLSpan that keeps the default link color and click handling but draws its text without an
 * underline; stripUnderlines uses it.
 */
package com.quarovex.yaapteka.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

final class URLSpanNoUnderline extends URLSpan {

    public URLSpanNoUnderline(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
