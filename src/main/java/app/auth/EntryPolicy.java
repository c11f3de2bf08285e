package app.auth;

public enum EntryPolicy {
    DEFAULT;
}
