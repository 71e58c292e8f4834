/*
 * Text field with a normal look and an error look. It starts with the normal background drawable.
 * setError(true) swaps in the error background and error text colour and plays a shake animation.
 * setError(false) puts back the normal background and the text colour captured at construction.
 */
package com.quarovex.yaapteka.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.quarovex.yaapteka.R;

public final class CustomEditText extends AppCompatEditText {

    /**
     * Read in initialize, which runs after the superclass constructor has applied XML attributes
     * and styles, so it holds the styled colour and is never overwritten by the error colour.
     */
    private int colorNormal;

    public CustomEditText(Context context) {
        super(context);
        initialize();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public void _$_clearFindViewByIdCache() {

    }

    private final void initialize() {
        colorNormal = getCurrentTextColor();
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_normal));
    }

    private final void shakeAnimation() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
    }

    public final void setError(boolean error) {
        if (error) {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_error));
            setTextColor(ContextCompat.getColor(getContext(), R.color.edit_text_error_color));
            shakeAnimation();
        } else {
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.edittext_normal));
            // Restores the original text colour, including its alpha channel
            setTextColor(colorNormal);
        }
    }
}
