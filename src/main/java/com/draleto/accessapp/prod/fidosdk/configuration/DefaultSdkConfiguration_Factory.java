/*
 * Supplies DefaultSdkConfiguration objects from an Android Context, a ConfigUrlService and a
 * MetaDataProvider. The three providers stay unresolved until get, which fetches each in that
 * order and passes them to newInstance to build a new configuration per call. create is a static
 * alias for the constructor, and newInstance builds one directly from resolved values.
 */
package com.draleto.accessapp.prod.fidosdk.configuration;

import android.content.Context;

import com.draleto.accessapp.prod.util.ConfigUrlService;
import com.draleto.accessapp.prod.util.MetaDataProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSdkConfiguration_Factory implements Factory<DefaultSdkConfiguration> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigUrlService> configUrlServiceProvider;

  private final Provider<MetaDataProvider> metaDataProvider;

  public DefaultSdkConfiguration_Factory(Provider<Context> contextProvider,
      Provider<ConfigUrlService> configUrlServiceProvider,
      Provider<MetaDataProvider> metaDataProvider) {
    this.contextProvider = contextProvider;
    this.configUrlServiceProvider = configUrlServiceProvider;
    this.metaDataProvider = metaDataProvider;
  }

  @Override
  public DefaultSdkConfiguration get() {
    // A provider that throws stops the call before any configuration object is constructed.
    return newInstance(contextProvider.get(), configUrlServiceProvider.get(), metaDataProvider.get());
  }

  public static DefaultSdkConfiguration_Factory create(Provider<Context> contextProvider,
      Provider<ConfigUrlService> configUrlServiceProvider,
      Provider<MetaDataProvider> metaDataProvider) {
    return new DefaultSdkConfiguration_Factory(contextProvider, configUrlServiceProvider, metaDataProvider);
  }

  public static DefaultSdkConfiguration newInstance(Context context,
      ConfigUrlService configUrlService, MetaDataProvider metaDataProvider) {
    return new DefaultSdkConfiguration(context, configUrlService, metaDataProvider);
  }
}
