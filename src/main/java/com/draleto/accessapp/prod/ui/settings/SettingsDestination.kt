/*
 * Sealed base type whose subclasses must share this package and module, allowing exhaustive when
 * checks.
 */
package com.draleto.accessapp.prod.ui.settings

sealed class SettingsDestination
