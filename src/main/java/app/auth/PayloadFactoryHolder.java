package app.auth;

public class PayloadFactoryHolder {
    public static Object instance() {
        return SingletonHolder21.getInstance();
    }
}
