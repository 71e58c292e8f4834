/*
 * Turns each incoming push message into a system notification and sends refreshed push tokens to
 * the client repository. onCreate injects the repository before the service starts.
 * onMessageReceived hands the message's data map to sendNotification. That method builds a tap
 * intent, copies every data entry into it, optionally downloads a big picture and posts the
 * notification. onNewToken uploads the token in the background and ignores any failure.
 */
package com.quarovex.yaapteka.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.repository.ClientRepository
import com.quarovex.yaapteka.ui.deeplinks.DeeplinksHandlerActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Random
import java.util.concurrent.ExecutionException
import javax.inject.Inject

class FcmService : FirebaseMessagingService() {
    @Inject
    lateinit var clientRepository: ClientRepository

    private fun sendNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        val deeplink = data["deeplink"]

        // With a deeplink the system resolves the URI through ACTION_VIEW; without one the handler
        // activity is opened explicitly.
        val intent = if(deeplink == null)
            Intent(this, DeeplinksHandlerActivity::class.java)
        else
            Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))

        // Intents that differ only in extras count as equal for PendingIntent, so a random action
        // keeps each notification's intent and extras distinct; a link keeps its VIEW action.
        if(deeplink == null)
            intent.action = Random().nextInt().toString()

        // Every data entry, including deeplink, title and body, becomes a string extra for the
        // opened screen.
        for((key, value) in data)
            intent.putExtra(key, value)

        val body = data["body"]
        val title = data["title"]
        val imgUrl = data["image_url_android"]
        var id: String? = data["notification_id"]

        // A missing or non-numeric notification_id gives a random id, so such notifications stack.
        // A numeric one such as "42" replaces any earlier notification posted with 42.
        val notificationId = id?.toIntOrNull() ?: Random().nextInt()

        // The random request code gives each notification its own PendingIntent, and FLAG_ONE_SHOT
        // lets it fire only once.
        val pendingIntent = PendingIntent.getActivity(this, Random().nextInt(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_ONE_SHOT)

        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(this, resources.getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(sound)
            .setContentIntent(pendingIntent)

        // If the image download fails, the text-only notification is still posted.
        if(!imgUrl.isNullOrEmpty()) {
            val bitmap = getBitmap(imgUrl)
            if(bitmap != null)
                builder.setStyle(NotificationCompat.BigPictureStyle()
                    .setBigContentTitle(title)
                    .setSummaryText(body)
                    .bigPicture(bitmap))
        }

        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(notificationId, builder.build())
    }

    override fun onCreate() {
        // Injection runs before super.onCreate, so clientRepository is set before any callback. An
        // application without HasAndroidInjector fails immediately.
        val containerClient = application
        if (containerClient is HasAndroidInjector) {
            val injector: AndroidInjector<Any>? = containerClient.androidInjector()
            if (injector == null)
                throw NullPointerException(String.format("%s.androidInjector() returned null", containerClient.javaClass))
            injector.inject(this)
        } else
            throw RuntimeException(String.format("%s does not implement %s", containerClient.javaClass.canonicalName, HasAndroidInjector::class.java.canonicalName))
        super.onCreate()
    }

    // Блокирующий метод для получения двнных асинхронно для уведомлений
    private fun getBitmap(url: String?): Bitmap? {
        // Waits on Glide's future; interrupted or failed loads are logged and give null instead of
        // throwing.
        var bitmap: Bitmap? = null
        try {
            bitmap = Glide.with(this)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return bitmap
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sendNotification(remoteMessage)
    }

    override fun onNewToken(pushToken: String) {
        // Runs outside the service's lifecycle, and any error from the update is swallowed, so a
        // failed upload is not retried here.
        GlobalScope.launch {
            try {
                clientRepository.updatePushToken(pushToken)
            } catch (e: Throwable) {
                // Можно обработать ошибку
            }
        }
    }
}
