/*
 * Gets Play's AppUpdateManager from AppModule. get() asks the context provider for a context each
 * time and passes it to the static provideAppUpdateManager.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Play's AppUpdateManager through AppModule, from the application context.
 */
public final class AppModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppUpdateManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    // No caching happens here, so repeated get() calls produce repeated AppModule calls.
    return provideAppUpdateManager(contextProvider.get());
  }

  /**
   * Each call allocates a new factory around the given provider.
   */
  public static AppModule_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  public static AppUpdateManager provideAppUpdateManager(Context context) {
    // Throws NullPointerException if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppUpdateManager(context));
  }
}
