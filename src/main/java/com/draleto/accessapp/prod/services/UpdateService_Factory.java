/*
 * Dagger factory that builds an UpdateService from three dependencies: the Play Core
 * AppUpdateManager, a HandlerFactory and a ScheduledExecutorService. The constructor and create()
 * only store Providers. get() resolves all three in order and passes them to newInstance, so each
 * get() produces a new UpdateService. Whether the resolved objects are shared depends on each
 * Provider's scope.
 */
package com.draleto.accessapp.prod.services;

import com.draleto.accessapp.prod.fidosdk.factories.HandlerFactory;
import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;

import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class UpdateService_Factory implements Factory<UpdateService> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<HandlerFactory> handlerFactoryProvider;

  /**
   * The executor is handed to UpdateService. This factory never shuts it down, so its lifetime
   * belongs to whoever binds it.
   */
  private final Provider<ScheduledExecutorService> executorServiceProvider;

  public UpdateService_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.executorServiceProvider = executorServiceProvider;
  }

  @Override
  public UpdateService get() {
    return newInstance(appUpdateManagerProvider.get(), handlerFactoryProvider.get(), executorServiceProvider.get());
  }

  public static UpdateService_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<HandlerFactory> handlerFactoryProvider,
      Provider<ScheduledExecutorService> executorServiceProvider) {
    return new UpdateService_Factory(appUpdateManagerProvider, handlerFactoryProvider, executorServiceProvider);
  }

  /**
   * Parameter order mirrors the UpdateService constructor.
   */
  public static UpdateService newInstance(AppUpdateManager appUpdateManager,
      HandlerFactory handlerFactory, ScheduledExecutorService executorService) {
    return new UpdateService(appUpdateManager, handlerFactory, executorService);
  }
}
