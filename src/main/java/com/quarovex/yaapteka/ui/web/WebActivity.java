/*
 * Hosts a single WebFragment under a toolbar, passing it an integer type read from the launching
 * intent. start() builds that intent and launches it. onCreate reuses a fragment already in the
 * content frame or creates a new one, then takes the screen title from it. The toolbar's up arrow
 * acts as back.
 */
package com.quarovex.yaapteka.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.ui.common.BaseInjectableActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebActivity extends BaseInjectableActivity {
    private static final String EXTRA_TYPE = "type";
    public static final Companion Companion;

    /**
     * Static shortcut forwarding to the companion, so Java callers need not go through Companion.
     */
    public static void start(Context context, int type) {
        Companion.start(context, type);
    }

    static {
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final void start(Context context, int type) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("type", type);
            // A null context skips the launch without throwing.
            if (context != null) {
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.web_activity);

        WebFragment fragment = (WebFragment) getSupportFragmentManager()
                                                   .findFragmentById(R.id.contentFrame);

        // Only adds a fragment when none is attached; after recreation the fragment manager
        // restores the old one, and adding again would stack a second fragment in the same frame.
        if (fragment == null) {
            fragment = WebFragment.Companion.newInstance(
                    getIntent().getIntExtra("type", 0));
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.beginTransaction().add(R.id.contentFrame, fragment).commit();
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Runs after the fragment is resolved, so either the restored or the new fragment supplies
        // the title.
        setTitle(fragment.getTitle(this, 0));
    }

    public @Override boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");

        if (menuItem.getItemId() == android.R.id.home) { // app icon in Action Bar clicked; go home
            onBackPressed();
        }

        // The superclass still receives every item, including home after back has been triggered.
        return super.onOptionsItemSelected(menuItem);
    }
}
