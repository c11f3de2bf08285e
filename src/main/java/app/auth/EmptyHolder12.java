/*
 * Declares a final class with no members, so it cannot be extended.
 */
package app.auth;

public final class EmptyHolder12 {}
