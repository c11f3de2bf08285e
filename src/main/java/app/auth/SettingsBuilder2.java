package app.auth;

public abstract class SettingsBuilder2 {
    public abstract OperationFlags build();
    public abstract SettingsBuilder2 setCached(boolean z);
    public abstract SettingsBuilder2 setCallback(DeviceHandle handle);
    public abstract SettingsBuilder2 setEnabled(boolean z);
    public abstract SettingsBuilder2 setMode(RequestOptions options);
    public abstract SettingsBuilder2 setName(String str);
    public abstract SettingsBuilder2 setSecure(boolean z);
    public abstract SettingsBuilder2 setStrict(boolean z);
    public abstract SettingsBuilder2 setVisible(boolean z);
    public abstract Object invoke(int i, Object... objArr);

    public Object setFlag16(boolean p0) {
        return null;
    }
    public Object withBlocked(boolean p0) {
        return null;
    }
}
