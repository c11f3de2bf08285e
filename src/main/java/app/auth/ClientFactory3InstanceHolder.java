package app.auth;

public class ClientFactory3InstanceHolder {
    public static Object instance() {
        return ErrorInstanceHolder.getInstance();
    }
}
