package com.draleto.accessapp.prod.dependencyinjection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Takes no dependencies, so create() returns one shared instance. Every get() calls AppModule
 * again, which makes a new executor; the component's scope keeps one.
 */
public final class AppModule_ProvideDefaultExecutorFactory implements Factory<ScheduledExecutorService> {
  @Override
  public ScheduledExecutorService get() {
    return provideDefaultExecutor();
  }

  public static AppModule_ProvideDefaultExecutorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduledExecutorService provideDefaultExecutor() {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultExecutor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideDefaultExecutorFactory INSTANCE = new AppModule_ProvideDefaultExecutorFactory();
  }
}
