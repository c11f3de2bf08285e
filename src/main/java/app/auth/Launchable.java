/*
 * Marker interface: a TimedTask subtype that adds no methods of its own.
 */
package app.auth;

public interface Launchable extends TimedTask {
}
