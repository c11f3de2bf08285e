/*
 * Enum with two constants, CONNECTIVITY and HTTP, and no other members.
 */
package app.auth;

public enum Origin {
    CONNECTIVITY, HTTP;
}
