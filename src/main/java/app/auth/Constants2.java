/*
 * Declares a final class with no members, so it cannot be subclassed or used for anything.
 */
package app.auth;

public final class Constants2 {}
