package app.auth;

public class Extension {
    public String getId() {
        return null;
    }
    public Object getOptionalData() {
        return null;
    }
}
