package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class KeySchedule {
    private KeySchedule() {
    }

    public static int currentKey() {
        return 0;
    }
}
