/*
 * Adapts a stored Descriptor2 key into a ThrowingFunction. apply sends a fixed token to dispatch,
 * and dispatch's one listed case casts the argument to a byte array and passes it, with the key,
 * to SecureSessionStore.encryptTokenStatic.
 */
package app.auth;

public final class ByteCodec implements ThrowingFunction {
    public final Descriptor2 key;

    public ByteCodec(Descriptor2 key) {
        this.key = key;
    }

    @Override
    public final Object apply(Object arg) {
        return dispatch(207537, arg);
    }

    private Object dispatch(int _token, Object... args) {
        Object result = null;
        // Any remainder that matches no listed case leaves result null.
        switch (_token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            default: break;
            case 0x997:
                result = SecureSessionStore.encryptTokenStatic(key, (byte[]) args[0]);
                break;
        }
        return result;
    }

    public java.lang.Object invoke(int _token, java.lang.Object... args) {
        return dispatch(_token, args);
    }

    public static String decode(String text, short key1) {
        // Returns text unchanged and ignores key1.
        return text;
    }
}
