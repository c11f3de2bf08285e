package app.auth;

public class ClientFactory8Holder {
    public static Object getInstance() {
        return ProviderHolder3.getInstance();
    }
}
