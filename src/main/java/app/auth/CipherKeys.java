package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class CipherKeys {
    private CipherKeys() {
    }

    public static final int[] KEY = {0};

    public static final int[] keys = {0};

    public static final int[] table = {0};

    public static final int[] values = {0};
}
