package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class DecoderKeys {
    private DecoderKeys() {
    }

    public static final int[] KEYS = {0};
}
