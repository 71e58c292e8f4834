/*
 * Dagger members injector for the detail fragment. It holds providers for the Android injector and
 * the view-model factory. injectMembers takes one value from each and writes it into the fragment:
 * first the Android injector, through the base fragment's injector, then the factory field. create
 * builds an injector from the two providers, and the static injectViewModelFactory sets the
 * factory alone.
 */
package com.quarovex.yaapteka.ui.novelties_detail;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class NoveltyDetailFragment_MembersInjector implements MembersInjector<NoveltyDetailFragment> {
	private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public NoveltyDetailFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.androidInjectorProvider = androidInjectorProvider;
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static MembersInjector<NoveltyDetailFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new NoveltyDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
	}

	public static void injectViewModelFactory(NoveltyDetailFragment instance, ViewModelProvider.Factory viewModelFactory) {
		instance.viewModelFactory = viewModelFactory;
	}

	/**
	 * Each call asks both providers again, so the values are whatever the providers yield at that
	 * moment.
	 */
	public void injectMembers(NoveltyDetailFragment instance) {
		BasePageInjectableFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
		injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
	}
}
