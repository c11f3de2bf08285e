/*
 * Maps a ResultSource3 to its getResult value through a selector switch. When that case is chosen,
 * an argument of another type throws ClassCastException; an unmatched selector returns null.
 */
package app.auth;

/**
 * Provides a method to map {@link ResultSource3} to result.
 *
 */
public final class ResultDelegate implements Transformer {

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object map(final Object resultSource) {
        return dispatch(197533, resultSource);
    }

    private Object dispatch(final int selector, final Object... args) {
        Object expr = null;
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2455:
                expr = ((ResultSource3) args[0]).getResult();
                break;
        }
        return expr;
    }


    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
