/*
 * Routes a view click to one of three handlers chosen by an integer code fixed at construction, so
 * one listener class can serve several screens; the target is cast to whatever type that code
 * expects.
 */
package com.quarovex.yaapteka.ui.stores;

import android.view.View;

import com.quarovex.yaapteka.ui.welcome.WelcomeActivity;
import com.quarovex.yaapteka.ui.widget.ErrorDialog;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public @Override final void onClick(View view) {
        // Code 0 goes to MapStoresConsumer and 1 to WelcomeActivity; any other value goes to
        // ErrorDialog, so a target of the wrong type throws ClassCastException on click.
        switch (type) {
            case 0:
                ((MapStoresConsumer) target).zoomInOnClick(view);
                break;
            case 1:
                WelcomeActivity.onSkipClick((WelcomeActivity) target, view);
                break;
            default:
                ErrorDialog.onButtonClick((ErrorDialog) target, view);
                break;
        }
    }

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
