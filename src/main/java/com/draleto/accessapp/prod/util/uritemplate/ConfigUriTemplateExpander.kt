package com.draleto.accessapp.prod.util.uritemplate

import java.util.Locale

import javax.inject.Inject

/**
 * Expands the URLs of the app's configuration, whose only variable is "{lang}", the language of
 * the device.
 */
class ConfigUriTemplateExpander @Inject constructor(private val uriTemplateExpander: UriTemplateExpander) {
    fun expand(template: String): String = uriTemplateExpander.expand(template, mapOf("lang" to Locale.getDefault().language))
}
