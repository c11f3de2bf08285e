package app.auth;

public class SessionFactory11Holder {
    public static Object instance() {
        return SingletonHolder6.getInstance();
    }
}
