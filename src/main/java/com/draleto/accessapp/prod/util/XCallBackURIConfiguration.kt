package com.draleto.accessapp.prod.util

/**
 * Where and when the app may return to the app that opened it through an x-callback-url link.
 */
interface XCallBackURIConfiguration {
    /** Allowed callback URL prefixes; "*" stands for any part of a host. */
    val callbackUrlWhiteList: List<String>

    /** How long the result is shown before the app returns to the caller. */
    val callbackUrlTimeoutInSeconds: Int
}
