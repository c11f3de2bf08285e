package app.auth;

public class NamedString {
    public NamedString(String p0) {
    }
}
