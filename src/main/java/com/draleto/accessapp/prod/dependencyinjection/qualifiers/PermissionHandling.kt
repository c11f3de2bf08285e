/*
 * Qualifier whose string value separates bindings of one type, one binding per value.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class PermissionHandling(val value: String)
