/*
 * Sends each request asynchronously on a new call from the given client, reporting to the
 * callback.
 */
package com.draleto.accessapp.prod.network

import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request

class DefaultOkHttpApiWrapper : OkHttpApiWrapper {
    override fun enqueue(client: OkHttpClient, request: Request, callback: Callback) {
        client.newCall(request).enqueue(callback)
    }
}
