/*
 * Provides Resources for injection: each get() takes a Context from the stored provider and passes
 * it to AppModule.INSTANCE.provideResources through the static provideResources, which can also be
 * called directly with a Context.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Resources through AppModule, from the application context.
 */
public final class AppModule_ProvideResourcesFactory implements Factory<Resources> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideResourcesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context is fetched on every call, and this factory keeps no Resources of its own.
    return provideResources(contextProvider.get());
  }

  public static AppModule_ProvideResourcesFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideResourcesFactory(contextProvider);
  }

  public static Resources provideResources(Context context) {
    // Throws NullPointerException if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideResources(context));
  }
}
