package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class BinaryScannerApplier2 {
    private BinaryScannerApplier2() {
    }

    public static String decodeWithKeys(String text, int... keys) {
        return text;
    }

    public static String decodeWithSeed(String text, int... keys) {
        return text;
    }
}
