/*
 * Fills three fields of DeeplinksHandlerActivity, in this order. First the dispatching Android
 * injector is set through the base activity's helper. Next the navigation activity's view model
 * factory is set through that class's helper. Last comes the activity's own viewModelFactoryDL.
 * Two separate ViewModelProvider.Factory providers are kept, so the inherited factory and the
 * deep-link factory can be bound to different implementations.
 */
package com.quarovex.yaapteka.ui.deeplinks;

import androidx.lifecycle.ViewModelProvider;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;
import com.quarovex.yaapteka.ui.navigation.NavigationActivity_MembersInjector;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeeplinksHandlerActivity_MembersInjector implements MembersInjector<DeeplinksHandlerActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Provider for the deep-link factory, kept apart from viewModelFactoryProvider even though
     * both have the same type. Swapping the constructor arguments would still compile and would
     * silently cross the two fields.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryDLProvider;

    public DeeplinksHandlerActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryDLProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.viewModelFactoryDLProvider = viewModelFactoryDLProvider;
    }

    public static MembersInjector<DeeplinksHandlerActivity> create(
        Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
        Provider<ViewModelProvider.Factory> viewModelFactoryDLProvider) {
        return new DeeplinksHandlerActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelFactoryDLProvider);
    }

    @Override
    public void injectMembers(DeeplinksHandlerActivity instance) {
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        NavigationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectViewModelFactoryDL(instance, viewModelFactoryDLProvider.get());
    }

    public static void injectViewModelFactoryDL(DeeplinksHandlerActivity instance,
        ViewModelProvider.Factory viewModelFactoryDL) {
        // Writes the field directly, so viewModelFactoryDL must be at least package-visible in
        // DeeplinksHandlerActivity.
        instance.viewModelFactoryDL = viewModelFactoryDL;
    }
}
