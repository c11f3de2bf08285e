package app.auth;

/**
 * Public class with only a no-argument constructor and no state or behaviour.
 */
public class BaseHolder {
    public BaseHolder() {
    }
}
