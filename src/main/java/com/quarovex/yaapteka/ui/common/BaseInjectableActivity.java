package com.quarovex.yaapteka.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quarovex.yaapteka.R;

import o9.a_2;
import o9.b_2;
import o9.c_2;

/**
 * Activity whose androidInjector field is filled by an injector; androidInjector() returns that
 * field.
 */
public abstract class BaseInjectableActivity extends BaseActivity implements c_2 {
    public b_2<Object> androidInjector;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public a_2<Object> androidInjector() {
        return getAndroidInjector();
    }

    /**
     * This getter never returns null. If the field is unset, r2.b_2.S is called, and if that
     * returns, throw null raises NullPointerException.
     */
    public final b_2<Object> getAndroidInjector() {
        b_2<Object> androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        }
        r2.b_2.S("androidInjector");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate, so its effects on this activity are in place before the
        // superclass's onCreate.
        r2.b_2.D(this);
        super.onCreate(bundle);
    }

    public final void setAndroidInjector(b_2<Object> androidInjector) {
        r2.b_2.k(androidInjector, "<set-?>");
        this.androidInjector = androidInjector;
    }

    // Shows the title in the toolbar's own title view
    @Override
    public void setTitle(CharSequence title) {
        TextView textView;
        r2.b_2.k(title, "title");
        e.a_2 supportActionBar = getSupportActionBar();
        // If the toolbar or its toolbar_title view is missing, the title is shown nowhere, because
        // super.setTitle is never called.
        if (((Toolbar) findViewById(R.id.toolbar)) != null && (textView = (TextView) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.toolbar_title)) != null) {
            textView.setText(title);
        }
        if (supportActionBar != null) {
            // Runs whether or not the title view was found.
            supportActionBar.n(false);
        }
    }
}
