/*
 * Returns the same fragment on every invoke, giving the view-model lazy a fixed owner to ask for
 * its store.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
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
