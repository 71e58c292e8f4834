/*
 * Dagger members injector for ImagePreviewActivity. It keeps a provider of the dispatching Android
 * injector and, on each injectMembers call, passes a fresh get() result to
 * BaseInjectableActivity_MembersInjector.injectAndroidInjector.
 */
package com.quarovex.yaapteka.ui.image_preview;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ImagePreviewActivity_MembersInjector implements MembersInjector<ImagePreviewActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public ImagePreviewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider) {
        this.androidInjectorProvider = provider;
    }

    /**
     * Wraps the provider without calling it, so get() is deferred until injectMembers runs.
     */
    public static MembersInjector<ImagePreviewActivity> create(Provider<DispatchingAndroidInjector<Object>> provider) {
        return new ImagePreviewActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ImagePreviewActivity imagePreviewActivity) {
        // The provider is asked for a value on every injection, so whether activities share one
        // injector depends on how the provider is scoped.
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(imagePreviewActivity, this.androidInjectorProvider.get());
    }
}
