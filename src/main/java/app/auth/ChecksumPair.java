/*
 * Constructs a pair from two shorts; the constructor keeps neither value.
 */
package app.auth;

public class ChecksumPair {
    public ChecksumPair(short p0, short p1) {
    }
}
