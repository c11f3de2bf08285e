package app.auth;

/**
 * getInstance() returns null on every call, so no factory is held.
 */
public class ServiceFactoryHolder {
    public static Object getInstance() {
        return null;
    }
}
