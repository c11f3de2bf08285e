/*
 * Abstract component base that exposes configuration and account-session accessors to subclasses.
 * Its static getSettings obtains a ComponentBuilder through a remainder-based dispatcher, where
 * remainder 6 creates a new RequestBuilder12 and other remainders yield null.
 */
package app.auth;

public abstract class SdkComponent2 {
    SdkComponent2() {}

    public static Object dispatchStatic(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 6:
                return new RequestBuilder12();
            default:
                return null;
        }
    }

    abstract RequestOptions getConfiguration();

    static ComponentBuilder getSettings() {
        return (ComponentBuilder) dispatchStatic(87541);
    }

    abstract DeviceHandle getAccountSession();

    public abstract Object dispatch(int action, Object... args);
}
