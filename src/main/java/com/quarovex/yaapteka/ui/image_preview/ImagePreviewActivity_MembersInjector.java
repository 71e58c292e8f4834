package com.quarovex.yaapteka.ui.image_preview;

import com.quarovex.yaapteka.ui.common.BaseInjectableActivity_MembersInjector;

import n9.a_2;

import o9.b_2;

public final class ImagePreviewActivity_MembersInjector implements a_2<ImagePreviewActivity> {
    private final sa.a_2<b_2<Object>> androidInjectorProvider;

    public ImagePreviewActivity_MembersInjector(sa.a_2<b_2<Object>> provider) {
        this.androidInjectorProvider = provider;
    }

    public static a_2<ImagePreviewActivity> create(sa.a_2<b_2<Object>> provider) {
        return new ImagePreviewActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ImagePreviewActivity imagePreviewActivity) {
        BaseInjectableActivity_MembersInjector.injectAndroidInjector(imagePreviewActivity, this.androidInjectorProvider.get());
    }
}
