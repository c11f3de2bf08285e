/*
 * A Transformer that maps an Alias to its getValue() result, through a dispatch that returns null
 * when the reduced code is not 2455.
 */
package app.auth;

public final class ValueExtractor3 implements Transformer {
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object[] os) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        // os[0] must be an Alias; a null or another type throws.
        return ((Alias) os[0]).getValue();
    }

    @Override
    public final Object map(Object alias) {
        return dispatch(92491, new Object[]{alias});
    }
}
