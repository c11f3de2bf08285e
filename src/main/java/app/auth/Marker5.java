/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package app.auth;

public final class Marker5 {
}
