package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class InfoSource {
    private InfoSource() {
    }

    public static int probe() {
        return 0;
    }
}
