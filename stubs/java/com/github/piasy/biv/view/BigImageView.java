// Stand-in for BigImageViewer's BigImageView (no registry here serves it; see README,
// "Stand-ins in stubs/"): an image view that loads the given address through Glide, scaled to fit.
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class BigImageView extends AppCompatImageView {
    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void showImage(Uri uri) {
        Glide.with(this).load(uri).into(this);
    }
}
