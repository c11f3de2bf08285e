package com.draleto.accessapp.prod.network

import okhttp3.Headers

/**
 * Receives the outcome of a request of [AppNetworkManager]: any HTTP response, or a failure to
 * get one.
 */
interface NetworkResponseDelegate {
    fun onRequestSuccess(response: String?, code: Int, headers: Headers?)

    fun onRequestFailure(message: String?, code: Int)
}
