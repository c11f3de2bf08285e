/*
 * Logs each request's method and URL on its way out, then the status code, URL and a
 * pretty-printed copy of the response body once the rest of the chain has answered.
 */
package com.draleto.accessapp.prod.network

import com.draleto.accessapp.prod.util.Ln
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException

import okhttp3.Interceptor
import okhttp3.Response

import javax.inject.Inject

/**
 * Logs each request and its response, a JSON body laid out by Gson.
 */
class AppLoggingInterceptor @Inject constructor(private val gson: Gson) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        Ln.d(TAG, "-->", request.method, request.url)
        val response = chain.proceed(request)
        // peekBody copies at most 64 KiB without consuming the body, so the caller still reads the
        // full response; a JSON body cut at that limit fails to parse and is logged as raw text.
        val body = response.peekBody(MAX_LOGGED_BYTES).string()
        Ln.d(TAG, "<--", response.code, request.url, format(body))
        return response
    }

    private fun format(body: String): String = try {
        gson.newBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(body))
    } catch (e: JsonSyntaxException) {
        body
    }

    private companion object {
        const val TAG = "AppLoggingInterceptor"
        const val MAX_LOGGED_BYTES = 64L * 1024
    }
}
