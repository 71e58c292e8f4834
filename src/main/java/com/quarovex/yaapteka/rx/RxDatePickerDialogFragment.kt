/*
 * Shows a date picker in an alert dialog and emits the chosen day through calendarPublishSubject
 * when OK is pressed. A factory method packs an optional starting date string and a limit flag
 * into the arguments. onCreateDialog reads them, presets the picker and, when limited, attaches a
 * change listener that greys out OK for future dates. onOkClick then publishes the picker's fields
 * as a UTC calendar, so callers must subscribe before the user confirms.
 */
package com.quarovex.yaapteka.rx

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.util.applyStyling
import io.reactivex.subjects.PublishSubject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class RxDatePickerDialogFragment : DialogFragment() {

    private lateinit var datePicker: DatePicker
    /**
     * Hot subject with no replay, so a date confirmed before anyone subscribes is lost.
     */
    val calendarPublishSubject = PublishSubject.create<Calendar>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val content = LayoutInflater.from(activity).inflate(R.layout.dialog_datapicker, null)
        val calendar = Calendar.getInstance()
        // Fields are read in UTC to match the UTC-parsed argument; with no usable argument the
        // picker starts at the current UTC day.
        calendar.timeZone = TimeZone.getTimeZone("UTC")

        datePicker = content.findViewById(R.id.datePicker)
        datePicker.applyStyling()
        var limit = true
        arguments?.let {
            if (!TextUtils.isEmpty(it.getString(ARGS_DATE))) {
                try {
                    // Expects a day, a full Russian month name and a four-digit year. On a parse
                    // failure the trace is printed and the picker stays at today.
                    val dateFormat = SimpleDateFormat("dd MMMM yyyy", Locale("ru", "RU"))
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    calendar.time = dateFormat.parse(it.getString(ARGS_DATE)!!)
                    datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            // A missing key, as from the one-argument newInstance, defaults to true, and missing
            // arguments also leave the limit on.
            limit = it.getBoolean(ARGS_LIMIT, true)
        }

        // With a limit, the OK button is disabled for dates after today
        if (limit) {
            datePicker.init(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)

            ) { view, year, monthOfYear, dayOfMonth ->
                val selectedDate = Calendar.getInstance()
                selectedDate.set(year, monthOfYear, dayOfMonth)
                val currentDate = Calendar.getInstance()
                // Both calendars carry the current time of day. Picking today makes compareTo
                // return -1 or 0 and keeps OK enabled, while tomorrow returns 1 and disables it.
                val result = selectedDate.compareTo(currentDate) < 1

                // The button can be null before the dialog is shown, and it is only touched when
                // its enabled state actually changes.
                val positiveButton = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                if (positiveButton != null && result != positiveButton.isEnabled) {
                    positiveButton.isEnabled = result
                    positiveButton.alpha = if (result) 1.0f else 0.5f
                }
            }
        }
        return AlertDialog.Builder(requireActivity())
                .setView(content)
                .setNegativeButton(R.string.button_cancel, onCancelClick)
                .setPositiveButton(R.string.button_ok) { di: DialogInterface, i: Int ->
                    onOkClick(di, i)
                }.create()
    }

    fun onOkClick(di: DialogInterface, i: Int) {
        val calendar = Calendar.getInstance()
        // clear() zeroes every field first, so the emitted value is midnight UTC of the picked day
        // with no leftover hours or milliseconds.
        calendar.clear()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        calendar.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        calendarPublishSubject.onNext(calendar)
    }

    companion object {
        const val TAG = "DatePickerDialogFragment"

        private val onCancelClick = DialogInterface.OnClickListener { di, _ -> di?.dismiss() }

        fun newInstance(date: String): RxDatePickerDialogFragment {
            val fragment = RxDatePickerDialogFragment()
            val args = Bundle()
            args.putString(ARGS_DATE, date)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(date: String, limit: Boolean): RxDatePickerDialogFragment {
            val fragment = RxDatePickerDialogFragment()
            val args = Bundle()
            args.putString(ARGS_DATE, date)
            args.putBoolean(ARGS_LIMIT, limit)
            fragment.arguments = args
            return fragment
        }

        const val ARGS_DATE = "date"
        const val ARGS_LIMIT = "limit"
    }
}
