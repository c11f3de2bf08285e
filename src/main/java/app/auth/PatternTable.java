/*
 * build ignores its ByteArrayWrapper array and returns null rather than a table.
 */
package app.auth;

public class PatternTable {
    public static int[][] build(ByteArrayWrapper[] p0) {
        return null;
    }
}
