/*
 * Binds the WebFragment subcomponent factory as the AndroidInjector.Factory for WebFragment, so
 * the dispatching injector can build an injector per fragment; the private constructor prevents
 * instantiation.
 */
package com.quarovex.yaapteka.ui.web;

import dagger.android.AndroidInjector;

public abstract class WebFragmentProvider_ContributeWebFragment {
    private WebFragmentProvider_ContributeWebFragment() {}

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebFragmentSubcomponent.Factory builder);

    public interface WebFragmentSubcomponent extends AndroidInjector<WebFragment> {
        public interface Factory extends AndroidInjector.Factory<WebFragment> {}
    }
}
