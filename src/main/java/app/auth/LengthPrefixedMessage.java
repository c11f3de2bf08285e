/*
 * Serializes a message built from three byte parts that subclasses supply, giving the prefix raw
 * and the payload and suffix each behind a one-byte length, and exposes a factory and a dispatch
 * hook.
 */
package app.auth;

import java.nio.ByteBuffer;

public abstract class LengthPrefixedMessage {

    protected LengthPrefixedMessage() {}

    public static BytesTransform create() {
        return new KeyPairBuilder();
    }

    public abstract byte[] getPayload();

    public abstract byte[] getPrefix();

    public abstract byte[] getSuffix();

    /**
     * Returns null for every selector and argument list.
     */
    public Object dispatchCall(int selector, Object... args) {
        return null;
    }

    // prefix, then payload and suffix each preceded by a one-byte length
    public byte[] encode() {
        final int payloadLength = getPayload().length;
        final int prefixLength = getPrefix().length;
        final int suffixLength = getSuffix().length;
        // The extra 2 bytes hold the two length bytes; for example a 3-byte prefix, 4-byte payload
        // and 2-byte suffix give 3 + 4 + 2 + 2 = 11 bytes, and a length of 300 is written as its
        // low 8 bits, 44.
        return ByteBuffer.allocate(prefixLength + payloadLength + suffixLength + 2)
                .put(getPrefix())
                .put((byte) payloadLength)
                .put(getPayload())
                .put((byte) suffixLength)
                .put(getSuffix())
                .array();
    }
}
