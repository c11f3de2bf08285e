package app.auth;

public class ProviderFactory9Holder {
    public static Object getInstance() {
        return SharedInstanceHolder8.getInstance();
    }
}
