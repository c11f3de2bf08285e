/*
 * Exposes ReleaseModule's OkHttpApiWrapper to the graph; with no dependencies it shares one
 * factory instance across every create call.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules;

import com.draleto.accessapp.prod.network.OkHttpApiWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseModule_ProvideOkHttpApiWrapperFactory implements Factory<OkHttpApiWrapper> {
  @Override
  public OkHttpApiWrapper get() {
    return provideOkHttpApiWrapper();
  }

  public static ReleaseModule_ProvideOkHttpApiWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpApiWrapper provideOkHttpApiWrapper() {
    // Throws NullPointerException if the module yields null instead of a wrapper.
    return Preconditions.checkNotNullFromProvides(ReleaseModule.INSTANCE.provideOkHttpApiWrapper());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which happens only inside create.
     */
    private static final ReleaseModule_ProvideOkHttpApiWrapperFactory INSTANCE = new ReleaseModule_ProvideOkHttpApiWrapperFactory();
  }
}
