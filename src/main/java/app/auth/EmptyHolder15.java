/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package app.auth;

public class EmptyHolder15 {}
