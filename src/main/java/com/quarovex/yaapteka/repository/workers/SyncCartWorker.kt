/*
 * Syncs the local shopping cart with the server as a WorkManager coroutine job. start() queues a
 * single request that waits 5 seconds, needs a network and backs off exponentially. It first
 * cancels earlier requests with the same tag, so a burst of cart edits leads to one run. doWork
 * either sends pending local cart rows or, if there are none, downloads the server cart. It then
 * clears the cart table and refills it from the items the server returns.
 */
package com.quarovex.yaapteka.repository.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.api.ApiService
import com.quarovex.yaapteka.db.CartItemsDao
import com.quarovex.yaapteka.db.CitiesDao
import com.quarovex.yaapteka.di.ChildWorkerFactory
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.repository.ItemsRepository
import com.quarovex.yaapteka.valueobject.CartItem
import com.quarovex.yaapteka.valueobject.Item
import java.util.concurrent.TimeUnit

class SyncCartWorker(
    context: Context,
    workerParams: WorkerParameters,
    var itemsRepository: ItemsRepository,
    private val citiesDao: CitiesDao,
    private val cartItemsDao: CartItemsDao,
    private val clientRepository: ClientRepository,
    private val api: ApiService
) : CoroutineWorker(context, workerParams) {

    /**
     * Keeps the worker's dependencies so the DI worker factory can build SyncCartWorker with them
     * passed through the constructor.
     */
    class Factory(
        var itemsRepository: ItemsRepository,
        private val citiesDao: CitiesDao,
        private val cartItemsDao: CartItemsDao,
        private val clientRepository: ClientRepository,
        private val api: ApiService
    ) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): CoroutineWorker {
            return SyncCartWorker(
                appContext,
                params,
                itemsRepository,
                citiesDao,
                cartItemsDao,
                clientRepository,
                api
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun sendNotification(title: String, text: String) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, so the channel is created just there;
        // older versions post without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "default",
                "Default",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notification: Notification = NotificationCompat.Builder(applicationContext, "default")
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .build()
        // A fixed id of 1 makes each notification replace the previous one.
        notificationManager.notify(1, notification)
    }

    override suspend fun doWork(): Result {
        // runAttemptCount starts at 0 and grows on each retry, so the run with count 41 (the 42nd)
        // gives up.
        if (runAttemptCount > MAX_ATTEMPT_COUNT) return Result.failure()

        // A missing key gives 0, as does a value of another type, since the safe cast fails;
        // start() stores a Long id and an Int quantity.
        val itemId = (inputData.keyValueMap[EXTRA_ITEM_ID] as? Long) ?: 0L
        val quantity = (inputData.keyValueMap[EXTRA_ITEM_QUANTITY] as? Int) ?: 0

        //Если нет аккаунта, то синхронизация бесполезна
        if (!clientRepository.hasAccount()) return Result.success()

        val list = cartItemsDao.getForSync()
        val cityId = citiesDao.currentCityId()

        // An item with an id but quantity 0 is a removal, so it is appended to the sync list with
        // quantity 0; getForSync must return a mutable list.
        if (itemId != 0L && quantity == 0) list += CartItem(itemId, quantity, false)

        //Если список пустой - запрашиваем корзину с сервера
        if (list.size <= 0) {
            // Exceptions from this call are not caught here, unlike the change call below. A null
            // list leaves the local cart as it is.
            val serverItems = api.getCartAsync(citiesDao.currentCityId().toLong()).await().list
            if (serverItems != null) {
                cartItemsDao.clearCart()
                serverItems.forEach { cartItemsDao.setCartQuantity(it.id, it.inCartQuantity, 1) }
            }
            return Result.success()
        }

        // Any exception from the change call means retry, with backoff starting at 5 seconds.
        val items = try {
            val params = mapOf(
                "city_id" to cityId.toLong(),
                "items" to list,
                "is_include_items" to true
            )

            val response = api.changeCartAsync(params).await()
            response?.list
        } catch (e: Throwable) {
            return Result.retry()
        }

        // A null response or list counts as done and leaves the local cart unchanged.
        if (items == null) return Result.success()

        //Обновляем данные, пришедшие с сервера
        cartItemsDao.clearCart()
        items.forEach { cartItemsDao.setCartQuantity(it.id, it.inCartQuantity, 1) }

        return Result.success()
    }

    companion object {
        private const val TAG = "sync_cart_worker"
        const val MAX_ATTEMPT_COUNT = 40
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_ITEM_QUANTITY = "extra_item_quantity"
        const val EXTRA_INCLUDE_ITEMS = "extra_include_items"

        fun start(context: Context, item: Item? = null) {
            val params = workDataOf(
                EXTRA_ITEM_ID to (item?.id ?: 0L),
                EXTRA_ITEM_QUANTITY to (item?.inCartQuantity ?: 0)
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<SyncCartWorker>()
                .addTag(TAG)
                .setInputData(params)
                .setInitialDelay(5, TimeUnit.SECONDS)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

            // Cancelling and then enqueuing debounces the job. Two calls 2 seconds apart cancel
            // the first request, so only the second runs, 5 seconds after it was queued.
            WorkManager.getInstance(context).run {
                cancelAllWorkByTag(TAG)
                enqueue(workRequest)
            }
        }
    }
}
