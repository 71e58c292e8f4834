/*
 * Activity base that dagger.android injects and that acts, through HasAndroidInjector, as the
 * injector for objects it hosts, such as fragments. onCreate injects before calling super, so
 * injected fields are already set when subclasses run their own onCreate code. It also puts titles
 * into a custom toolbar text view instead of the action bar's built-in title.
 */
package com.quarovex.yaapteka.ui.common;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quarovex.yaapteka.R;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjection;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseInjectableActivity extends BaseActivity implements HasAndroidInjector {
    /**
     * Set by the members injector during onCreate and read through getAndroidInjector, which
     * throws while the field is still null.
     */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getAndroidInjector();
    }

    /**
     * This getter never returns null. If the field is unset, Intrinsics.throwUninitializedPropertyAccessException is called, and if that
     * returns, throw null raises NullPointerException.
     */
    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        DispatchingAndroidInjector<Object> androidInjector = this.androidInjector;
        if (androidInjector != null) {
            return androidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Must come before super.onCreate so the fields are set before the superclass restores
        // state and any fragments it brings back.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
    }

    public final void setAndroidInjector(DispatchingAndroidInjector<Object> androidInjector) {
        Intrinsics.checkNotNullParameter(androidInjector, "<set-?>");
        this.androidInjector = androidInjector;
    }

    // Shows the title in the toolbar's own title view
    @Override
    public void setTitle(CharSequence title) {
        TextView textView;
        // Passing a null title throws here, because the parameter is checked before any view is
        // touched.
        Intrinsics.checkNotNullParameter(title, "title");
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // Leaves the text unchanged when the layout has no R.id.toolbar or the toolbar holds no
        // R.id.toolbar_title view.
        if (((Toolbar) findViewById(R.id.toolbar)) != null && (textView = (TextView) ((Toolbar) findViewById(R.id.toolbar)).findViewById(R.id.toolbar_title)) != null) {
            textView.setText(title);
        }
        // The built-in title is turned off on every call so it does not show next to the custom
        // text view; with no support action bar, only the custom view is updated.
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }
}
