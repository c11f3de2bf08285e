/*
 * Dagger map key for provider methods that keys multibound entries by a TimedTask subclass.
 * Runtime retention keeps the key readable through reflection.
 */
package ch.nevis.mobile.sdk.dependencyinjection.config.qualifiers.hardening;

import dagger.MapKey;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.auth.TimedTask;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@MapKey
public @interface HardeningGuard {

    Class<? extends TimedTask> value();

}
