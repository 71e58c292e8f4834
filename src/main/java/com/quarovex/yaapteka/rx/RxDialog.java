/*
 * Turns Material alert dialogs into Observables that build and show a new dialog on each
 * subscription, emit one value and complete. Button or item listeners and a dismiss listener share
 * one emitter, and setCancellable ties disposal to dismissing the dialog. The integer chooser
 * returns Android button constants and the list returns the picked index. The message dialogs
 * return the caller's data whatever happens, and the boolean chooser reports whether the positive
 * button was pressed.
 */
package com.quarovex.yaapteka.rx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.quarovex.yaapteka.R;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * Clicking a dialog button also dismisses the dialog, so both the click and the dismiss handlers
 * run. Every handler checks isDisposed() before emitting and then completes, and the handler that runs
 * first decides the result.
 */
@SuppressLint("NewApi")
public class RxDialog {

    /**
     * Results are BUTTON_POSITIVE (-1), BUTTON_NEGATIVE (-2), BUTTON_NEUTRAL (-3), or 0 when the
     * dialog closes without a button, such as on a back press. action, negative and neutral are
     * the string resource ids of the button labels.
     */
    public static Observable<Integer> chooseDialog(Context context, CharSequence message, int action, int negative, int neutral) {
        return Observable.<Integer>create(emitter -> {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setPositiveButton(action, onPositiveClick(emitter));
            alertDialogBuilder.setNegativeButton(negative, onNegativeClick(emitter));
            // neutral must be a valid text resource id.
            alertDialogBuilder.setNeutralButton(neutral, onNeutralClick(emitter));

            AlertDialog alertDialog = alertDialogBuilder.create();
            // The action passed to setCancellable dismisses the dialog, which also runs this dismiss listener
            // under the same guard.
            alertDialog.setOnDismissListener(onChooseDismiss(emitter));
            emitter.setCancellable(() -> alertDialog.dismiss());
            // show() comes last, so every listener and the cancellable are in place before the
            // user can interact.
            alertDialog.show();
        });
    }

    /**
     * Emits the zero-based index of the tapped entry from the array resource, or -1 when the
     * dialog closes without a pick. Indexes start at 0, so -1 cannot be mistaken for an item.
     */
    public static Observable<Integer> itemsDialog(Context context, int itemsResId) {
        return Observable.<Integer>create(emitter -> {
            MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
            alertDialogBuilder.setItems(itemsResId, onItemClick(emitter));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setOnDismissListener(onItemsDismiss(emitter));
            emitter.setCancellable(alertDialog::dismiss);
            alertDialog.show();
        });
    }

    /**
     * Non-cancelable, so back presses and outside touches leave it open and the user closes it
     * through the button.
     */
    public static <T> Observable<T> messageDialog(Context context, int actionResId, int messageResId, T data) {
        return messageDialog(context, actionResId, context.getString(messageResId), data, false);
    }

    public static <T> Observable<T> messageDialog(Context context, int actionResId, int messageResId, T data, boolean cancelable) {
        return messageDialog(context, actionResId, context.getString(messageResId), data, cancelable);
    }

    /**
     * Goes to the titled variant with a null title and a fixed button label. That variant never
     * calls setCancelable, so the dialog keeps AlertDialog's default and can be cancelled.
     */
    public static <T> Observable<T> messageDialog(Context context, int messageResId, T data) {
        return messageDialog(context, null, context.getString(messageResId), data);
    }

    /**
     * Emits data on the button and on any dismissal, so subscribers learn that the dialog is gone
     * but not how it closed.
     */
    private static <T> Observable<T> messageDialog(Context context, int actionResId, CharSequence message, T data, boolean cancelable) {
        return Observable.<T>create(emitter -> {
            MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
            b.setMessage(message);
            b.setPositiveButton(actionResId,
                    (dialog, id) -> {// on action click
                        if (!emitter.isDisposed()) {
                            emitter.onNext(data);
                            emitter.onComplete();
                        }
                    });

            AlertDialog alertDialog = b.create();
            alertDialog.setOnDismissListener(
                    dialog -> { // on dismiss
                        if (!emitter.isDisposed()) {
                            emitter.onNext(data);
                            emitter.onComplete();
                        }
                    });
            // With false, back and outside touches are ignored, but closing by the button or by
            // disposal still runs the dismiss listener.
            alertDialog.setCancelable(cancelable);
            emitter.setCancellable(() -> alertDialog.dismiss());
            // The message TextView only exists once show() has built the dialog's content, so the
            // styling below must follow show().
            alertDialog.show();
            Window window = alertDialog.getWindow();
            // A null window throws here, and Observable.create passes that exception to the
            // subscriber as onError.
            Objects.requireNonNull(window);
            TextView textView = (TextView) window.findViewById(android.R.id.message);
            textView.setTextAppearance(alertDialog.getContext(), R.style.RobotoRegular);
            // Adds 0 px and multiplies the line height by 1.2, so a 20 px line becomes 24 px.
            textView.setLineSpacing(0, 1.2f);
        });
    }

