package app.auth;

public class SessionService extends DispatchedResource {
    public Object toBuilder() {
        return null;
    }
    public static SessionServiceBuilder getInstance() {
        return null;
    }
}
