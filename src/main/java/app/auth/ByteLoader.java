package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ByteLoader {
    private ByteLoader() {
    }

    public static long nextLong() {
        return 0;
    }
}
