package com.quarovex.yaapteka.ui.common;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ScopeProvider;

/**
 * Ties Rx subscriptions of a screen to its lifecycle: {@code .as(scopeHandler.autoDisposable())}
 * disposes them when the scope given here ends.
 */
public final class ScopeHandler {
    private final ScopeProvider scopeProvider;

    public ScopeHandler(ScopeProvider scopeProvider) {
        this.scopeProvider = scopeProvider;
    }

    public <T> AutoDisposeConverter<T> autoDisposable() {
        return AutoDispose.autoDisposable(scopeProvider);
    }
}
