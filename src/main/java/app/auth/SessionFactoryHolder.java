package app.auth;

public class SessionFactoryHolder {
    public static Object getInstance() {
        return ContextHolder2.getInstance();
    }
}
