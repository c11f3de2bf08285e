package com.draleto.accessapp.prod.util.uritemplate

import javax.inject.Inject

/**
 * Expands the simple variables of a URI template: each "{name}" becomes the value given for it,
 * percent-encoded except for unreserved characters; a variable without a value becomes empty.
 */
class UriTemplateExpander @Inject constructor() {
    fun expand(template: String, variables: Map<String, String>): String =
        VARIABLE.replace(template) { match -> encode(variables[match.groupValues[1]].orEmpty()) }

    private fun encode(value: String): String = buildString {
        value.toByteArray(Charsets.UTF_8).forEach { byte ->
            val char = (byte.toInt() and 0xff).toChar()
            if (char.isLetterOrDigit() && char.code < 128 || char in "-._~") append(char) else append("%%%02X".format(byte.toInt() and 0xff))
        }
    }

    private companion object {
        val VARIABLE = Regex("\\{([A-Za-z0-9_]+)\\}")
    }
}
