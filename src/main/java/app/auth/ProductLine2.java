package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class ProductLine2 {
    private ProductLine2() {
    }

    public static String dispatchStaticx(String text, int... keys) {
        return text;
    }
}
