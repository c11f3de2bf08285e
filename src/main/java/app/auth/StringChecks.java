package app.auth;

public class StringChecks {
    public static boolean isEmpty(String p0) {
        return false;
    }
    public static boolean isNullOrEmpty(String p0) {
        return false;
    }
}
