/*
 * Creates WorkerInitializer objects by fetching a WorkManager WorkerFactory from its provider on
 * each get() and passing it to the WorkerInitializer constructor. The static newInstance lets code
 * that already holds a WorkerFactory build the initializer without a provider.
 */
package com.torvifen.mc.initializer;

import androidx.work.WorkerFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkerInitializer_Factory implements Factory<WorkerInitializer> {
  public final Provider<WorkerFactory> workerFactoryProvider;

  public WorkerInitializer_Factory(Provider<WorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public WorkerInitializer get() {
    return newInstance(workerFactoryProvider.get());
  }

  public static WorkerInitializer_Factory create(Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkerInitializer_Factory(workerFactoryProvider);
  }

  public static WorkerInitializer newInstance(WorkerFactory workerFactory) {
    return new WorkerInitializer(workerFactory);
  }
}
