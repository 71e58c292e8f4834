/*
 * Supplies YaAptekaWorkerFactory instances for dependency injection. get() pulls the current
 * worker-factory map from its provider and hands it to newInstance, so each call builds a new
 * factory.
 */
package com.quarovex.yaapteka.di;

import androidx.work.ListenableWorker;

import java.util.Map;

import javax.inject.Provider;

public final class YaAptekaWorkerFactory_Factory implements Provider<YaAptekaWorkerFactory> {
  /**
   * Resolved only inside get(), never at construction, so the map is read only when a factory is
   * actually needed.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public YaAptekaWorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  public static YaAptekaWorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new YaAptekaWorkerFactory_Factory(workerFactoriesProvider);
  }

  public static YaAptekaWorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new YaAptekaWorkerFactory(workerFactories);
  }

  @Override
  public YaAptekaWorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }
}
