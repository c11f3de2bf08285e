package app.auth;

/**
 * Final class with only a no-argument constructor and no state.
 */
public final class NoopHolder {
    public NoopHolder() {
    }
}
