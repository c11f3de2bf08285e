package app.auth;

public class MessageFormatter2_Factory {
    public static Object create() {
        return null;
    }
}
