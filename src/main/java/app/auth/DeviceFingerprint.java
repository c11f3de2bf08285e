/*
 * An abstract base whose description, cause and server accessors return null unless a subclass
 * overrides them.
 */
package app.auth;

public abstract class DeviceFingerprint {
    public Object description() {
        return null;
    }
    public Object cause() {
        return null;
    }
    public Object server() {
        return null;
    }
}
