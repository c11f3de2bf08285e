/*
 * Constructs a value from two shorts; the constructor stores neither argument.
 */
package app.auth;

public class ChecksumMismatch {
    public ChecksumMismatch(short p0, short p1) {
    }
}
