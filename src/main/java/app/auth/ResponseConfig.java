package app.auth;

public class ResponseConfig {
    public boolean getExtensions() {
        return false;
    }
}
