package com.quarovex.yaapteka.ui.welcome;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;

import java.util.List;

import r2.b_2;

public final class WelcomePagerAdapter extends i0_2 {
    private List<? extends WelcomeSlide> slides;

    public WelcomePagerAdapter(FragmentManager fm, List<? extends WelcomeSlide> list) {
        super(fm, 1);

        b_2.k(fm, "fm");
        b_2.k(list, "slides");

        this.slides = list;
    }

    /**
     * Builds a page fragment for the slide at position. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    @Override
    public Fragment getItem(int position) {
        return WelcomePageFragment.Companion.newInstance(slides.get(position));
    }

    @Override
    public int getCount() {
        return slides.size();
    }
}
