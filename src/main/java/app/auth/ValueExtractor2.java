/*
 * Implements Transformer by returning the value of a ValueHolder passed to map, routed through
 * extractValue by an id and a divisor derived from MersenneTwister.nextInt(); unlisted remainders
 * return null.
 */
package app.auth;

/**
 *  This class is used to extract the value of a {@link ValueHolder}.
 *
 */
public final class ValueExtractor2 implements  Transformer {

    @Override
    public final Object map(Object param0) {

        return extractValue(67481, param0);
    }

    private Object extractValue(int n, Object... args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2455:
                // A non-ValueHolder argument throws ClassCastException, and a null argument fails
                // at the getValue call.
                ValueHolder valueHolder = (ValueHolder) args[0];
                return valueHolder.getValue();
        }
        return null;
    }


    public Object invokeDispatch(int n, Object... args) {
        return extractValue(n, args);
    }
}
