/*
 * Abstract state that takes a device info, protocol message, key material or request builder
 * through selector methods, and validates the current ServiceBase. The with-methods and resolve
 * all go through dispatchState, which picks a branch by its selector's remainder, while
 * withRequestBuilder calls selectThird directly.
 */
package app.auth;

public abstract class SelectionState {
    abstract SelectionState selectFirst(DeviceInfo deviceInfo);

    abstract SelectionState selectRequest(ProtocolMessage protocolMessage);

    abstract SelectionState selectSecond(KeyMaterial keyMaterial);

    public abstract SelectionState selectThird(RequestBuilder7 requestBuilder7);

    public abstract ServiceBase current();

    public Object dispatch(int i, Object... objArr) {
        return dispatchState(i, objArr);
    }

    public ServiceBase resolve() throws UafException {
        return (ServiceBase) dispatchState(135059);
    }

    private Object dispatchState(int i, Object... objArr) {
        // The whole switch sits inside the try so that a checked UafException from validation can
        // leave this method, which declares none, through sneakyThrow.
        try {
            int i2 = i % (DispatchSeed.value() ^ 0xf15ead13);
            Object result;
            // Remainder 1 passes objArr[0] to selectSecond, 2 to selectRequest and 3 to
            // selectFirst. Remainder 5 validates current(), and any other selector returns null.
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 5) {
                            return null;
                        }
                        ServiceBase current = current();
                        result = current;
                        // Exactly one of the three optional parts must be set.
                        int present = current.findSecondary().isPresent() ? 1 : 0;
                        if (current.findTertiary().isPresent()) {
                            present++;
                        }
                        if (current.findQuaternary().isPresent()) {
                            present++;
                        }
                        if (present != 1) {
                            // A verbose log entry with the client-error description is written
                            // before the throw.
                            DebugLog.v(ServiceBase.logTag(), ErrorCode.CLIENT_ERROR.describe());
                            // The message is a decoded prefix, then the count, then a decoded
                            // suffix, and the error code is INVALID_STATE.
                            throw new UafException(ErrorCode.INVALID_STATE,
                                    PrefixDecoder.decode("",
                                    (short) (MessageSeed.value() ^ 0x1838)) + present
                                    + SuffixDecoder.decode("",
                                    (short) (SuffixSeed.value() ^ 0x1b33)));
                        }
                    } else {
                        // The argument is cast from position 0. A wrong type raises
                        // ClassCastException inside the try, and it is rethrown unchanged.
                        DeviceInfo deviceInfo = (DeviceInfo) objArr[0];
                        result = selectFirst(deviceInfo);
                    }
                } else {
                    ProtocolMessage protocolMessage = (ProtocolMessage) objArr[0];
                    result = selectRequest(protocolMessage);
                }
            } else {
                KeyMaterial keyMaterial = (KeyMaterial) objArr[0];
                result = selectSecond(keyMaterial);
            }
            return result;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public SelectionState withFirst(DeviceInfo deviceInfo) {
        return (SelectionState) dispatchState(15009, deviceInfo);
    }

    public SelectionState withRequest(ProtocolMessage protocolMessage) {
        return (SelectionState) dispatchState(132555, protocolMessage);
    }

    public SelectionState withSecond(KeyMaterial keyMaterial) {
        return (SelectionState) dispatchState(7504, keyMaterial);
    }

    /**
     * T is inferred as RuntimeException where this is called, so checked throwables pass through
     * unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    public SelectionState withRequestBuilder(RequestBuilder7 p0) {
        return selectThird(p0);
    }
}
