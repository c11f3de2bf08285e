package com.draleto.accessapp.prod.network

import okhttp3.Interceptor
import okhttp3.Response

import javax.inject.Inject

/**
 * Names the app as the user agent of each request.
 */
class AppHeaderInterceptor @Inject constructor(
    private val customUserAgentHeaderProvider: CustomUserAgentHeaderProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", customUserAgentHeaderProvider.userAgent()).build())
}
