package com.quarovex.yaapteka.ui.welcome;

import android.graphics.Rect;
import android.os.Parcelable;

/**
 * Parcelable, so a slide can travel in a Bundle or Intent. LocalWelcomeSlide is one
 * implementation.
 */
public interface WelcomeSlide extends Parcelable {
    String getDescription();

    int getImageResId();

    String getImageUrl();

    Rect getPadding();

    boolean getCrop();

    String getTitle();

    boolean imageIsResource();

    void setDescription(String s);

    void setImageResId(int i);

    void setCrop(boolean z);

    void setPadding(Rect rect);

    void setTitle(String s);
}
