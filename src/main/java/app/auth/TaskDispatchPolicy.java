package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class TaskDispatchPolicy {
    private TaskDispatchPolicy() {
    }

    public static int getKey() {
        return 0;
    }
}
