package app.auth;

public abstract class OptionsBuilder2 {
    public abstract OptionsBuilder2 setRetryEnabled(boolean value);
    public abstract OptionsBuilder2 setAllowCache(boolean allow);
    public abstract OptionsBuilder2 setAllowPasscode(boolean allow);
    public abstract OptionsBuilder2 setTimeoutEnabled(boolean value);
    public abstract OptionsBuilder2 setAllowBiometric(boolean allow);
    public abstract OptionsBuilder2 setAllowFingerprint(boolean allow);
    public abstract OptionsBuilder2 setCancelable(boolean value);
    public abstract OptionsBuilder2 setFlagEnabled(boolean allow);
    public abstract OptionsBuilder2 setVisible(boolean visible);


    public abstract Object invoke(int code, Object... args);
    public abstract FeatureSupport getFeatureSupport();

    public Object flag1(boolean p0) {
        return null;
    }
}
