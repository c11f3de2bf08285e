/*
 * Declares an abstract builder of boolean options whose setters each return the builder. It adds
 * flag1 to flag9, which each forward one-to-one to a setter, and build, which returns
 * getFeatureSupport(). The flag numbering does not follow the order in which the setters are
 * declared, so check each flagN body before using it.
 */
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

    /**
     * The flag methods add no logic of their own, and each returns whatever the subclass setter
     * returns.
     */
    public OptionsBuilder2 flag1(boolean p0) {
        return setFlagEnabled(p0);
    }
    public OptionsBuilder2 flag2(boolean p0) {
        return setVisible(p0);
    }
    public OptionsBuilder2 flag3(boolean p0) {
        return setAllowFingerprint(p0);
    }
    public OptionsBuilder2 flag4(boolean p0) {
        return setAllowCache(p0);
    }
    public OptionsBuilder2 flag5(boolean p0) {
        return setRetryEnabled(p0);
    }
    public OptionsBuilder2 flag6(boolean p0) {
        return setAllowPasscode(p0);
    }
    public OptionsBuilder2 flag7(boolean p0) {
        return setAllowBiometric(p0);
    }
    public OptionsBuilder2 flag8(boolean p0) {
        return setTimeoutEnabled(p0);
    }
    public OptionsBuilder2 flag9(boolean p0) {
        return setCancelable(p0);
    }
    /**
     * build only delegates, so any checks on the chosen options happen in the subclass's
     * getFeatureSupport.
     */
    public FeatureSupport build() {
        return getFeatureSupport();
    }
}
