/*
 * Transformer whose map turns a String into a HexValue through HexValue.of, routed via transform.
 */
package app.auth;

public final class StringTransformer implements Transformer {
    private Object transform(int method, Object... args) {
        // Converts only when the reduced method code leaves 2455, otherwise returns null. A
        // non-String argument throws ClassCastException.
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2455) {
            return null;
        }
        return HexValue.of((String) args[0]);
    }

    public Object invoke(int method, Object... args) {
        return transform(method, args);
    }

    @Override
    public final Object map(Object obj) {
        return transform(222543, obj);
    }
}
