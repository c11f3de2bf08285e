/*
 * createEntry ignores its cipher mode and bytes and returns null.
 */
package app.auth;

public class ChainEntries {
    public static Object createEntry(CipherMode p0, byte[] p1) {
        return null;
    }
}
