/*
 * Qualifier that picks out one executor service binding among several of its type.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class DefaultExecutorService
