package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class LockErrorBase implements DeviceInformationChangeError.NoDeviceLockError {
    protected LockErrorBase() {}

    public static Object dispatch(int i, Object... objArr) {
        if (i % (DispatchSeed.value() ^ 0xf15ead13) != 2) {
            return null;
        }
        String str = (String) objArr[0];
        WrappedException wrappedException = (WrappedException) objArr[1];
        return new ErrorSummary(str, Optional.of(wrappedException));
    }

    static LockErrorBase create(String str, WrappedException wrappedException) {
        return (LockErrorBase) dispatch(232595, str, wrappedException);
    }
}
