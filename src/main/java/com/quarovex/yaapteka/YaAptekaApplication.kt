/*
 * Builds the app-wide dependency graph at startup and hands its results to the Android framework:
 * the dispatching injector answers component injection requests, and the worker factory backs the
 * WorkManager configuration. onCreate has to inject before anything reads either lateinit field,
 * and only then sets up analytics and the default notification channel.
 */
package com.quarovex.yaapteka

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Configuration
import com.quarovex.yaapteka.analytics.AnUtils
import com.quarovex.yaapteka.di.DaggerAppComponent
import com.quarovex.yaapteka.di.YaAptekaWorkerFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class YaAptekaApplication : Application(), HasAndroidInjector, Configuration.Provider {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var workerFactory: YaAptekaWorkerFactory

    override fun onCreate() {
        super.onCreate()
        // Injection comes first in onCreate so both lateinit fields are set before
        // androidInjector() or getWorkManagerConfiguration() read them; reading either before this
        // line throws UninitializedPropertyAccessException.
        DaggerAppComponent.builder().application(this).build().inject(this)
        AnUtils.createInstance(this)
        createNotificationChannel()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder().setWorkerFactory(workerFactory).build()

    // FcmService posts to this channel
    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O), and older devices post without one, so
        // nothing is created there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            getString(R.string.default_notification_channel_id),
            getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(channel)
    }
}
