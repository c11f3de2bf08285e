package app.auth;

public class BearerProviderFinder_Factory {
    public static Object create() {
        return null;
    }
}
