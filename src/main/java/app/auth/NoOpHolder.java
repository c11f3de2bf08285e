/*
 * Empty final class that declares no fields, methods or constructors of its own.
 */
package app.auth;

public final class NoOpHolder {
}
