package app.auth;

public class TargetFactoryHolder {
    public static Object getInstance() {
        return DefaultInstanceHolder.getInstance();
    }
}
