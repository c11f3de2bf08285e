package app.auth;

public enum EntryKey {
    DEFAULT_KEY, DEFAULT;
    public Object label() {
        return name();
    }
}
