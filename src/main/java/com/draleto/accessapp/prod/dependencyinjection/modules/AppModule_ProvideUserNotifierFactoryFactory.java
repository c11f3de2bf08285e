/*
 * Builds a UserNotifierFactory for the injection graph from an AndroidApiUtils taken out of its
 * provider, delegating construction to AppModule.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.UserNotifierFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserNotifierFactoryFactory implements Factory<UserNotifierFactory> {
  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  public AppModule_ProvideUserNotifierFactoryFactory(
      Provider<AndroidApiUtils> androidApiUtilsProvider) {
    this.androidApiUtilsProvider = androidApiUtilsProvider;
  }

  @Override
  public UserNotifierFactory get() {
    // Each call fetches AndroidApiUtils anew and invokes the module method again; any reuse comes
    // from scoping outside this class.
    return provideUserNotifierFactory(androidApiUtilsProvider.get());
  }

  public static AppModule_ProvideUserNotifierFactoryFactory create(
      Provider<AndroidApiUtils> androidApiUtilsProvider) {
    return new AppModule_ProvideUserNotifierFactoryFactory(androidApiUtilsProvider);
  }

  public static UserNotifierFactory provideUserNotifierFactory(AndroidApiUtils androidApiUtils) {
    // A null return from the module method raises NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserNotifierFactory(androidApiUtils));
  }
}
