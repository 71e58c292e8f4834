/*
 * Supplies one WelcomePageFragment per slide to a ViewPager, so pages can be rebuilt on demand
 * from the slide list. The page count is always the size of that list.
 */
package com.quarovex.yaapteka.ui.welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomePagerAdapter extends FragmentStatePagerAdapter {
    private List<? extends WelcomeSlide> slides;

    public WelcomePagerAdapter(FragmentManager fm, List<? extends WelcomeSlide> list) {
        super(fm, 1);

        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(list, "slides");

        this.slides = list;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; position must be below getCount(), or List.get
        // throws IndexOutOfBoundsException.
        return WelcomePageFragment.Companion.newInstance(slides.get(position));
    }

    @Override
    public int getCount() {
        return slides.size();
    }
}
