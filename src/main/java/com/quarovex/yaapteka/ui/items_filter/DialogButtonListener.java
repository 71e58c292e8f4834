/*
 * Routes a dialog button click to one of two static handlers, chosen by an integer mode that is
 * fixed at construction. The two shared instances cover both modes, so callers can reuse them
 * instead of creating a listener for each dialog.
 */
package com.quarovex.yaapteka.ui.items_filter;

import android.content.DialogInterface;

import com.quarovex.yaapteka.util.ErrorDialogsKt;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    /**
     * Each instance holds only its mode and no per-dialog state, so one instance can serve any
     * number of dialogs at once.
     */
    public static final DialogButtonListener filterListener = new DialogButtonListener(0);
    public static final DialogButtonListener errorListener = new DialogButtonListener(1);

    public final int mode;

    public DialogButtonListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // mode 0 handles the filter dialog, any other mode the error dialog
        switch (mode) {
            case 0:
                FilterFragment.dismissDialog(dialog, which);
                break;
            default:
                ErrorDialogsKt.onDismissButtonClick(dialog, which);
                break;
        }
    }

}
