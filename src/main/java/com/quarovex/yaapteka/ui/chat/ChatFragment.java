/*
 * Chat page fragment that sets up its host window and app bar when created, supplies its page
 * title, and reports a screen view on each resume. The static newInstance forwards to the
 * Companion, which builds a fragment with no arguments.
 */
package com.quarovex.yaapteka.ui.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.analytics.AnUtils;
import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFragment extends BasePageInjectableFragment {

    public static final Companion Companion = new Companion();

    public static ChatFragment newInstance() {
        return Companion.newInstance();
    }

    @Override public int getLayoutResId() { return R.layout.activity_chat; }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Turns off the app bar shadow for this page before the view exists.
        setHasShadowAppBar(false);
        // Switches the whole host activity window to resize for the soft keyboard. Nothing in this
        // class restores the previous mode, so it stays in effect after leaving this page.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public CharSequence getTitle(Context context, int position) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = getString(R.string.title_chat);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_chat)");
        return string;
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this page logs the screen again.
        AnUtils.Companion.logScreen("\u044d\u043a\u0440\u0430\u043d_\u0427\u0430\u0442");
    }

    public static final class Companion {
        private Companion() {
        }

        public final ChatFragment newInstance() {
            return new ChatFragment();
        }
    }
}
