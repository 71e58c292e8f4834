/*
 * Checks Authenticator.getAuthToken against accounts held by AccountManager under Robolectric. The
 * first test stores an account and its token through AccountRepository and reads both back. The
 * second asks for a token type other than AUTH_TOKEN_TYPE, then asks for the right type on an
 * account added with no token, and checks the error codes in the returned bundles.
 */
package com.quarovex.yaapteka.account

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quarovex.yaapteka.repository.AccountRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthenticatorTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built on the same application context that the tests pass to AccountRepository and
     * AccountManager.get.
     */
    private val authenticator = Authenticator(app)

    @Test
    fun givesTheTokenStoredWithTheAccount() {
        AccountRepository(app).createAccount("+7 (916) 123-45-67", "t0k3n")
        // single() also asserts that createAccount left exactly one account of this type.
        val account = AccountManager.get(app).getAccountsByType(Authenticator.ACCOUNT_TYPE).single()

        val result = authenticator.getAuthToken(null, account, Authenticator.AUTH_TOKEN_TYPE, null)

        assertEquals("t0k3n", result.getString(AccountManager.KEY_AUTHTOKEN))
        assertEquals("+7 (916) 123-45-67", result.getString(AccountManager.KEY_ACCOUNT_NAME))
    }

    @Test
    fun refusesAnotherTokenTypeAndAnAccountWithoutToken() {
        val account = Account("+7 (916) 000-00-00", Authenticator.ACCOUNT_TYPE)
        AccountManager.get(app).addAccountExplicitly(account, null, null)

        val other = authenticator.getAuthToken(null, account, "password", null)
        assertEquals(AccountManager.ERROR_CODE_BAD_ARGUMENTS, other.getInt(AccountManager.KEY_ERROR_CODE))

        // The account was added with a null password and no token, so the right token type gives
        // no token, only a bad-authentication code.
        val none = authenticator.getAuthToken(null, account, Authenticator.AUTH_TOKEN_TYPE, null)
        assertNull(none.getString(AccountManager.KEY_AUTHTOKEN))
        assertEquals(AccountManager.ERROR_CODE_BAD_AUTHENTICATION, none.getInt(AccountManager.KEY_ERROR_CODE))
    }
}
