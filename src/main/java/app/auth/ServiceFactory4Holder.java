package app.auth;

public class ServiceFactory4Holder {
    public static Object getInstance() {
        return SharedInstance2.getInstance();
    }
}
