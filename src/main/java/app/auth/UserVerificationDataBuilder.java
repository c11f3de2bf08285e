/*
 * Abstract builder whose dispatch, fromKey and fromRaw all route through handle, which picks an
 * abstract subclass method by a computed selector.
 */
package app.auth;

public abstract class UserVerificationDataBuilder {
    abstract UserVerificationDataBuilder decodeBytes(byte[] bArr);

    abstract UserVerificationDataBuilder withFlag(boolean z);

    private Object handle(int opcode, Object... args) {
        // The selector is opcode modulo (MersenneTwister.nextInt() XOR a fixed constant); a zero
        // divisor throws ArithmeticException, and a non-negative opcode gives a non-negative
        // remainder.
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        UserVerificationDataBuilder builder;
        switch (selector) {
            case 1:
                builder = parseBytes((byte[]) args[0]);
                break;
            case 7:
                builder = decodeBytes((byte[]) args[0]);
                break;
            // Any selector other than 1 or 7 yields null, so fromKey and fromRaw then return null.
            default:
                return null;
        }
        return builder;
    }

    public abstract UserVerificationDataBuilder fromBytes(byte[] bArr);

    abstract UserVerificationDataBuilder parseBytes(byte[] data);

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public abstract UserVerificationData getKey();

    public UserVerificationDataBuilder fromKey(byte[] data) {
        return (UserVerificationDataBuilder) handle(35015, new Object[]{data});
    }

    public UserVerificationDataBuilder fromRaw(byte[] data) {
        return (UserVerificationDataBuilder) handle(220095, new Object[]{data});
    }

    public abstract UserVerificationDataBuilder withSize(int i);
}
