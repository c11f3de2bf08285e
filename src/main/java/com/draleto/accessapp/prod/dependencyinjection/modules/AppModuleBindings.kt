/*
 * Any injection of XCallBackURIConfiguration receives DefaultXCallBackURIConfiguration. The @Binds
 * method has no body, so Dagger must be able to construct that class itself.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules

import com.draleto.accessapp.prod.util.DefaultXCallBackURIConfiguration
import com.draleto.accessapp.prod.util.XCallBackURIConfiguration

import dagger.Binds
import dagger.Module

@Module
interface AppModuleBindings {
    @Binds
    fun provideXCallBackURLConfiguration(
        defaultXCallBackURIConfiguration: DefaultXCallBackURIConfiguration,
    ): XCallBackURIConfiguration
}
