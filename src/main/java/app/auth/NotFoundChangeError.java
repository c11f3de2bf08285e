package app.auth;

public class NotFoundChangeError {
    public static Object create(String p0, WrappedException p1) {
        return null;
    }
}
