/*
 * Enumerates three key uses: SIGNATURE, ENCRYPTION and PRIVATE, in that order.
 */
package app.auth;

public enum KeyUsage {
    SIGNATURE, ENCRYPTION, PRIVATE;
}
