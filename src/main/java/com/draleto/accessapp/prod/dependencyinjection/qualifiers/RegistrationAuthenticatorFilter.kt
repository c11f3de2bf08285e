/*
 * Qualifier that tells the registration authenticator-filter binding apart from others of its
 * type.
 */
package com.draleto.accessapp.prod.dependencyinjection.qualifiers

import javax.inject.Qualifier

@Qualifier
annotation class RegistrationAuthenticatorFilter
