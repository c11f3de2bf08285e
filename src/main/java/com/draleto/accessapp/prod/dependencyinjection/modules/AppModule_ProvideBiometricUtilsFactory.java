/*
 * Produces BiometricUtils through AppModule from a context and AndroidApiUtils. get() resolves
 * both providers on every call and passes the results to the static provideBiometricUtils. Callers
 * that already hold both values can call provideBiometricUtils directly.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import android.content.Context;

import com.draleto.accessapp.prod.util.AndroidApiUtils;
import com.draleto.accessapp.prod.util.BiometricUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies BiometricUtils through AppModule. Each get() fetches both dependencies again.
 */
public final class AppModule_ProvideBiometricUtilsFactory implements Factory<BiometricUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<AndroidApiUtils> androidApiUtilsProvider;

  public AppModule_ProvideBiometricUtilsFactory(
      Provider<Context> contextProvider, Provider<AndroidApiUtils> androidApiUtilsProvider) {
    this.contextProvider = contextProvider;
    this.androidApiUtilsProvider = androidApiUtilsProvider;
  }

  @Override
  public BiometricUtils get() {
    // The context is fetched before AndroidApiUtils. If the context provider throws,
    // androidApiUtilsProvider is never called.
    return provideBiometricUtils(contextProvider.get(), androidApiUtilsProvider.get());
  }

  /**
   * Returns a new factory on every call, so no state is shared between instances.
   */
  public static AppModule_ProvideBiometricUtilsFactory create(
      Provider<Context> contextProvider, Provider<AndroidApiUtils> androidApiUtilsProvider) {
    return new AppModule_ProvideBiometricUtilsFactory(contextProvider, androidApiUtilsProvider);
  }

  /**
   * Static, so it can be used without a factory instance.
   */
  public static BiometricUtils provideBiometricUtils(Context context, AndroidApiUtils androidApiUtils) {
    // Throws NullPointerException if the module returns null, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBiometricUtils(context, androidApiUtils));
  }
}
