package app.auth;

/**
 * Device info backed by a raw data blob.
 */
public abstract class DeviceInfo implements ConfigProvider {

    protected DeviceInfo() {
    }

    private Object encode(int opCode, Object... args) {
        if (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2441) return null;
        return UafTlvCodec.createEntry(CipherMode.CONFIG, encodeBytes());
    }
    public static Object dispatchFactory(int opCode, Object... args) {
        try {
            switch (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 4:
                    byte[] raw = (byte[]) args[0];
                    return new OpaqueBytes(raw);
                case 5:
                    ChainElement node = (ChainElement) args[0];
                    node.validate(CipherMode.CONFIG);
                    return fromBytes(node.require(CipherMode.PAYLOAD).getPayload());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Parses device info from a TLV node.
     *
     * @param node TLV node to parse data from.
     * @return Fully initialized DeviceInfo.
     * @throws UafException When parsing fails.
     */
    public static DeviceInfo read(ChainElement node) throws UafException {
        return (DeviceInfo) dispatchFactory(17512, node);
    }

    /**
     * Creates new device info from a raw data blob.
     *
     * @param value Raw data blob.
     * @return Fully initialized DeviceInfo.
     */
    public static DeviceInfo fromBytes(byte[] value) {
        return (DeviceInfo) dispatchFactory(112549, value);
    }

    /**
     * Encode data to single blob.
     *
     * @return Raw data blob.
     */
    public abstract byte[] encodeBytes();

    @Override
    public ChainElement toTlvNode() {
        return (ChainElement) encode(137495);
    }

    @Override
    public ChainElement getConfig() {
        return toTlvNode();
    }

    public Object dispatch(int opCode, Object... args) {
        return encode(opCode, args);
    }

    public static String decode(String text, short key1) {
        return text;
    }

    public String getInfo() {
        return null;
    }
    public void addEntry(AccountRecord2 p0) {
        
    }
}
