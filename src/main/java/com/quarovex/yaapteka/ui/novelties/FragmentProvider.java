/*
 * Hands back the fragment it was built with, so code that expects a Function0 producer of a store
 * owner can use that fragment.
 */
package com.quarovex.yaapteka.ui.novelties;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Returns the fragment that owns the view models.
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        // super(0) records that invoke takes no arguments.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return fragment;
    }
}
