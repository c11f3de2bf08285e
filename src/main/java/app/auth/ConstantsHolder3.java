/*
 * Declares an empty public final class with no fields or methods.
 */
package app.auth;

public final class ConstantsHolder3 {}
