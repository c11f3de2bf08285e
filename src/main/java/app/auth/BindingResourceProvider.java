package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class BindingResourceProvider {
    private BindingResourceProvider() {
    }

    public static String decodeLabel(String text, int... keys) {
        return text;
    }
}
