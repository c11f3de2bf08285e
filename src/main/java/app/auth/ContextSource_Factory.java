package app.auth;

public class ContextSource_Factory {
    public static Object create() {
        return null;
    }
}
