/*
 * Store queries whose SQL is built from private fragments for visibility, city and address search.
 */
package com.quarovex.yaapteka.db

import com.quarovex.yaapteka.valueobject.Store

abstract class StoresDao {
    companion object {
        private const val SELECT_ALL = "SELECT stores.* FROM stores"
        private const val NEED_TO_SHOW = "stores.is_deleted = 0"
        private const val CITY_ID_IS = "stores.city_id = :cityId"

        /**
         * Both sides are lowercased, so the match ignores case for Latin letters. An empty query
         * gives '%%', which matches every non-null address.
         */
        private const val ADDRESS_LIKE = "LOWER(stores.address) LIKE '%' || LOWER(:searchQuery) || '%'"
    }

    abstract suspend fun getStore(id: Long): Store?

    abstract suspend fun getAll(cityId: Long, searchQuery: String): List<Store>

    abstract suspend fun getCityName(cityId: Long): String?

    abstract suspend fun getMaxVersion(): Long?

    abstract suspend fun insertAll(list: List<Store>)

    abstract suspend fun clearStores()
}
