/*
 * Defines seven constants. flagValue gives 0 for each of them, fromFlags returns null for any
 * input, and getResult returns null.
 */
package app.auth;

import java.util.Set;

public enum ResultSource3 {
    FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH;
    public int flagValue() {
        return 0;
    }
    public static Set<ResultSource3> fromFlags(int p0) {
        return null;
    }
    public Object getResult() {
        return null;
    }
}
