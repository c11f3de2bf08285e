/*
 * Returns the given text unchanged; the key argument is ignored.
 */
package app.auth;

public final class FidoConstants {

    public static String decodeString(String text, short key1) {
        return text;
    }
}
