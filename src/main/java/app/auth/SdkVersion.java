/*
 * Answers Android API-level checks from an injected supplier of the level, defaulting to
 * DefaultContextSupplier. The instance checks compare that level against fixed thresholds, and the
 * named capability methods reuse them. OS authentication and biometric features follow the 29
 * check, while authenticator types and BiometricManager follow the 30 check.
 */
package app.auth;

import android.os.Build;

public class SdkVersion {

    private final ValueSupplier<Integer> apiLevel;

    public SdkVersion() {
        this(new DefaultContextSupplier());
    }

    /**
     * Lets code in this package supply a different level source in place of the device's own.
     */
    SdkVersion(ValueSupplier<Integer> apiLevel) {
        this.apiLevel = apiLevel;
    }

    /**
     * One case reads Build.VERSION.SDK_INT directly; the other goes through fetchSdkInt, which
     * routes back into this dispatcher.
     */
    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            case 6:
                return fetchSdkInt();
            case 9:
                return Build.VERSION.SDK_INT;
            default:
                return null;
        }
    }

    private Object checkApi(int code, Object... args) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            // Each case is a minimum level: with a level of 29, cases 1 to 3 give true and cases 4
            // and 5 give false. The supplier is queried again on every call.
            case 1:
                return apiLevel.get() >= 24;
            case 2:
                return apiLevel.get() >= 28;
            case 3:
                return apiLevel.get() >= 29;
            case 4:
                return apiLevel.get() >= 30;
            case 5:
                return apiLevel.get() >= 31;
            default:
                return null;
        }
    }

    public static Integer getSdkInt() {
        return (Integer) dispatchStatic(42523);
    }

    private static Integer fetchSdkInt() {
        return (Integer) dispatchStatic(45027);
    }

    public boolean supportsApi28() {
        return (boolean) checkApi(130054);
    }

    public boolean supportsApi31() {
        return (boolean) checkApi(237600);
    }

    public boolean supportsApi30() {
        return (boolean) checkApi(97543);
    }

    public boolean supportsApi29() {
        return (boolean) checkApi(25013);
    }

    public Object dispatch(int n, Object... targetObject) {
        return checkApi(n, targetObject);
    }

    public boolean supportsApi24() {
        return (boolean) checkApi(237596);
    }

    public boolean isOsAuthenticationSupported() {
        return supportsApi29();
    }
    public boolean supportsAuthenticatorTypes() {
        return supportsApi30();
    }
    public boolean supportsBiometricManager() {
        return supportsApi30();
    }
    public boolean supportsBiometricFeatures() {
        return supportsApi29();
    }
}
