package com.draleto.accessapp.prod.network

import ch.nevis.mobile.sdk.api.Configuration

import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Plain HTTP requests of the app itself (outside the SDK's operations), with the app's headers,
 * logging and the SDK's network timeout.
 */
@Singleton
class AppNetworkManager @Inject constructor(
    appHeaderInterceptor: AppHeaderInterceptor,
    appLoggingInterceptor: AppLoggingInterceptor,
    sdkConfiguration: Configuration,
    private val okHttpApiWrapper: OkHttpApiWrapper,
) {
    private val client = OkHttpClient.Builder()
        .addInterceptor(appHeaderInterceptor)
        .addInterceptor(appLoggingInterceptor)
        .callTimeout(sdkConfiguration.networkTimeoutInSeconds().toLong(), TimeUnit.SECONDS)
        .build()

    /**
     * Posts the parameters as a form; the delegate gets any HTTP response, or the failure with
     * code -1.
     */
    fun doPost(url: String, parameters: Map<String, String>, delegate: NetworkResponseDelegate) {
        val body = FormBody.Builder().apply { parameters.forEach { (name, value) -> add(name, value) } }.build()
        okHttpApiWrapper.enqueue(client, Request.Builder().url(url).post(body).build(), object : Callback {
            override fun onResponse(call: Call, response: Response) = response.use {
                delegate.onRequestSuccess(it.body?.string(), it.code, it.headers)
            }

            override fun onFailure(call: Call, e: IOException) = delegate.onRequestFailure(e.message, -1)
        })
    }
}
