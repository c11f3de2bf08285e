package com.draleto.accessapp.prod.util

import android.text.Html
import android.text.Spanned

import com.draleto.accessapp.prod.BuildConfig

import javax.inject.Inject

/**
 * Turns server-provided HTML into styled text, keeping only the tags of
 * BuildConfig.allowedHtmlTagWhiteList; every other tag is dropped and its text kept.
 */
class HtmlTextUtils @Inject constructor() {
    fun fromHtml(html: String): Spanned = Html.fromHtml(sanitize(html), Html.FROM_HTML_MODE_LEGACY)

    fun sanitize(html: String): String = TAG.replace(html) { match ->
        val name = match.groupValues[1].lowercase()
        when {
            name !in BuildConfig.allowedHtmlTagWhiteList -> ""
            match.value.startsWith("</") -> "</$name>"
            else -> "<$name>"
        }
    }

    private companion object {
        val TAG = Regex("</?\\s*([a-zA-Z0-9]+)[^>]*>")
    }
}
