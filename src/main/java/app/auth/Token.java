/*
 * Enum with the single constant BEARER_SOURCE, so values() has length one.
 */
package app.auth;

public enum Token {
    BEARER_SOURCE;
}
