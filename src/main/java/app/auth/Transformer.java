/*
 * Single-method mapping from T to R; the static decode returns its text argument unchanged.
 */
package app.auth;

@FunctionalInterface
public interface Transformer<T, R>
{
    R map(T object);

    public static String decode(String text, short key1) {
        return text;
    }
}
