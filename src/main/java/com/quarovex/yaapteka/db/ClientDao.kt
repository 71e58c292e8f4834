package com.quarovex.yaapteka.db

import com.quarovex.yaapteka.valueobject.Client

/**
 * Abstract DAO for the stored client.
 */
abstract class ClientDao {
    abstract suspend fun deleteClient()

    abstract suspend fun getClient(): Client?

    abstract suspend fun insert(client: Client)
}
