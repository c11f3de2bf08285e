/*
 * Declares an empty class with no members. It is not final, so it can be subclassed.
 */
package app.auth;

public class EmptyHolder6 {}
