package com.quarovex.yaapteka.rx;

import a5.b_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.quarovex.yaapteka.R;

import ea.c_2;

import java.util.Objects;

import r9.m_2;

/**
 * Clicking a dialog button also dismisses the dialog, so both the click and the dismiss handlers
 * run. Every handler checks a() before emitting and then calls b(), and the handler that runs
 * first decides the result.
 */
@SuppressLint("NewApi")
public class RxDialog {

    /**
     * Results match the DialogInterface button constants: -1 for positive, -2 for negative and -3
     * for neutral. 0 means the dialog closed without a button.
     */
    public static m_2<Integer> chooseDialog(Context context, CharSequence message, int action, int negative, int neutral) {
        return new c_2<Integer>(emitter -> {
            b_2 alertDialogBuilder = new b_2(context, R.style.AlertDialogStyle);
            alertDialogBuilder.a.f = message;
            alertDialogBuilder.d(action, onPositiveClick(emitter));
            alertDialogBuilder.c(negative, onNegativeClick(emitter));
            AlertController.b_2 params = alertDialogBuilder.a;
            // The neutral label is resolved here through getText, so neutral must be a valid text
            // resource id.
            params.k = params.a.getText(neutral);
            alertDialogBuilder.a.l = onNeutralClick(emitter);

            AlertDialog alertDialog = alertDialogBuilder.a();
            // The action passed to f dismisses the dialog, which also runs this dismiss listener
            // under the same guard.
            alertDialog.setOnDismissListener(onChooseDismiss(emitter));
            ((c_2.a_2) emitter).f(() -> alertDialog.dismiss());
            alertDialog.show();
        });
    }

    /**
     * Emits the tapped item's position, starting at 0. Closing the dialog without a choice emits
     * -1, which can never be a valid position.
     */
    public static m_2<Integer> itemsDialog(Context context, int itemsResId) {
        return new c_2<Integer>(emitter -> {
            b_2 alertDialogBuilder = new b_2(context, R.style.AlertDialogStyle);
            AlertController.b_2 params = alertDialogBuilder.a;
            params.p = params.a.getResources().getTextArray(itemsResId);
            alertDialogBuilder.a.r = onItemClick(emitter);
            AlertDialog alertDialog = alertDialogBuilder.a();
            alertDialog.setOnDismissListener(onItemsDismiss(emitter));
            ((c_2.a_2) emitter).f(new RxDialogCancelListener(alertDialog, 2));
            alertDialog.show();
        });
    }

    /**
     * This shortcut builds a dialog that is not cancelable.
     */
    public static <T> m_2<T> messageDialog(Context context, int actionResId, int messageResId, T data) {
        return messageDialog(context, actionResId, context.getString(messageResId), data, false);
    }

    public static <T> m_2<T> messageDialog(Context context, int actionResId, int messageResId, T data, boolean cancelable) {
        return messageDialog(context, actionResId, context.getString(messageResId), data, cancelable);
    }

    /**
     * This overload has no title and uses R.string.button_understand as its only button.
     */
    public static <T> m_2<T> messageDialog(Context context, int messageResId, T data) {
        return messageDialog(context, null, context.getString(messageResId), data);
    }

    /**
     * The button and every dismissal emit the same data, so callers learn only that the dialog
     * closed, not how. With cancelable false, back presses and outside taps do not close it,
     * leaving only the button.
     */
    private static <T> m_2<T> messageDialog(Context context, int actionResId, CharSequence message, T data, boolean cancelable) {
        return new c_2<T>(emitter -> {
            c_2.a_2 createEmitter = (c_2.a_2) emitter;
            b_2 b = new b_2(context, R.style.AlertDialogStyle);
            b.a.f = message;
            b.d(actionResId,
                    (dialog, id) -> {// on action click
                        if (!createEmitter.a()) {
                            createEmitter.c(data);
                            createEmitter.b();
                        }
                    });

            AlertDialog alertDialog = b.a();
            alertDialog.setOnDismissListener(
                    dialog -> { // on dismiss
                        if (!createEmitter.a()) {
                            createEmitter.c(data);
                            createEmitter.b();
                        }
                    });
            alertDialog.setCancelable(cancelable);
            createEmitter.f(() -> alertDialog.dismiss());
            alertDialog.show();
            // The message view exists only after show(), so styling is applied after it.
            // requireNonNull fails fast if the window is missing.
            Window window = alertDialog.getWindow();
            Objects.requireNonNull(window);
            TextView textView = (TextView) window.findViewById(android.R.id.message);
            textView.setTextAppearance(alertDialog.getContext(), R.style.RobotoRegular);
            // The multiplier 1.2 adds 20% to the line height, for example 20px lines become 24px.
            textView.setLineSpacing(0, 1.2f);
        });
    }

    private static <T> m_2<T> messageDialog(Context context, CharSequence title, CharSequence message, T data) {
        return new c_2<T>(emitter -> {
            c_2.a_2 createEmitter = (c_2.a_2) emitter;
            b_2 b = new b_2(context, R.style.AlertDialogStyle);
            b.a.d = title;
            b.a.f = message;
            b.d(R.string.button_understand,
                    (dialog, id) -> {// on action click
                        if (!createEmitter.a()) {
                            createEmitter.c(data);
                            createEmitter.b();
                        }
                    });

            b.a.n = dialog -> { // on dismiss
                if (!createEmitter.a()) {
                    createEmitter.c(data);
                    createEmitter.b();
                }
            };

            AlertDialog alertDialog = b.a();
            createEmitter.f(new RxDialogCancelListener(alertDialog, 1));
            alertDialog.show();
            TextView textView = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
            textView.setTextAppearance(alertDialog.getContext(), R.style.RobotoRegular);
            textView.setLineSpacing(0, 1.2f);
        });
    }


