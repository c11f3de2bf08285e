package app.auth;

public class ServiceFactoryHolder {
    public static Object getInstance() {
        return ValueHolder3.getValue();
    }
}
