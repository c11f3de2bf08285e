package app.auth;

public class RequestExtension {
    public String getId() {
        return null;
    }
    public Object getData() {
        return null;
    }
}
