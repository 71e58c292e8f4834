package com.quarovex.yaapteka.ui.common;

import android.view.MenuItem;

import y8.b_2;

public abstract class BaseActivity extends x8.a_2 {
    private b_2 scopeHandler = new y8.c_2(new z8.a_2(this));

    public void _$_clearFindViewByIdCache() {
    }

    public final b_2 getScopeHandler() {
        return this.scopeHandler;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        r2.b_2.k(menuItem, "menuItem");
        // The toolbar's home button acts like back, but the event still goes to super, whose
        // result is returned.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void setScopeHandler(b_2 scopeHandler) {
        r2.b_2.k(scopeHandler, "<set-?>");
        this.scopeHandler = scopeHandler;
    }
}
