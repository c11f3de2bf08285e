/*
 * Transformer that treats its input as an Alias and returns its unwrap() result through a
 * seed-selected dispatch branch, or null otherwise.
 */
package app.auth;

public final class SignedValueExtractor implements Transformer {

    @Override
    public final Object map(Object alias) {
        return dispatch(195032, alias);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2455:
                // Input that is not an Alias throws ClassCastException.
                return ((Alias) args[0]).unwrap();
        }
        return null;
    }
}
