// Stand-in for androidx.room:room-ktx (CoroutinesRoom), which no registry here serves. Only what the DAOs call:
// run a DAO's Callable off the caller's thread, on the database's executors, inside a coroutine.
package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            // On the thread of an open transaction (withTransaction) the call joins it where it is.
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }
    }
}
