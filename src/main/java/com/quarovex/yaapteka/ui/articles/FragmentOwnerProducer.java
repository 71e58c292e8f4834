package com.quarovex.yaapteka.ui.articles;

import androidx.fragment.app.Fragment;

import eb.a_2;

import fb.g_2;

/**
 * Always returns the fragment given at construction, which serves as the ViewModelStore owner.
 */
public final class FragmentOwnerProducer extends g_2<Fragment> implements a_2<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
