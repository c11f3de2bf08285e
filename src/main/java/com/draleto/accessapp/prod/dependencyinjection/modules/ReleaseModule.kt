/*
 * Supplies DefaultOkHttpApiWrapper wherever OkHttpApiWrapper is injected; it is unscoped, so each
 * injection gets a new wrapper.
 */
package com.draleto.accessapp.prod.dependencyinjection.modules

import com.draleto.accessapp.prod.network.DefaultOkHttpApiWrapper
import com.draleto.accessapp.prod.network.OkHttpApiWrapper

import dagger.Module
import dagger.Provides

@Module
object ReleaseModule {
    @[Provides]
    fun provideOkHttpApiWrapper(): OkHttpApiWrapper = DefaultOkHttpApiWrapper()
}
