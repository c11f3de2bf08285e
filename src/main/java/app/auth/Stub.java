/*
 * Declares an empty final class that has no fields or methods.
 */
package app.auth;

public final class Stub {
}
