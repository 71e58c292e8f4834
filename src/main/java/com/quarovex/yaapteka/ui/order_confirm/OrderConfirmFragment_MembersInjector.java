/*
 * Dagger members injector for OrderConfirmFragment. injectMembers first fills the inherited
 * android injector through BasePageInjectableFragment_MembersInjector, then the fragment's
 * viewModelFactory field. Every call asks both providers for get() again, so whether instances are
 * shared depends on how those bindings are scoped.
 */
package com.quarovex.yaapteka.ui.order_confirm;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment_MembersInjector;

public final class OrderConfirmFragment_MembersInjector implements MembersInjector<OrderConfirmFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public OrderConfirmFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Fills the base class's field first, then this class's own field, using values freshly taken
     * from the providers.
     */
    @Override
    public void injectMembers(OrderConfirmFragment orderConfirmFragment) {
        BasePageInjectableFragment_MembersInjector.injectAndroidInjector(orderConfirmFragment, androidInjectorProvider.get());
        injectViewModelFactory(orderConfirmFragment, viewModelFactoryProvider.get());
    }

    public static MembersInjector<OrderConfirmFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                   Provider<ViewModelProvider.Factory>
                                                           viewModelFactoryProvider) {
        return new OrderConfirmFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Assigns the field directly, which requires viewModelFactory to be accessible from this
     * package.
     */
    public static void injectViewModelFactory(OrderConfirmFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
