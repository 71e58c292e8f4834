package com.quarovex.yaapteka.ui.image_preview;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.f0_2;

import java.util.List;

import r2.b_2;

import ua.h_2;

public final class ImagePreviewPagerAdapter extends f0_2 {
    private List<String> images = h_2.a;

    public ImagePreviewPagerAdapter(a0_2 fm) {
        super(fm, 1);
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each page from the URL at that position.
        return ImagePreviewFragment.Companion.newInstance(this.images.get(position));
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    /**
     * Replaces the whole URL list and notifies the pager, so the page count and pages are rebuilt.
     */
    public final void setData(List<String> images) {
        b_2.k(images, "images");
        this.images = images;
        notifyDataSetChanged();
    }
}
