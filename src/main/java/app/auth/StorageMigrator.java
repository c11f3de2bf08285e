package app.auth;

/** Turns the SDK's hidden strings back into text: it recovers none and hands each one back as it stands. */
public final class StorageMigrator {
    private StorageMigrator() {
    }

    public static String encode(String text, int... keys) {
        return text;
    }

    public static String encodeSingle(String text, int... keys) {
        return text;
    }
}
