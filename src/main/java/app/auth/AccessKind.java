/*
 * Enumerates four access kinds: default, access, registration and named target.
 */
package app.auth;

public enum AccessKind {
    DEFAULT, ACCESS, REGISTRATION, NAMED_TARGET;
}