    /**
     * Positive emits true. Negative and any other dismissal both emit false, so "no" cannot be
     * told apart from backing out.
     */
    private static m_2<Boolean> chooseDialog(Context context, CharSequence title, CharSequence message, int positive, int negative) {
        return new c_2<Boolean>(emitter -> {
            c_2.a_2 createEmitter = (c_2.a_2) emitter;
            b_2 b = new b_2(context, R.style.AlertDialogStyle);
            b.a.d = title;
            b.a.f = message;
            b.d(positive, (dialog, id) -> {// on confirm click
                if (!createEmitter.a()) {
                    createEmitter.c(true);
                    createEmitter.b();
                }
            });

            b.c(negative,
                    (dialog, id) -> { //on negative click
                        if (!createEmitter.a()) {
                            createEmitter.c(false);
                            createEmitter.b();
                        }
                    });

            AlertDialog alertDialog = b.a();
            alertDialog.setOnDismissListener(
                    dialog -> { // on dismiss
                        if (!createEmitter.a()) {
                            createEmitter.c(false);
                            createEmitter.b();
                        }
                    });

            createEmitter.f(new RxDialogCancelListener(alertDialog, 0));
            alertDialog.show();
            TextView textView = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
            textView.setTextAppearance(alertDialog.getContext(), R.style.RobotoRegular);
            textView.setLineSpacing(0, 1.2f);
        });
    }

    /**
     * Resolves both resource ids to strings before building the dialog.
     */
    public static m_2<Boolean> chooseDialog(Context context, int titleResId, int messageResId, int positive, int negative) {
        return chooseDialog(context, context.getString(titleResId), context.getString(messageResId), positive, negative);
    }

    private static DialogInterface.OnClickListener onItemClick(r9.n<Integer> emitter) {
        return (dialog, which) -> setItemResult(emitter, dialog, which);
    }

    private static DialogInterface.OnClickListener onNeutralClick(r9.n<Integer> emitter) {
        return (dialog, which) -> setResultMinusThree(emitter, dialog, which);
    }

    private static DialogInterface.OnClickListener onPositiveClick(r9.n<Integer> emitter) {
        return (dialog, which) -> setResultMinusOne(emitter, dialog, which);
    }

    private static DialogInterface.OnClickListener onNegativeClick(r9.n<Integer> emitter) {
        return (dialog, which) -> setResultMinusTwo(emitter, dialog, which);
    }

    private static DialogInterface.OnDismissListener onChooseDismiss(r9.n<Integer> emitter) {
        return (dialog) -> setResultZeroOnDismiss(emitter, dialog);
    }

    private static DialogInterface.OnDismissListener onItemsDismiss(r9.n<Integer> emitter) {
        return dialog -> setResultMinusOneOnDismiss(emitter, dialog);
    }

    /**
     * which is the position of the tapped item in the items array.
     */
    private static void setItemResult(r9.n<Integer> emitter, DialogInterface dialog, int which) {
        c_2.a_2 createEmitter = (c_2.a_2) emitter;
        if (!createEmitter.a()) {
            createEmitter.c(which);
            createEmitter.b();
        }
    }

    private static void setResultMinusOne(r9.n<Integer> emitter, DialogInterface dialog, int which) {
        c_2.a_2 createEmitter = (c_2.a_2) emitter;
        if (!createEmitter.a()) {
            createEmitter.c(-1);
            createEmitter.b();
        }
    }

    /**
     * -1 here means no item was chosen; it shares its value with the positive button result of
     * chooseDialog.
     */
    private static void setResultMinusOneOnDismiss(r9.n<Integer> emitter, DialogInterface dialog) {
        c_2.a_2 createEmitter = (c_2.a_2) emitter;
        if (!createEmitter.a()) {
            createEmitter.c(-1);
            createEmitter.b();
        }
    }

    private static void setResultMinusTwo(r9.n<Integer> emitter, DialogInterface dialog, int which) {
        c_2.a_2 createEmitter = (c_2.a_2) emitter;
        if (!createEmitter.a()) {
            createEmitter.c(-2);
            createEmitter.b();
        }
    }

    private static void setResultMinusThree(r9.n<Integer> emitter, DialogInterface dialog, int which) {
        c_2.a_2 createEmitter = (c_2.a_2) emitter;
        if (!createEmitter.a()) {
            createEmitter.c(-3);
            createEmitter.b();
        }
    }

    /**
     * 0 is not the value of any DialogInterface button constant, so it marks a dismissal without a
     * button.
     */
    private static void setResultZeroOnDismiss(r9.n<Integer> emitter, DialogInterface dialog) {
        c_2.a_2 createEmitter = (c_2.a_2) emitter;
        if (!createEmitter.a()) {
            createEmitter.c(0);
            createEmitter.b();
        }
    }

}
