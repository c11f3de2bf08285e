package com.draleto.accessapp.prod.util

import android.content.Intent
import android.net.Uri

import com.draleto.accessapp.prod.BuildConfig

/**
 * Reads the app links the app is opened with: https links to one of BuildConfig.deepLinkDomains
 * and links with one of BuildConfig.customerUriSchemes.
 */
class IntentProcessor {
    /**
     * The base64 out-of-band payload of an app link, from its "dispatchTokenResponse" parameter;
     * null for any other intent.
     */
    fun extractOutOfBandPayload(intent: Intent?): String? {
        val uri = appLink(intent) ?: return null
        return uri.getQueryParameter(PAYLOAD_PARAMETER)?.takeIf { it.isNotBlank() }
    }

    fun appLink(intent: Intent?): Uri? {
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data ?: return null
        val isDeepLink = uri.scheme == "https" && uri.host in BuildConfig.deepLinkDomains
        return uri.takeIf { isDeepLink || uri.scheme in BuildConfig.customerUriSchemes }
    }

    private companion object {
        const val PAYLOAD_PARAMETER = "dispatchTokenResponse"
    }
}
