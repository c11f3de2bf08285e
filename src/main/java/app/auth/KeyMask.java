package app.auth;

public class KeyMask {
    public static int value = 0;

    public static int value() {
        return value;
    }
}
