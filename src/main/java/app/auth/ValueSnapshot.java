/*
 * Declares an empty public class with no fields or methods.
 */
package app.auth;

public class ValueSnapshot {
}
