/*
 * Abstract declaration whose single method names WebFragment as a contributed injection target.
 */
package com.quarovex.yaapteka.ui.web;

public abstract class WebFragmentProvider {
    public abstract WebFragment contributeWebFragment();
}
