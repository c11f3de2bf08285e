/*
 * Holds a one-element key array filled from TableSeed when the class loads.
 */
package app.auth;

public class KeyTable2 {

    public static long[] keys = createKeys();

    public static long[] createKeys() {
        return new long[]{TableSeed.value()};
    }

    public static int nextKey() {
        return 0;
    }
}
