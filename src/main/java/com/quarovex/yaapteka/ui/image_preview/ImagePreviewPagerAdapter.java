/*
 * Feeds the image preview pager. Each page is a new ImagePreviewFragment for the URL at that
 * index, and the page count follows the list passed to setData.
 */
package com.quarovex.yaapteka.ui.image_preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class ImagePreviewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty, so the pager shows no pages until setData is called.
     */
    private List<String> images = Collections.emptyList();

    public ImagePreviewPagerAdapter(FragmentManager fm) {
        // Behavior flag 1 of FragmentPagerAdapter resumes only the fragment of the current page.
        super(fm, 1);
    }

    @Override
    public Fragment getItem(int position) {
        return ImagePreviewFragment.Companion.newInstance(this.images.get(position));
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    public final void setData(List<String> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        // The list is kept as given, not copied. notifyDataSetChanged makes the pager read
        // getCount again.
        this.images = images;
        notifyDataSetChanged();
    }
}
