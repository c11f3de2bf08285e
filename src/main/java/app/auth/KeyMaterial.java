/*
 * Key material that converts between raw bytes and a tagged chain element. fromBytes wraps the
 * bytes in a ByteArrayHolder. readFrom checks the KEY tag and rebuilds the key from the required
 * VALUE payload. getConfig encodes toBytes() back as a KEY entry. Work runs through dispatchers
 * selected by the code's remainder modulo the seed, and unmatched codes return null.
 */
package app.auth;

public abstract class KeyMaterial implements ConfigProvider {
    protected KeyMaterial() {
    }

    public abstract byte[] toBytes();

    public static KeyMaterial readFrom(ChainElement chain) throws UafException {
        return (KeyMaterial) dispatchFactory(25015, chain);
    }

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatchEncoded(150000);
    }

    public static KeyMaterial fromBytes(byte[] bytes) {
        return (KeyMaterial) dispatchFactory(90040, new Object[]{bytes});
    }

    // The operation is chosen by the remainder of the code modulo the dispatch seed.
    public static Object dispatchFactory(int opKey, Object... args) {
        try {
            KeyMaterial result;
            switch (opKey % (DispatchSeed.value() ^ 0xf15ead13)) {
                case 4:
                    byte[] rawBytes = (byte[]) args[0];
                    result = new ByteArrayHolder(rawBytes);
                    break;
                case 5:
                    ChainElement source = (ChainElement) args[0];
                    source.expectTag(CipherMode.KEY);
                    // The reading path ends in fromBytes, so keys read from a chain and keys built
                    // from bytes are the same holder type.
                    result = fromBytes(source.require(CipherMode.VALUE).getPayload());
                    break;
                default:
                    return null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private Object dispatchEncoded(int opKey, Object... args) {
        if (opKey % (DispatchSeed.value() ^ 0xf15ead13) != 2441) {
            return null;
        }
        return ChainEntries.createEntry(CipherMode.KEY, toBytes());
    }

    public Object dispatch(int opKey, Object... args) {
        return dispatchEncoded(opKey, args);
    }

    /**
     * The unchecked cast to T lets a checked exception pass a method with no throws clause; the
     * RuntimeException return type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int value() {
        return 0;
    }
}
