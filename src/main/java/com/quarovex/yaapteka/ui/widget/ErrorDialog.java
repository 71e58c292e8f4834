/*
 * Dialog fragment with one button that shows a message for a Throwable passed in through its
 * arguments. newInstance stores the Throwable in a Bundle as a Serializable. onCreateView reads it
 * back, turns it into text with ErrorDialogsKt.getMessage and wires the button. Pressing the
 * button runs the optional onAction callback and then dismisses the dialog. Cancelling it runs the
 * optional onDismiss callback.
 */
package com.quarovex.yaapteka.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quarovex.yaapteka.R;
import com.quarovex.yaapteka.util.ErrorDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDialog extends DialogFragment
{
    private static final String ARGS_THROWABLE = "args_throwable";
    public static final ErrorDialog.Companion Companion;

    public static ErrorDialog newInstance(Throwable t) {
        return Companion.newInstance(t);
    }
    /**
     * The callbacks are plain fields and are not kept in the arguments, so a fragment that the
     * system recreates has them null until they are set again.
     */
    private Function0<Unit> onAction;
    private Function0<Unit> onDismiss;
    
    static {
        Companion = new ErrorDialog.Companion();
    }

    public void _$_clearFindViewByIdCache() {
    }

    public final Function0<Unit> getOnAction() {
        return this.onAction;
    }

    public final Function0<Unit> getOnDismiss() {
        return this.onDismiss;
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        final Function0<Unit> onDismiss = this.onDismiss;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle bundle) {
        final Dialog onCreateDialog = super.onCreateDialog(bundle);
        final Window window = onCreateDialog.getWindow();
        // 1 is Window.FEATURE_NO_TITLE. requestFeature has to run before the dialog content is
        // set, which is why it is called while the dialog is being created.
        window.requestFeature(1);
        return onCreateDialog;
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.error_dialog, viewGroup, false);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(1);
            }
        }
        final Bundle arguments = this.getArguments();
        // A missing argument Bundle gives a null Throwable, which is passed to getMessage
        // unchanged.
        final Throwable throwable = (Throwable)((arguments == null) ? null : arguments.getSerializable("args_throwable"));
        ((TextView)inflate.findViewById(R.id.message)).setText(ErrorDialogsKt.getMessage(throwable, getContext()));
        ((Button)inflate.findViewById(R.id.button)).setOnClickListener(v -> onButtonClick(this, v));
        return inflate;
    }

    /**
     * The callback runs before dismiss. Dismissing through the button does not go through
     * onCancel, so onDismiss does not run on a button press.
     */
    public static void onButtonClick(ErrorDialog dialog, View view) {
        final Function0<Unit> onAction = dialog.getOnAction();
        if (onAction != null) {
            onAction.invoke();
        }
        dialog.dismiss();
    }

    public final void setOnAction(final Function0<Unit> onAction) {
        this.onAction = onAction;
    }

    public final void setOnDismiss(final Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        /**
         * A null Throwable is accepted and stored as null.
         */
        public final ErrorDialog newInstance(final Throwable t) {
            final ErrorDialog dialog = new ErrorDialog();
            final Bundle arguments = new Bundle();
            arguments.putSerializable("args_throwable", t);
            dialog.setArguments(arguments);
            return dialog;
        }
    }
}
