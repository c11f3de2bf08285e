/*
 * Declares a final class with no fields, methods or constructors.
 */
package app.auth;

public final class PlaceholderHolder {
}
