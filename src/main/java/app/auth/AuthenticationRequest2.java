/*
 * Abstract request base whose accessors return fixed defaults (zero flags, null values), leaving
 * only invokeDispatch for subclasses to implement.
 */
package app.auth;

public abstract class AuthenticationRequest2 {
    public int getFlags() {
        return 0;
    }
    Object getOp() {
        return null;
    }
    Object getLifetimeMillis() {
        return null;
    }
    Object getUafRequest() {
        return null;
    }
    public abstract Object invokeDispatch(int p0, Object... p1);
}
