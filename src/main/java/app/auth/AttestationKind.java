/*
 * Enum with a single attestation kind, DEFAULT.
 */
package app.auth;

public enum AttestationKind {
    DEFAULT;
}
