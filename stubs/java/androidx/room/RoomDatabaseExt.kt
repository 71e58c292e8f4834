// Stand-in for androidx.room:room-ktx (RoomDatabase.withTransaction), which no registry here serves.
// The block runs on one thread of the transaction executor, so every DAO call inside it joins the transaction.
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    val result = CompletableDeferred<R>()
    transactionExecutor.execute {
        try {
            result.complete(runBlocking {
                beginTransaction()
                try {
                    block().also { setTransactionSuccessful() }
                } finally {
                    endTransaction()
                }
            })
        } catch (e: Throwable) {
            result.completeExceptionally(e)
        }
    }
    return result.await()
}
