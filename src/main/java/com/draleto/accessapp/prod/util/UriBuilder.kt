package com.draleto.accessapp.prod.util

import java.net.URI

object UriBuilder {
    /**
     * The base URL with the path appended, e.g. "https://host/" and "/a/b/" give "https://host/a/b/".
     */
    fun buildUrl(baseUrl: URI, path: String): URI =
        URI(baseUrl.toString().trimEnd('/') + "/" + path.trimStart('/'))
}
