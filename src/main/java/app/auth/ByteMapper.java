/*
 * Function that converts a byte array to its encoded string form with
 * SecureSessionStore.encodeBase64, reached by routing apply through dispatchConvert.
 */
package app.auth;

public final class ByteMapper implements ThrowingFunction {
    private Object dispatchConvert(int code, Object... args) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            case 2455:
                // A non-byte[] argument fails this cast with ClassCastException.
                return SecureSessionStore.encodeBase64((byte[]) args[0]);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... targetObject) {
        return dispatchConvert(n, targetObject);
    }

    @Override
    public final Object apply(Object transactionId) {
        return dispatchConvert(49974, transactionId);
    }
}
