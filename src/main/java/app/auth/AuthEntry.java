package app.auth;

public class AuthEntry {
    public ClientRequest getConfig() {
        return null;
    }
    public String getIdentifier() {
        return null;
    }
    public String getLabel() {
        return null;
    }
    public static AuthEntryBuilder createDefault() {
        return null;
    }
}
