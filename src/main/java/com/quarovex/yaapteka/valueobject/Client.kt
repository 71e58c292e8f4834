/*
 * Holds a client's profile as read from JSON by Gson, with the birth date kept as Unix seconds. It
 * turns that date first into a UTC Calendar and then into a "dd.MM.yyyy" string. Both date getters
 * give null when birthdate is null.
 */
package com.quarovex.yaapteka.valueobject

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

data class Client(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("surname")
    var surname: String? = null,
    @SerializedName("patronymic")
    var patronymic: String? = null,
    @SerializedName("phone")
    var phone: String,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("birth_date")
    var birthdate: Long? = null,
    @SerializedName("gender")
    var gender: String? = null
) {
    /**
     * A new Calendar is built on every read. Clearing it and fixing the zone to UTC keeps the day
     * from shifting with the device's zone; for example, 86400 seconds becomes 86400000 ms, which
     * is 02.01.1970.
     */
    private val birthdateCalendar: Calendar?
        get() {
            birthdate?.let {
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.timeZone = TimeZone.getTimeZone("UTC")
                // birthdate is stored in seconds
                calendar.timeInMillis = it * 1000
                return calendar
            }
            return null
        }

    val birthdateString: String?
        get() {
            birthdate?.let {
                // The formatter is set to UTC as well, so the printed day matches the calendar's;
                // for example, a birthdate of 0 prints as "01.01.1970".
                val sdf = SimpleDateFormat("dd.MM.yyyy", Locale("ru", "RU"))
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val c = birthdateCalendar
                return sdf.format(c!!.time)
            }
            return null
        }

    companion object {
        const val MALE = "male"
        const val FEMALE = "female"
    }
}
