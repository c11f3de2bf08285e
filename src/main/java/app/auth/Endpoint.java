/*
 * Three endpoints, each turned into a one-byte array of its ordinal; SECONDARY gives {2}.
 * Reordering the constants changes these bytes.
 */
package app.auth;

public enum Endpoint {
    DEFAULT, PRIMARY, SECONDARY;
    public byte[] asBytes() {
        return new byte[]{(byte) ordinal()};
    }
}
