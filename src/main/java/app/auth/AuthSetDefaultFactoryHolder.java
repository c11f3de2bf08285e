package app.auth;

public class AuthSetDefaultFactoryHolder {
    public static Object instance() {
        return ProviderHolder2.getInstance();
    }
}
