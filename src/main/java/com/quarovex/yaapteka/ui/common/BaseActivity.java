/*
 * Base for app activities: it gives each one a ScopeHandler tied to its own lifecycle through
 * AutoDispose, for binding subscriptions, and it makes the toolbar's home button act as back.
 */
package com.quarovex.yaapteka.ui.common;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created at construction from this activity's lifecycle scope provider, and setScopeHandler
     * can replace it but rejects null.
     */
    private ScopeHandler scopeHandler = new ScopeHandler(AndroidLifecycleScopeProvider.from(this));

    public void _$_clearFindViewByIdCache() {
    }

    public final ScopeHandler getScopeHandler() {
        return this.scopeHandler;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setScopeHandler(ScopeHandler scopeHandler) {
        Intrinsics.checkNotNullParameter(scopeHandler, "<set-?>");
        this.scopeHandler = scopeHandler;
    }
}
