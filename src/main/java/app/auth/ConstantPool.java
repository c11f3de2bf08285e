package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class ConstantPool {
    private ConstantPool() {
    }

    public static int getKey() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt3() {
        return 0;
    }
}
