/*
 * Enum with a single constant, DEFAULT, and no other members.
 */
package app.auth;

public enum Options {
    DEFAULT;
}
