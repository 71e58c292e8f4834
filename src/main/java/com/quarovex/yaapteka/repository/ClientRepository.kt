/*
 * Gathers a client's account, sign-up and device calls behind one class. Account state goes to
 * AccountRepository, the stored client and cart go to their DAOs, and server calls go to
 * ApiService, with each suspend call awaiting its deferred result. Sign-up goes through register,
 * confirm and resendCode. register, confirm and the three notification and token calls also send
 * the device ID from identifyUtils. getClient returns LiveData built by a NetworkDatabase whose
 * hooks fetch, store and read the single client.
 */
package com.quarovex.yaapteka.repository

import androidx.lifecycle.LiveData
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.db.CartItemsDao
import com.quarovex.yaapteka.db.ClientDao
import com.quarovex.yaapteka.repository.coroutines.NetworkDatabase
import com.quarovex.yaapteka.util.IdentifyUtils
import com.quarovex.yaapteka.valueobject.AuthResponse
import com.quarovex.yaapteka.valueobject.Client
import com.quarovex.yaapteka.valueobject.ConfirmResponse
import com.quarovex.yaapteka.valueobject.Resource

class ClientRepository(private val accountRepository: AccountRepository,
                       private val clientDao: ClientDao,
                       private val cartItemsDao: CartItemsDao,
                       private val identifyUtils: IdentifyUtils,
                       private val api: ApiService) {

    fun createAccount(phone: String, authToken: String) {
        accountRepository.createAccount(phone, authToken)
    }

    /**
     * Clears local state in three steps, account first; an exception from an earlier suspend call
     * leaves the later steps unrun.
     */
    suspend fun removeClient() {
        accountRepository.removeAccount()
        clientDao.deleteClient()
        cartItemsDao.clearCart()
    }

    /**
     * Only tells the server; the local account, client and cart stay until removeClient runs.
     */
    suspend fun logout() {
        api.logoutAsync().await()
    }

    val accountPhone: String?
        get() = accountRepository.accountPhone

    suspend fun register(phone: String, byCall: Boolean): AuthResponse =
        api.registerAsync(phone, byCall, identifyUtils.deviceID).await()

    fun hasAccount(): Boolean {
        return accountRepository.hasAccount()
    }

    suspend fun confirm(session: String, code: String): ConfirmResponse =
        api.confirmAsync(session, code, identifyUtils.deviceID).await()


    /**
     * Unlike register and confirm, this request sends no device ID.
     */
    suspend fun resendCode(session: String, verificationCall: Boolean): AuthResponse =
        api.resendCodeAsync(session, verificationCall).await()

    fun getClient(authToken: String? = null): LiveData<Resource<Client>> =
        object : NetworkDatabase<Client>() {

            override suspend fun saveResponse(item: Client) {
                clientDao.insert(item)
            }

            override suspend fun fromDb() = clientDao.getClient()

            // Null and empty tokens both take the no-argument call, so getClient("") acts like
            // getClient().
            override suspend fun createCallAsync(): Client =
                (if (authToken.isNullOrEmpty()) {
                    api.getClientAsync()
                } else {
                    api.getClientAsync(authToken)
                }).await()

        }.run()

    suspend fun notification(notificationId: Int) {
        api.notificationAsync(notificationId, identifyUtils.deviceID).await()
    }

    suspend fun sendAppMetricKey(metricKey: String) {
        api.sendAppMetricKeyAsync(metricKey, identifyUtils.deviceID).await()
    }

    suspend fun updatePushToken(pushToken: String) {
        api.pushTokenAsync(pushToken, identifyUtils.deviceID).await()
    }
}
