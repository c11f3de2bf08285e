/*
 * A Transformer whose map unwraps the given Filter2 through dispatch. The argument must be a
 * Filter2 or the cast fails, and a reduced selector other than 2455 returns null.
 */
package app.auth;

public final class ValueTransformer implements Transformer {
    private Object dispatch(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return ((Filter2) args[0]).unwrap();
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public final Object map(Object from) {
        return dispatch(82487, from);
    }
}
