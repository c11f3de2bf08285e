/*
 * Abstract pair of two strings. The static factory of passes a fixed selector to createImpl, which
 * creates a StringPairKey only when the selector's remainder against the MersenneTwister-derived
 * divisor is 5, and returns null otherwise.
 */
package app.auth;

public abstract class StringPair2 {
    protected StringPair2() {
    }

    public static Object createImpl(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 5) {
            return null;
        }
        String first = (String) args[0];
        String second = (String) args[1];
        // Both strings are passed on as given, with no null check here.
        return new StringPairKey(first, second);
    }

    public static StringPair2 of(String first, String second) {
        // The cast relies on StringPairKey being a StringPair2; a null from an unmatched route is
        // returned as null.
        return (StringPair2) createImpl(202586, first, second);
    }

    public abstract Object dispatch(int selector, Object... args);

    public abstract String getFirst();

    public abstract String getSecond();
}
