package com.quarovex.yaapteka.db

import com.quarovex.yaapteka.valueobject.LastSuccess

/** When a fetch (by its tag) last succeeded, and with which parameters. */
abstract class FetchHelperDao {
    abstract suspend fun insert(lastSuccess: LastSuccess)

    abstract suspend fun get(tag: String): LastSuccess?
}
