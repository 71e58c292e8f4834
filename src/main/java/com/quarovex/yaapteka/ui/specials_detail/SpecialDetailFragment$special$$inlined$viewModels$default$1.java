/*
 * Supplies the fragment given at construction as the owner for a lazily created view model; invoke
 * returns that same fragment on every call.
 */
package com.quarovex.yaapteka.ui.specials_detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SpecialDetailFragment$special$$inlined$viewModels$default$1 extends Lambda<Fragment> implements Function0<Fragment> {
    /**
     * Fixed at construction and never reassigned.
     */
    public final Fragment $this_viewModels;

    public SpecialDetailFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @NotNull
    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
