package com.quarovex.yaapteka;

import com.quarovex.yaapteka.di.YaAptekaWorkerFactory;

import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the application's two injected fields: the dispatching injector that activities, fragments
 * and the service draw from, and the worker factory handed to WorkManager.
 */
public final class YaAptekaApplication_MembersInjector {
  public static void injectAndroidInjector(YaAptekaApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectWorkerFactory(YaAptekaApplication instance,
      YaAptekaWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
