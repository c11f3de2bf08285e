/*
 * Dagger map key that lets multibound entries be keyed by a BindingKey2 value.
 */
package ch.nevis.mobile.sdk.dependencyinjection.config.qualifiers.asm;

import dagger.MapKey;

import app.auth.BindingKey2;

@MapKey
public @interface AsmRequestProcessorType {
    BindingKey2 value();
}
