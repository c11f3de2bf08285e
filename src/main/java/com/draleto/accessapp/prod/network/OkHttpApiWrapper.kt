package com.draleto.accessapp.prod.network

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Sends a request with a client; a seam between the app and OkHttp.
 */
interface OkHttpApiWrapper {
    fun enqueue(client: OkHttpClient, request: Request, callback: Callback)
}
