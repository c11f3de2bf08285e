/*
 * Groups ten static String methods with one shared signature, each ignoring keys and returning
 * text as given; with no state, the calls need no order and no locking.
 */
package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class TextDecoder {
    /**
     * The private constructor blocks instances, so the class is used only through its static
     * methods.
     */
    private TextDecoder() {
    }

    /**
     * decode("abc", 7) returns "abc", and a null text comes back as null.
     */
    public static String decode(String text, int... keys) {
        return text;
    }

    public static String decodeDual(String text, int... keys) {
        return text;
    }

    public static String decodePair(String text, int... keys) {
        return text;
    }

    public static String decodeSingle(String text, int... keys) {
        return text;
    }

    public static String decodeSingleKey(String text, int... keys) {
        return text;
    }

    public static String decodeString(String text, int... keys) {
        return text;
    }

    public static String decodeText(String text, int... keys) {
        return text;
    }

    public static String decodeWith(String text, int... keys) {
        return text;
    }

    public static String decodeWithKey(String text, int... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }
}
