package com.quarovex.yaapteka.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.api.base.ApiError
import com.quarovex.yaapteka.ui.widget.ErrorDialog
import java.io.IOException
import retrofit2.HttpException

/**
 * Text for the user: the server's message when it sent one, else what kind of failure it was.
 */
fun getMessage(t: Throwable, context: Context?): String? {
    ApiError.fromThrowable(t)?.message?.let { return it }
    return context?.getString(if (t is IOException) R.string.error_connection else R.string.error_unknown)
}

@JvmName("messageOf")
fun Throwable.getMessage(context: Context?): String? = getMessage(this, context)

/**
 * HTTP status of a failed request, null for other failures.
 */
fun getApiErrorCode(t: Throwable): Int? = (t as? HttpException)?.code()

/**
 * Shows [ErrorDialog]; its button runs [actionAfterError], closing it otherwise runs [onDismiss].
 */
fun <T> showErrorDialog(throwable: Throwable, activity: Activity?, onDismiss: () -> Unit = {}, actionAfterError: () -> T) {
    val fragmentActivity = activity as? FragmentActivity ?: return
    val dialog = ErrorDialog.newInstance(throwable)
    dialog.onAction = { actionAfterError(); Unit }
    dialog.onDismiss = { onDismiss(); Unit }
    dialog.show(fragmentActivity.supportFragmentManager, ErrorDialog::class.java.name)
}

fun <T> Throwable.showErrorDialog(activity: Activity?, onRetryClicked: () -> T) =
    showErrorDialog(this, activity, {}, onRetryClicked)

/**
 * A message dialog with one [button]; it and closing the dialog both run [onDismiss].
 */
fun showDialog(error: Throwable, activity: Activity, onDismiss: () -> Unit, @StringRes button: Int) {
    AlertDialog.Builder(activity)
        .setMessage(getMessage(error, activity))
        .setPositiveButton(button) { _, _ -> onDismiss() }
        .setOnCancelListener { onDismiss() }
        .show()
}

fun onDismissButtonClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