    /**
     * Receives a null title from the public overload that takes only a message id.
     */
    private static <T> Observable<T> messageDialog(Context context, CharSequence title, CharSequence message, T data) {
        return Observable.<T>create(emitter -> {
            MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
            b.setTitle(title);
            b.setMessage(message);
            b.setPositiveButton(R.string.button_understand,
                    (dialog, id) -> {// on action click
                        if (!emitter.isDisposed()) {
                            emitter.onNext(data);
                            emitter.onComplete();
                        }
                    });

            // Set on the builder rather than the dialog, and create() copies it onto the dialog it
            // builds.
            b.setOnDismissListener(dialog -> { // on dismiss
                if (!emitter.isDisposed()) {
                    emitter.onNext(data);
                    emitter.onComplete();
                }
            });

            AlertDialog alertDialog = b.create();
            emitter.setCancellable(alertDialog::dismiss);
            alertDialog.show();
            TextView textView = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
            textView.setTextAppearance(alertDialog.getContext(), R.style.RobotoRegular);
            textView.setLineSpacing(0, 1.2f);
        });
    }


    /**
     * Emits true only for the positive button. The negative button and any dismissal, back press
     * included, both give false, so false does not say which of them happened.
     */
    private static Observable<Boolean> chooseDialog(Context context, CharSequence title, CharSequence message, int positive, int negative) {
        return Observable.<Boolean>create(emitter -> {
            MaterialAlertDialogBuilder b = new MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle);
            b.setTitle(title);
            b.setMessage(message);
            b.setPositiveButton(positive, (dialog, id) -> {// on confirm click
                if (!emitter.isDisposed()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            });

            b.setNegativeButton(negative,
                    (dialog, id) -> { //on negative click
                        if (!emitter.isDisposed()) {
                            emitter.onNext(false);
                            emitter.onComplete();
                        }
                    });

            AlertDialog alertDialog = b.create();
            alertDialog.setOnDismissListener(
                    dialog -> { // on dismiss
                        if (!emitter.isDisposed()) {
                            emitter.onNext(false);
                            emitter.onComplete();
                        }
                    });

            emitter.setCancellable(alertDialog::dismiss);
            alertDialog.show();
            TextView textView = (TextView) alertDialog.getWindow().findViewById(android.R.id.message);
            textView.setTextAppearance(alertDialog.getContext(), R.style.RobotoRegular);
            textView.setLineSpacing(0, 1.2f);
        });
    }

    /**
     * Both strings are resolved when this method is called, not when the Observable is subscribed.
     */
    public static Observable<Boolean> chooseDialog(Context context, int titleResId, int messageResId, int positive, int negative) {
        return chooseDialog(context, context.getString(titleResId), context.getString(messageResId), positive, negative);
    }

    /**
     * Each factory below adapts one result setter to a listener interface by capturing the
     * emitter. The setters ignore dialog, and all of them except setItemResult ignore which.
     */
    private static DialogInterface.OnClickListener onItemClick(ObservableEmitter<Integer> emitter) {
        return (dialog, which) -> setItemResult(emitter, dialog, which);
    }

    private static DialogInterface.OnClickListener onNeutralClick(ObservableEmitter<Integer> emitter) {
        return (dialog, which) -> setNeutralResult(emitter, dialog, which);
    }

    private static DialogInterface.OnClickListener onPositiveClick(ObservableEmitter<Integer> emitter) {
        return (dialog, which) -> setPositiveResult(emitter, dialog, which);
    }

    private static DialogInterface.OnClickListener onNegativeClick(ObservableEmitter<Integer> emitter) {
        return (dialog, which) -> setNegativeResult(emitter, dialog, which);
    }

    private static DialogInterface.OnDismissListener onChooseDismiss(ObservableEmitter<Integer> emitter) {
        return (dialog) -> setNoButtonResultOnDismiss(emitter, dialog);
    }

    private static DialogInterface.OnDismissListener onItemsDismiss(ObservableEmitter<Integer> emitter) {
        return dialog -> setNoItemResultOnDismiss(emitter, dialog);
    }

    private static void setItemResult(ObservableEmitter<Integer> emitter, DialogInterface dialog, int which) {
        if (!emitter.isDisposed()) {
            emitter.onNext(which);
            emitter.onComplete();
        }
    }

    /**
     * Emits the constant instead of which. For a button click Android passes BUTTON_POSITIVE as
     * which anyway.
     */
    private static void setPositiveResult(ObservableEmitter<Integer> emitter, DialogInterface dialog, int which) {
        if (!emitter.isDisposed()) {
            emitter.onNext(DialogInterface.BUTTON_POSITIVE);
            emitter.onComplete();
        }
    }

    private static void setNoItemResultOnDismiss(ObservableEmitter<Integer> emitter, DialogInterface dialog) {
        if (!emitter.isDisposed()) {
            emitter.onNext(-1);
            emitter.onComplete();
        }
    }

    private static void setNegativeResult(ObservableEmitter<Integer> emitter, DialogInterface dialog, int which) {
        if (!emitter.isDisposed()) {
            emitter.onNext(DialogInterface.BUTTON_NEGATIVE);
            emitter.onComplete();
        }
    }

    private static void setNeutralResult(ObservableEmitter<Integer> emitter, DialogInterface dialog, int which) {
        if (!emitter.isDisposed()) {
            emitter.onNext(DialogInterface.BUTTON_NEUTRAL);
            emitter.onComplete();
        }
    }

    /**
     * 0 is none of the button constants (-1, -2, -3), so it marks a close without a button.
     */
    private static void setNoButtonResultOnDismiss(ObservableEmitter<Integer> emitter, DialogInterface dialog) {
        if (!emitter.isDisposed()) {
            emitter.onNext(0);
            emitter.onComplete();
        }
    }

}
