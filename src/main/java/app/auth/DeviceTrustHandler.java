package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class DeviceTrustHandler {
    private DeviceTrustHandler() {
    }

    public static int getState() {
        return 0;
    }
}
