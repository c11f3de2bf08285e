package com.draleto.accessapp.prod.fidosdk.configuration

import android.content.Context
import android.content.pm.PackageManager

import ch.nevis.mobile.sdk.api.Configuration

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.util.ConfigUrlService
import com.draleto.accessapp.prod.util.MetaDataProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * The SDK's configuration: the server's paths, retries and timeout from BuildConfig, the default
 * server of [ConfigUrlService] as base URL, and the app's facet ID.
 */
class DefaultSdkConfiguration @Inject constructor(
    @ApplicationContext context: Context,
    configUrlService: ConfigUrlService,
    metaDataProvider: MetaDataProvider,
) : Configuration by Configuration.builder()
    .packageInfo(context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES))
    .baseUrl(configUrlService.defaultServerBaseUrl())
    .registrationRequestPath(BuildConfig.registrationRequestPath)
    .registrationResponsePath(BuildConfig.registrationResponsePath)
    .authenticationRequestPath(BuildConfig.authenticationRequestPath)
    .authenticationResponsePath(BuildConfig.authenticationResponsePath)
    .deregistrationRequestPath(BuildConfig.deregistrationRequestPath)
    .dispatchTargetResourcePath(BuildConfig.dispatchTargetRegisterPath)
    .deviceResourcePath(BuildConfig.deviceResourcePath)
    .networkTimeoutInSeconds(BuildConfig.timeoutIntervalForNetworkRequestInSeconds.toLong())
    .authenticationMaxRetries(BuildConfig.authenticationMaxRetries)
    .authenticationRetryIntervalInSeconds(BuildConfig.authenticationRetryIntervalInSeconds.toLong())
    .facetId(metaDataProvider.facetId)
    .build()
