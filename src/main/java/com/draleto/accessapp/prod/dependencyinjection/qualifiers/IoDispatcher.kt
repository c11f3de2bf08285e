/*
 * Qualifier that tells one dispatcher binding apart from others of the same type.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class IoDispatcher
