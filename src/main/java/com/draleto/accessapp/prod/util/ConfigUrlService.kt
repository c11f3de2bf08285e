package com.draleto.accessapp.prod.util

import com.draleto.accessapp.prod.BuildConfig
import com.draleto.accessapp.prod.base.Settings
import com.draleto.accessapp.prod.util.uritemplate.UriTemplateExpander

import java.net.URI

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The FIDO servers the app may talk to: BuildConfig.baseUrl expanded with a domain of
 * BuildConfig.baseUrlDomainWhitelist. A run points the app at another server (a local one, say)
 * with the system property "accessapp.baseUrl" (e.g. "http://127.0.0.1:8080/"): that URL is then
 * the default server and its host is allowed as well.
 */
@Singleton
class ConfigUrlService @Inject constructor(
    @Suppress("unused") private val settings: Settings,
    private val uriTemplateExpander: UriTemplateExpander,
) {
    enum class CheckHostResult { WHITE_LIST_COMPLIANT, NOT_WHITE_LIST_COMPLIANT }

    private val baseUrlOverride: URI?
        get() = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }?.let(::URI)

    fun checkHost(host: String): CheckHostResult {
        val allowed = host.equals(baseUrlOverride?.host, ignoreCase = true) || BuildConfig.baseUrlDomainWhitelist.any { domain ->
            Regex(domain.split("*").joinToString("[^.]+") { Regex.escape(it) }, RegexOption.IGNORE_CASE).matches(host)
        }
        return if (allowed) CheckHostResult.WHITE_LIST_COMPLIANT else CheckHostResult.NOT_WHITE_LIST_COMPLIANT
    }

    /**
     * The base URL of the server that issued a redemption URL.
     */
    fun serverBaseUrlBaseForRedemptionUrl(redemptionUrl: URI): URI {
        val override = baseUrlOverride
        return if (override != null && redemptionUrl.host.equals(override.host, ignoreCase = true)) override
        else serverBaseUrl(redemptionUrl.host)
    }

    /**
     * The server used when no account names one: the override, else the first fixed domain of the
     * white list.
     */
    fun defaultServerBaseUrl(): URI =
        baseUrlOverride ?: serverBaseUrl(BuildConfig.baseUrlDomainWhitelist.first { '*' !in it })

    private fun serverBaseUrl(domain: String): URI = URI(uriTemplateExpander.expand(BuildConfig.baseUrl, mapOf("domain" to domain)))

    private companion object {
        const val BASE_URL_PROPERTY = "accessapp.baseUrl"
    }
}
