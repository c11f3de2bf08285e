/*
 * Supplies the callback URL allow list and timeout from the build and the settings.
 */
package com.draleto.accessapp.prod.util

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.base.Settings

import javax.inject.Inject

class DefaultXCallBackURIConfiguration @Inject constructor(private val settings: Settings) : XCallBackURIConfiguration {
    /**
     * Each read builds a new list from BuildConfig.
     */
    override val callbackUrlWhiteList: List<String>
        get() = BuildConfig.callbackUrlWhiteList.toList()

    /**
     * Read from settings on every access, so a change applies to the next callback.
     */
    override val callbackUrlTimeoutInSeconds: Int
        get() = settings.callbackUrlTimeoutInSeconds
}
