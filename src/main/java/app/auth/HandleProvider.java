/*
 * Declares one accessor through which implementers supply a ConfigurableFactory instance.
 */
package app.auth;

public interface HandleProvider {
    ConfigurableFactory getHandle();
}
