/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package app.auth;

public final class EmptyMarker6 {}
