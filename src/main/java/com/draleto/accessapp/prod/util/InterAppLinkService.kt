package com.draleto.accessapp.prod.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Returns to the app that opened this one with an x-callback-url link: the link's "x-success",
 * "x-error" and "x-cancel" URLs are kept when they are on the white list, and the one matching the
 * operation's result is opened once the configured time has passed.
 */
@Singleton
class InterAppLinkService @Inject constructor(private val configuration: XCallBackURIConfiguration) {
    enum class CallbackResult(val parameter: String) { SUCCESS("x-success"), ERROR("x-error"), CANCEL("x-cancel") }

    private var callbacks: Map<CallbackResult, Uri> = emptyMap()

    fun storeCallbacks(appLink: Uri) {
        callbacks = CallbackResult.values().mapNotNull { result ->
            appLink.getQueryParameter(result.parameter)?.takeIf(::isWhiteListed)?.let { result to Uri.parse(it) }
        }.toMap()
    }

    /**
     * Opens the stored callback for the result after the timeout; false when there is none.
     */
    fun returnToCaller(context: Context, result: CallbackResult): Boolean {
        val callback = callbacks[result] ?: return false
        callbacks = emptyMap()
        val intent = Intent(Intent.ACTION_VIEW, callback).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Handler(Looper.getMainLooper()).postDelayed(
            { context.startActivity(intent) },
            configuration.callbackUrlTimeoutInSeconds * 1000L
        )
        return true
    }

    private fun isWhiteListed(url: String): Boolean = configuration.callbackUrlWhiteList.any { prefix ->
        val pattern = prefix.split("*").joinToString("[^/?#:]*") { Regex.escape(it) }
        val rest = if (prefix.endsWith("://")) ".*" else "([/?#:].*)?"
        Regex("$pattern$rest", RegexOption.IGNORE_CASE).matches(url)
    }
}
