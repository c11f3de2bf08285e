/*
 * Pairs an envelope key with raw bytes and converts that pair to and from a ChainElement tagged
 * SIGNATURE_DATA. parse validates the element, reads its ROOT child as the key and its PAYLOAD
 * child's payload as the bytes, then calls create, which builds an EncryptedBlob. getConfig goes
 * the other way: it combines the key's config with a PAYLOAD element parsed from getBytes. Static
 * entry points share dispatch; instance ones share dispatchMessage.
 */
package app.auth;

import java.util.ArrayList;
import java.util.List;

public abstract class SignedPayload
        implements ProtocolSource {
    protected SignedPayload() {}

    public static Object dispatch(int selector, Object... args) {
        // Any throwable, including the UafException that parse declares, leaves through rethrow
        // unchanged rather than wrapped.
        try {
            switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 4: {
                    AbstractEnvelopeFactory key = (AbstractEnvelopeFactory) args[0];
                    byte[] bytes = (byte[]) args[1];
                    return new EncryptedBlob(key, bytes);
                }
                case 5: {
                    ChainElement value = (ChainElement) args[0];
                    // The element is validated against SIGNATURE_DATA before its ROOT and PAYLOAD
                    // children are read.
                    value.validate(CipherMode.SIGNATURE_DATA);

                    // parse re-enters dispatch through create, so both static paths build the
                    // object in the same switch.
                    return create(AbstractEnvelopeFactory.parse(
                            value.require(CipherMode.ROOT)),
                            value.require(CipherMode.PAYLOAD).getPayload());
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private Object dispatchMessage(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2441:
                try {
                    ChainElement left = getKey().getConfig();
                    ChainElement right = ChainElement.parse(CipherMode.PAYLOAD, getBytes());
                    List<ChainElement> destination = new ArrayList<>();
                    // The key's config goes first and the payload element second in the combined
                    // list.
                    destination.add(left);
                    destination.add(right);
                    return ChainElement.combine(CipherMode.SIGNATURE_DATA, destination);
                } catch (UafException e) {
                    // The checked UafException is wrapped in IllegalStateException because
                    // getConfig declares no checked exceptions.
                    throw new IllegalStateException(e);
                }
        }
        return null;
    }

    public static SignedPayload parse(ChainElement value)
            throws UafException {
        return (SignedPayload) dispatch(132558, value);
    }

    public static SignedPayload create(AbstractEnvelopeFactory key, byte[] bytes) {
        return (SignedPayload) dispatch(102545, key, bytes);
    }

    public abstract AbstractEnvelopeFactory getKey();

    public abstract byte[] getBytes();

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatchMessage(150000);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchMessage(selector, args);
    }

    // Rethrows checked exceptions from the static dispatcher without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
