/*
 * Checks, under Robolectric, that typed digits are masked as a +7 phone number and pass validation
 * only when complete, and that the error helpers give a server message, a text for the kind of
 * failure, or an HTTP code.
 */
package com.quarovex.yaapteka.util

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.ui.widget.CustomEditText
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class PhoneAndErrorsTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds the HttpException Retrofit throws for a failed response with this status and JSON
     * body.
     */
    private fun serverError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun typedPhoneIsMaskedAndValidatedWhenWhole() {
        val phone = CustomEditText(context)
        phone.addTextChangedListener(PhoneNumberWatcher())

        "916123456".forEach { phone.text!!.append(it) }
        // Appending digit by digit lets the watcher reformat after each one, so nine digits leave
        // the last group short.
        assertEquals("+7 (916) 123-45-6", phone.text.toString())
        // The cursor stays at the end even though the mask inserts characters.
        assertEquals(phone.length(), phone.selectionEnd)
        assertFalse(validatePhone(phone))

        phone.text!!.append('7')
        assertEquals("+7 (916) 123-45-67", phone.text.toString())
        assertTrue(phone.validatePhone())
        // The digits returned leave out the +7 prefix.
        assertEquals("9161234567", phone.text.toString().getDigits())
    }

    @Test
    fun errorMessagesComeFromTheServerOrTheKindOfFailure() {
        assertEquals("Заказ уже отменён", getMessage(serverError(500, """{"message":"Заказ уже отменён"}"""), context))
        assertEquals(context.getString(R.string.error_connection), IOException().getMessage(context))
        // A body with no message falls back to error_unknown, even though the status is known.
        assertEquals(context.getString(R.string.error_unknown), getMessage(serverError(404, "{}"), context))
        assertEquals(404, getApiErrorCode(serverError(404, "{}")))
        assertNull(getApiErrorCode(IOException()))
    }
}
