package app.auth;

public class ContentEntry {
    public Object getContentType() {
        return null;
    }
}
