/*
 * Binds the SDK's Configuration and the app's AppUserInteractionDelegate interfaces to their
 * default implementations. Injecting either interface yields the default class, which Dagger must
 * be able to construct itself.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules

import ch.nevis.mobile.sdk.api.Configuration

import com.draleto.accessapp.prod.fidosdk.AppUserInteractionDelegate
import com.draleto.accessapp.prod.fidosdk.DefaultUserInteractionDelegate
import com.draleto.accessapp.prod.fidosdk.configuration.DefaultSdkConfiguration

import dagger.Binds
import dagger.Module

@Module
interface SdkModule {
    @Binds
    fun bindSdkConfiguration(
        defaultSdkConfiguration: DefaultSdkConfiguration
    ): Configuration

    @Binds
    fun bindAppUserInteractionDelegate(
        defaultUserInteractionDelegate: DefaultUserInteractionDelegate
    ): AppUserInteractionDelegate
}
