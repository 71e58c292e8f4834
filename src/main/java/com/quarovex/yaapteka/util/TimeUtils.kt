/*
 * Converts epoch-millisecond times into day boundaries, day counts and formatted date and time
 * strings. Private helpers snap a time to midnight in a given zone or to noon UTC. The public
 * formatters build a fresh SimpleDateFormat on each call with an explicit zone. The default locale
 * and zone are captured once per instance and used by the @JvmOverloads methods, whose Java
 * overloads omit the timeZone argument.
 */
package com.quarovex.yaapteka.util

import android.content.Context
import com.quarovex.yaapteka.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtils {

    /**
     * Returns a Calendar at 00:00:00.000 of the day containing timeInMills, as seen in zone.
     */
    private fun getDatePath(timeInMills: Long, zone: TimeZone): Calendar {
        val cal = Calendar.getInstance(zone)
        cal.timeInMillis = timeInMills
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal
    }

    /**
     * Keeps the UTC date but moves to 12:00 UTC, so a formatter set to UTC prints that same date.
     */
    private fun getMidDayInMills(timeInMills: Long): Long {
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        cal.timeInMillis = timeInMills
        cal.set(Calendar.HOUR_OF_DAY, 12)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.timeInMillis
    }

    /**
     * Adds time seconds to midnight UTC of epoch's date; a null time gives the instant 0 instead.
     */
    private fun getOffsetTime(epoch: Date, time: Long?): Calendar {
        val cal = getDatePath(epoch.time, utc)
        if (time == null) {
            cal.timeInMillis = 0
            return cal
        } else {
            cal.add(Calendar.SECOND, time.toInt())
            return cal
        }
    }

    fun sameYear(timeFrom: Long, timeTo: Long): Boolean {
        val calFrom = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        val calTo = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        calFrom.timeInMillis = timeFrom
        calTo.timeInMillis = timeTo

        return calFrom.get(Calendar.YEAR) == calTo.get(Calendar.YEAR)
    }

    fun getDateRangeString(context: Context, timeFrom: Long, timeTo: Long): String {
        val format: String = when {
            // The year is printed only when the two ends fall in different UTC years, as decided
            // by sameYear.
            sameYear(timeFrom, timeTo) -> "dd MMMM"
            else -> "dd MMMM yyyy"
        }
        val sdf = SimpleDateFormat(format, Locale("ru", "RU"))
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        return context.getString(R.string.format_date_range, sdf.format(getMidDayInMills(timeFrom)), sdf.format(getMidDayInMills(timeTo)))
    }

    fun getEndDay(time: Date): Date{
        val cal = Calendar.getInstance()
        cal.time = time
        // Uses the default zone; the Gregorian maxima give 23:59:59.999 of the same day.
        cal[Calendar.HOUR_OF_DAY] = cal.getMaximum(Calendar.HOUR_OF_DAY)
        cal[Calendar.MINUTE] = cal.getMaximum(Calendar.MINUTE)
        cal[Calendar.SECOND] = cal.getMaximum(Calendar.SECOND)
        cal[Calendar.MILLISECOND] = cal.getMaximum(Calendar.MILLISECOND)
        return cal.time
    }

    /**
     * Read once per instance, so an existing TimeUtils does not see later changes to the device
     * defaults.
     */
    private val defaultLocale = Locale.getDefault()
    private val defaultTimeZone = TimeZone.getDefault()
    private val utc = TimeZone.getTimeZone("UTC")

    fun getTime24(timeZone: TimeZone, time: Long?): String {
        val sdf = SimpleDateFormat("H:mm", Locale.getDefault())
        sdf.timeZone = timeZone
        // time counts seconds after midnight UTC on 1 January 1970: 32400 prints 9:00 when
        // timeZone is UTC. A null time prints a dash.
        return if (time != null) sdf.format(getOffsetTime(Date(0), time).time) else "—"
    }

    @JvmOverloads
    fun getTextualDate(date: Date, timeZone: TimeZone = defaultTimeZone): String {
        val sdf = SimpleDateFormat("dd MMMM yyyy", defaultLocale)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    @JvmOverloads
    fun getNumericDate(date: Date, timeZone: TimeZone = defaultTimeZone): String {
        val sdf = SimpleDateFormat("dd.MM.yyyy", defaultLocale)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    @JvmOverloads
    fun getShortTime(date: Date, timeZone: TimeZone = defaultTimeZone): String {
        val sdf = SimpleDateFormat("H:mm", defaultLocale)
        sdf.timeZone = timeZone
        return sdf.format(date)
    }

    @JvmOverloads
    fun dayBetween(from: Long, to: Long, timeZone: TimeZone = defaultTimeZone): Int {
        val startDate = getDatePath(from, timeZone)
        val endDate = getDatePath(to, timeZone)
        // Both ends are first snapped to midnight, so the time of day is ignored: 22:00 on one day
        // to 01:00 two days later gives 2.
        val msec = endDate.timeInMillis - startDate.timeInMillis

        // Rounding instead of truncating keeps the count right across 23- or 25-hour days at
        // daylight-saving changes.
        val res = Math.round(msec.toDouble() / (24*60*60*1000))
        return res.toInt()
    }

    fun getStartOfDay(timeInMills: Long): Calendar = getDatePath(timeInMills, TimeZone.getDefault())

}
