/*
 * Abstract fluent builder for OperationFlags. Subclasses implement seven abstract setters plus
 * build, and every other setter is an alias that forwards, sometimes over several hops, to one of
 * them. Aliases call through intermediate public methods, so overriding an intermediate such as
 * setName changes every alias routed through it.
 */
package app.auth;

public abstract class SettingsBuilder2 {
    public abstract OperationFlags build();
    /**
     * Reached from withAllowed through setFlag32; all three end in setCancelable.
     */
    public SettingsBuilder2 setCached(boolean z) {
        return setCancelable(z);
    }
    public SettingsBuilder2 setCallback(DeviceHandle handle) {
        return setCheckOptions(handle);
    }
    public abstract SettingsBuilder2 setEnabled(boolean z);
    public SettingsBuilder2 setMode(RequestOptions options) {
        return setDecorator(options);
    }
    public SettingsBuilder2 setName(String str) {
        return setPrompt(str);
    }
    /**
     * End of the chain withBlocked, setFlag1, setSecure, all of which end in setDismissible.
     */
    public SettingsBuilder2 setSecure(boolean z) {
        return setDismissible(z);
    }
    /**
     * withPolicy and setFlag16 also arrive here and end in setRemembered.
     */
    public SettingsBuilder2 setStrict(boolean z) {
        return setRemembered(z);
    }
    public abstract SettingsBuilder2 setVisible(boolean z);
    public abstract SettingsBuilder2 setCancelable(boolean z);
    public abstract SettingsBuilder2 setRemembered(boolean z);
    public abstract SettingsBuilder2 setDismissible(boolean z);
    public abstract SettingsBuilder2 setCheckOptions(DeviceHandle handle);
    public abstract SettingsBuilder2 setDecorator(RequestOptions options);
    public abstract SettingsBuilder2 setPrompt(String str);
    public abstract Object invoke(int i, Object... objArr);

    /**
     * Each setFlag alias feeds one named setter; setFlag64 and setFlag128 reach setEnabled and
     * setVisible directly.
     */
    public SettingsBuilder2 setFlag1(boolean z) {
        return setSecure(z);
    }
    public SettingsBuilder2 setFlag16(boolean z) {
        return setStrict(z);
    }
    public SettingsBuilder2 setFlag32(boolean z) {
        return setCached(z);
    }
    public SettingsBuilder2 setFlag64(boolean z) {
        return setEnabled(z);
    }
    public SettingsBuilder2 setFlag128(boolean z) {
        return setVisible(z);
    }
    public SettingsBuilder2 setKind(DeviceHandle handle) {
        return setCallback(handle);
    }
    public SettingsBuilder2 setSeparator(String str) {
        return setName(str);
    }
    public SettingsBuilder2 withBlocked(boolean z) {
        return setFlag1(z);
    }
    public SettingsBuilder2 withPolicy(boolean z) {
        return setFlag16(z);
    }
    public SettingsBuilder2 withAllowed(boolean z) {
        return setFlag32(z);
    }
    public SettingsBuilder2 withSupported(boolean z) {
        return setFlag64(z);
    }
    public SettingsBuilder2 withKnown(boolean z) {
        return setFlag128(z);
    }
    /**
     * withTag and setSeparator are interchangeable; both reach setPrompt through setName.
     */
    public SettingsBuilder2 withTag(String str) {
        return setName(str);
    }
    public SettingsBuilder2 withAccountSession(DeviceHandle handle) {
        return setCallback(handle);
    }
    public SettingsBuilder2 withConfiguration(RequestOptions options) {
        return setMode(options);
    }
}
