package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.util.IntentProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no dependencies, so create() returns one shared instance. Every get() calls AppModule
 * again.
 */
public final class AppModule_ProvideIntentProcessorFactory implements Factory<IntentProcessor> {
  @Override
  public IntentProcessor get() {
    return provideIntentProcessor();
  }

  public static AppModule_ProvideIntentProcessorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntentProcessor provideIntentProcessor() {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIntentProcessor());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIntentProcessorFactory INSTANCE = new AppModule_ProvideIntentProcessorFactory();
  }
}
