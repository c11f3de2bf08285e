package app.auth;

/**
 * A KeyStorageType with the single constant DEFAULT and no added members.
 */
public enum EntryPolicy implements KeyStorageType {
    DEFAULT;
}
