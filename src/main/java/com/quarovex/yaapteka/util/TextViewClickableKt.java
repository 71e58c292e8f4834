/*
 * Helpers that make parts of a TextView clickable: a tagged word from a string resource, phone
 * numbers found by Linkify, and existing URL spans, which are swapped for versions without an
 * underline.
 */
package com.quarovex.yaapteka.util;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.quarovex.yaapteka.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public final class TextViewClickableKt {
    public static final void setTextViewWordClickable(TextView textView, int textResId, final View.OnClickListener onClickListener) {
        String text = textView.getContext().getString(textResId);
        String startTag = "<click>";
        String endTag = "</click>";
        // Span bounds are taken while the tags are being removed
        int startSpan = text.indexOf(startTag);
        // The tags contain no regex metacharacters, so they match literally, and replaceAll
        // removes every occurrence.
        Pattern nativePattern = Pattern.compile(startTag);
        String replacement = "";
        Matcher matcher = nativePattern.matcher(text);
        String linkText = matcher.replaceAll(replacement);
        int endSpan = linkText.indexOf(endTag);
        nativePattern = Pattern.compile(endTag);
        matcher = nativePattern.matcher(linkText);
        String newText = matcher.replaceAll(replacement);
        SpannableString spannableText = new SpannableString(newText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Style 1 is Typeface.BOLD.
        StyleSpan boldSpan = new StyleSpan(1);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not extend the
        // span.
        int flag = 33;
        spannableText.setSpan(clickableSpan, startSpan, endSpan, flag);
        spannableText.setSpan(boldSpan, startSpan, endSpan, flag);
        textView.setText(spannableText);
        // Without LinkMovementMethod, taps never reach the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setSaveEnabled(false);
        textView.setLinkTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_link));
    }

    public static final void linkPhone(TextView textView) {
        // Matches Patterns.PHONE with Linkify's phone filters, which require enough digits and
        // strip the separators, and links each match with the tel: scheme.
        Linkify.addLinks(textView, Patterns.PHONE, "tel:", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    public static final void stripUnderlines(TextView textView) {
        CharSequence s = textView.getText();
        // Spans are rebuilt on a copy, which is then set back on the view; with no URL spans, the
        // same text is simply set again.
        SpannableString spannable = new SpannableString(s);
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        int count = spans.length;

        for (int i = 0; i < count; ++i) {
            URLSpan span = spans[i];
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            String url = span.getURL();
            // Each replacement keeps the URL and the exact range of the span it replaces.
            spannable.setSpan(new URLSpanNoUnderline(url), start, end, 0);
        }

        textView.setText(spannable);
    }


}
