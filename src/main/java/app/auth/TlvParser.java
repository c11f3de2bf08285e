/*
 * Splits a byte array of back-to-back tag-length-value records into an unmodifiable list of
 * ChainElement, each record being a 2-byte tag, a 2-byte length and that many value bytes.
 * parseTlv walks the records in dispatchStatic case 5, checking unread bytes, reading tag and
 * length, and confirming the value fits before copying it out for ChainElement.parse. Length
 * problems raise UafException with INVALID_LENGTH, and the dispatchers catch every throwable and
 * rethrow it unchecked so it reaches callers as thrown. The instance method parse keeps no state
 * and delegates to parseTlv.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class TlvParser {
    private static final int LENGTH_SIZE = 2;
    private static final int TAG_SIZE = 2;

    @Inject
    public TlvParser() {
    }

    private static void checkLength(int remainingLength, int tlvLength) throws UafException {
        dispatchStatic(195082, Integer.valueOf(remainingLength), Integer.valueOf(tlvLength));
    }

    private static void checkRemaining(int remaining) throws UafException {
        dispatchStatic(165069, Integer.valueOf(remaining));
    }

    private static CipherMode readTag(byte[] value, int offset) throws UafException {
        return (CipherMode) dispatchStatic(10011, value, Integer.valueOf(offset));
    }

    private static int readLength(byte[] value, int offset) {
        return ((Integer) dispatchStatic(182579, value, Integer.valueOf(offset))).intValue();
    }

    static List<ChainElement> parseTlv(byte[] value) throws UafException {
        return (List) dispatchStatic(97544, value);
    }

    public static Object dispatchStatic(int id, Object... args) {
        try {
            switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 3:
                    int dataLength = ((Integer) args[0]).intValue();
                    // Four bytes is one tag plus one length field, the least a record can occupy;
                    // the message is decoded text plus the count.
                    if (dataLength < 4) {
                        throw new UafException(ErrorCode.INVALID_LENGTH, SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x30cb), (short) (SeedState.getKey() ^ 0x69e)) + dataLength);
                    }
                    return null;
                case 4:
                    int remainingLength = ((Integer) args[0]).intValue();
                    int tlvLength = ((Integer) args[1]).intValue();
                    // Equal counts pass, since a value may end exactly at the end of the array.
                    if (remainingLength >= tlvLength) {
                        return null;
                    }
                    ErrorCode errorCode = ErrorCode.INVALID_LENGTH;
                    StringBuilder append = new StringBuilder().append(ObfuscatedStrings.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff763))).append(tlvLength);
                    short middleKey = (short) (RandomSource4.nextRandomInt() ^ 56954);
                    int[] middleChars = new int[21];
                    CharCodeReader middleReader = new CharCodeReader("");
                    int middleLength = 0;
                    while (middleReader.hasNext()) {
                        int nextChar = middleReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                        middleChars[middleLength] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (middleLength ^ middleKey));
                        middleLength++;
                    }
                    // The message joins decoded text, the declared length, more decoded text and
                    // the bytes actually left.
                    throw new UafException(errorCode, append.append(new String(middleChars, 0, middleLength)).append(remainingLength).toString());
                case 5:
                    byte[] tlv = (byte[]) args[0];
                    List<ChainElement> parsedTlvs = new ArrayList<>();
                    int index = 0;
                    // For a 7-byte input whose length field yields 3: index 0, valueStart 4, 3
                    // bytes left so the check passes, index becomes 7 and the loop ends with one
                    // element. An empty array skips the loop and returns an empty list.
                    while (index < tlv.length) {
                        // Checked with the unread byte count before any read at this index.
                        checkRemaining(tlv.length - index);
                        CipherMode elementTag = readTag(tlv, index);
                        int elementLength = readLength(tlv, index);
                        int valueStart = index + TAG_SIZE + LENGTH_SIZE;
                        // The bytes after the header are compared with the declared length before
                        // the value is copied.
                        checkLength(tlv.length - valueStart, elementLength);
                        index = valueStart + elementLength;
                        // copyOfRange gives ChainElement.parse its own array of exactly
                        // elementLength bytes, and index already points at the next record.
                        parsedTlvs.add(ChainElement.parse(elementTag, Arrays.copyOfRange(tlv, valueStart, index)));
                    }
                    // Callers get a read-only view; add or remove throws
                    // UnsupportedOperationException.
                    return Collections.unmodifiableList(parsedTlvs);
                case 6:
                    byte[] lengthSource = (byte[]) args[0];
                    int lengthOffset = ((Integer) args[1]).intValue();
                    // The length sits right after the tag, from offset + 2 up to offset + 4, and
                    // ByteCodec2.bytesToInt turns those two bytes into the count.
                    return ByteCodec2.bytesToInt(Arrays.copyOfRange(lengthSource, lengthOffset + TAG_SIZE, lengthOffset + TAG_SIZE + LENGTH_SIZE));
                case 7:
                    byte[] tagSource = (byte[]) args[0];
                    int tagOffset = ((Integer) args[1]).intValue();
                    // The tag is the first two bytes of the record, turned into a CipherMode by
                    // fromBytes.
                    return CipherMode.fromBytes(Arrays.copyOfRange(tagSource, tagOffset, tagOffset + TAG_SIZE));
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The raw List cast is unchecked; the list comes from parseTlv through invokeInstance.
     */
    public List<ChainElement> parse(byte[] tlv) throws UafException {
        return (List) invokeInstance(140057, tlv);
    }

    private Object invokeInstance(int id, Object... args) {
        try {
            switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    return parseTlv((byte[]) args[0]);
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        return invokeInstance(id, args);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast, so the thrown object keeps its real type.
        throw (T) thrown;
    }
}
