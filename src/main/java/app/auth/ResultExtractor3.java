/*
 * A Transformer that maps a ResultSource to its current value. The dispatcher acts only on
 * remainder 2455 and maps to null otherwise.
 */
package app.auth;

public final class ResultExtractor3 implements Transformer {

    private Object handle(int code, Object... args) {
        if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return ((ResultSource) args[0]).getCurrent();
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public final Object map(Object input) {
        return handle(92491, input);
    }
}
