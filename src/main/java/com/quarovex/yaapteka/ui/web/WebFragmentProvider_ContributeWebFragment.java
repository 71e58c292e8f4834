package com.quarovex.yaapteka.ui.web;

import o9.a_2;

public abstract class WebFragmentProvider_ContributeWebFragment {
    /**
     * The private constructor and abstract class mean it only carries declarations and is never
     * instantiated.
     */
    private WebFragmentProvider_ContributeWebFragment() {}

    public abstract a_2.a_3<?> bindAndroidInjectorFactory(WebFragmentSubcomponent.Factory builder);

    public interface WebFragmentSubcomponent extends a_2<WebFragment> {
        public interface Factory extends a_2.a_3<WebFragment> {}
    }
}
