package app.auth;

public class FieldRegistry {
    public Object getEntries() {
        return null;
    }
}
