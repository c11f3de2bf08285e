/*
 * Declares an abstract type whose subclasses supply accessors and a varargs invoke entry point.
 */
package app.auth;

import java.util.List;

public abstract class UsernameAuthToken {
    public abstract Environment getSettings();
    public abstract int getCount();
    public abstract Credential getConfig();
    public abstract int getVersion();
    public abstract String getKey();
    public abstract boolean isEnabled();
    public abstract List<String> getItems();
    /**
     * Package-private abstract methods can be overridden only from app.auth, so any concrete
     * subclass must live in that package.
     */
    abstract String getLabel();
    abstract byte[] getPayload();
    public abstract RequestBuilder9 getProvider();
    public abstract Object invoke(int p0, Object... p1);
}
