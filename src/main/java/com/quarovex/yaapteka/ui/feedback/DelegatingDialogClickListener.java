/*
 * Routes a dialog button press to one of two fragment handlers, passing the dialog and the pressed
 * button through unchanged: index 0 goes to the feedback image-source handler, and any other index
 * goes to the menu logout confirmation.
 */
package com.quarovex.yaapteka.ui.feedback;

import android.content.DialogInterface;

import com.quarovex.yaapteka.ui.common.BasePageInjectableFragment;
import com.quarovex.yaapteka.ui.menu.MenuFragment;

/**
 * Dialog click listener shared by several fragments; {@code index} selects the handler
 * that receives the click.
 */
public final class DelegatingDialogClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int index;

    public DelegatingDialogClickListener(
            BasePageInjectableFragment target,
            int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (index) {
            case 0:
                ((FeedbackFragment) target).onImageSourceChosen(dialog, which);
                break;
            // Every index other than 0 lands here, so a target that is not a MenuFragment fails
            // with ClassCastException only when the button is pressed.
            default:
                ((MenuFragment) target).confirmLogout(dialog, which);
                break;
        }
    }
}
