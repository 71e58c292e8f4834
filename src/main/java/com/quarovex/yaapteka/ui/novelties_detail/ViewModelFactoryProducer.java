/*
 * Produces a ViewModelProvider.Factory on demand. It asks the owner supplier for an owner and
 * takes that owner's default factory when the owner offers one. Only when no factory comes from
 * there does it ask the fragment.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory>
		implements Function0<ViewModelProvider.Factory> {
	public final Function0 ownerProducer;
	public final Fragment fragment;

	public ViewModelFactoryProducer(Function0 ownerProducer, Fragment fragment) {
		super(0);
		this.ownerProducer = ownerProducer;
		this.fragment = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		// Falls back to the fragment's default factory when the owner provides none
		Object owner = this.ownerProducer.invoke();
		// An owner without a default factory yields null here, sending control straight to the
		// fragment.
		HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory
				? (HasDefaultViewModelProviderFactory) owner
				: null;
		ViewModelProvider.Factory factory = null;
		if (factoryOwner != null) {
			factory = factoryOwner.getDefaultViewModelProviderFactory();
		}

		if (factory == null) {
			factory = this.fragment.getDefaultViewModelProviderFactory();
		}

		// Throws if both sources returned null; the message is only a label for that failure.
		Intrinsics.checkNotNullExpressionValue(factory, "(ownerProducer() as? Has\u2026tViewModelProviderFactory");
		return factory;
	}
}
