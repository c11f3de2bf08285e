/*
 * Immutable message holding a payload byte array and a list of byte-array chunks, and both are
 * required to be non-null. equals accepts any ProtocolMessage, reading the private field directly
 * when the other object is also this type and calling getPayload otherwise. hashCode mixes the
 * same two parts, and dispatch maps indices to the accessors before deferring to the superclass.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;

final class BytesProtocolMessage extends ProtocolMessage {

    private final byte[] bytes;
    private final List<byte[]> chain;

    /**
     * Both arguments are rejected with NullPointerException before they are stored, so later
     * methods can use them without checks. The array and list are kept as given.
     */
    BytesProtocolMessage(byte[] bytes, List<byte[]> chain) {
        if (bytes == null) {
            String message = StringCipher.decodeOneKey("",
                    (short) (SaltSeed.value() ^ 0xfffff544));
            throw new NullPointerException(message);
        }
        this.bytes = bytes;
        if (chain == null) {
            // decode the obfuscated message text
            short key = (short) (OffsetSeed.value() ^ 0x72d3);
            int[] codePoints = new int[17];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue((key ^ length) + alphabet.toValue(c));
                length++;
            }
            String message = new String(codePoints, 0, length);
            throw new NullPointerException(message);
        }
        this.chain = chain;
    }

    @Override
    public byte[] getPayload() {
        // Returns the internal array itself, so writes by the caller change this message's
        // equality and hash.
        return bytes;
    }

    @Override
    List<byte[]> getChunks() {
        return chain;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof ProtocolMessage) {
            ProtocolMessage other = (ProtocolMessage) o;
            final byte[] otherBytes;
            if (other instanceof BytesProtocolMessage) {
                otherBytes = ((BytesProtocolMessage) other).bytes;
            } else {
                otherBytes = other.getPayload();
            }
            // The payload is compared by content. List.equals compares the byte[] chunks with
            // Object.equals, which for arrays is identity, so equal but distinct chunk arrays make
            // two messages unequal.
            return Arrays.equals(bytes, otherBytes) && chain.equals(other.getChunks());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and then XORs in the payload's content hash, and repeats this for
        // the chunk list, whose hash depends on the array identities. This matches how equals
        // treats each part.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(bytes);
        h$ *= 1000003;
        h$ ^= chain.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        // Appends built text, the payload through Arrays.toString, more built text, and the chunk
        // list through List.toString, where each chunk prints as an array identity. A short
        // closing part comes last.
        StringBuilder builder = new StringBuilder();
        // decode the obfuscated text parts
        short prefixKey = (short) (CipherSeed.value() ^ 0x2e38);
        short prefixStep = (short) (CipherSeed.value() ^ 0x4312);
        int[] prefixCodePoints = new int[31];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int c = prefixCursor.nextChar();
            CharAlphabet alphabet = CharAlphabet.forChar(c);
            prefixCodePoints[prefixLength] = alphabet.fromValue((prefixLength * prefixStep ^ prefixKey) + alphabet.toValue(c));
            prefixLength++;
        }
        StringBuilder withBytes = builder.append(new String(prefixCodePoints, 0, prefixLength)).append(Arrays.toString(bytes));
        short middleKey = (short) (SaltSeed.value() ^ 0xffffaaf4);
        short middleStep = (short) (SaltSeed.value() ^ 0xffff882b);
        int[] middleCodePoints = new int[15];
        CharCursor middleCursor = new CharCursor("");
        int middleLength = 0;
        while (middleCursor.hasNext()) {
            int c = middleCursor.nextChar();
            CharAlphabet alphabet = CharAlphabet.forChar(c);
            int value = alphabet.toValue(c);
            middleCodePoints[middleLength] = alphabet.fromValue((CipherTable.VALUES[middleLength % CipherTable.VALUES.length]
                    ^ middleKey + middleKey + middleLength * middleStep) + value);
            middleLength++;
        }
        StringBuilder withChain = withBytes.append(new String(middleCodePoints, 0, middleLength)).append(chain);
        short suffixKey = (short) (MaskSeed.value() ^ 0xffffb71b);
        short suffixStep = (short) (MaskSeed.value() ^ 0xffff88ef);
        int[] suffixCodePoints = new int[1];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int c = suffixCursor.nextChar();
            CharAlphabet alphabet = CharAlphabet.forChar(c);
            suffixCodePoints[suffixLength] = alphabet.fromValue(suffixKey + suffixLength + alphabet.toValue(c) - suffixStep);
            suffixLength++;
        }
        return withChain.append(new String(suffixCodePoints, 0, suffixLength)).toString();
    }

    @Override
    public Object dispatch(int i, Object... os) {
        // super.dispatch receives the reduced index, not the original i.
        int index = i % (DispatchSeed.value() ^ 0xf15ead13);
        switch (index) {
            case 1:
                return getChunks();
            case 2:
                return getPayload();
            case 547:
                return equals(os[0]);
            case 1168:
                return hashCode();
            case 2190:
                return toString();
            default:
                return super.dispatch(index, os);
        }
    }
}
