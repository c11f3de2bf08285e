package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class HostFileReader3 {
    private HostFileReader3() {
    }

    public static int nextShort() {
        return 0;
    }
}
