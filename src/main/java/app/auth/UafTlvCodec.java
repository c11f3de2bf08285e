/*
 * Builds and reads UAF tag-length-value elements (ChainElement) keyed by CipherMode tags. The
 * branches wrap a payload under a tag, build a list of version, optional data and data elements,
 * read a one-byte version value, and read optional data capped at 512 bytes. Every public helper
 * goes through one static dispatch that reduces its selector modulo a run-time value. Validation
 * failures are logged under a shared tag and thrown as UafException, while parse failures during
 * building become IllegalStateException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.ArrayList;
import java.util.List;

public class UafTlvCodec {
    private UafTlvCodec() {
    }

    /**
     * Decoded once at class load and used as the log tag for every validation failure.
     */
    private static String errorPrefix = MethodNameDecoder.decodeString("", (short) (KeyProvider.nextInt() ^ 0xffffb2be), (short) (KeyProvider.nextInt() ^ 0xffffe751));

    public static ChainElement createEntry(CipherMode tlvTag, byte[] payload) {
        return (ChainElement) dispatch(2507, tlvTag, payload);
    }

    public static List<ChainElement> buildEntries(int length, byte[] optional, byte[] payload) {
        return (List) dispatch(15011, length, optional, payload);
    }

    public static int getLength(ChainElement e) throws UafException {
        return (int) dispatch(187579, e);
    }

    public static Optional<byte[]> getValue(ChainElement node) throws UafException {
        return (Optional) dispatch(50023, node);
    }

    /**
     * The divisor comes from KeyProvider.nextInt(), so which branch each helper's fixed selector
     * reaches is settled at run time. Unmatched selectors return null.
     */
    public static Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (KeyProvider.nextInt() ^ 0xf15ead13)) {
                case 3:
                    // Optional data is looked up with find, so a missing element yields
                    // Optional.empty() rather than an error.
                    Optional<ChainElement> optionalNode = ((ChainElement) args[0]).find(CipherMode.OPTIONAL_DATA);
                    if (optionalNode.isPresent()) {
                        byte[] optionalPayload = optionalNode.get().getPayload();
                        // The limit includes 512: a 512-byte payload passes, while 513 bytes is
                        // logged and rejected with INVALID_PAYLOAD.
                        if (optionalPayload.length > 512) {
                            // The message carries the actual payload length, followed by a short
                            // decoded suffix.
                            String prefix = DecodedString.decodeString("", (short) (Capability.getId() ^ 0x7189), (short) (Capability.getId() ^ 0x23c)) + optionalNode.get().getPayload().length;
                            short seed = (short) (KeyProvider.nextInt() ^ 0xffffe159);
                            short offset = (short) (KeyProvider.nextInt() ^ 0xffffd293);
                            int[] codePoints = new int[2];
                            CharStream chars = new CharStream("");
                            int count = 0;
                            while (chars.hasNext()) {
                                int c = chars.next();
                                CharCodec codec = CharCodec.of(c);
                                codePoints[count] = codec.encode(seed + count + codec.decode(c) - offset);
                                count++;
                            }
                            String message = prefix + new String(codePoints, 0, count);
                            Logger.v(errorPrefix, message);
                            throw new UafException(ErrorCode.INVALID_PAYLOAD, message);
                        }
                        return Optional.of(optionalPayload);
                    }
                    return Optional.empty();
                case 4:
                    // Unlike optional data, the version element is fetched with require instead of
                    // find.
                    ChainElement indexNode = ((ChainElement) args[0]).require(CipherMode.VERSION);
                    // The version payload must be exactly one byte. Any other length, including
                    // zero, is logged and thrown as INVALID_PAYLOAD with the actual length in the
                    // message.
                    if (indexNode.getPayload().length != 1) {
                        short seed = (short) (Capability.getId() ^ 0x7dac);
                        int[] codePoints = new int[71];
                        CharStream chars = new CharStream("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int c = chars.next();
                            CharCodec codec = CharCodec.of(c);
                            codePoints[count] = codec.encode(codec.decode(c) - (KeyTable.values[count % KeyTable.values.length] ^ seed + count));
                            count++;
                        }
                        String prefix = new String(codePoints, 0, count) + indexNode.getPayload().length;
                        short suffixSeed = (short) (MarkerRegistry.nextInt() ^ 0xfffff440);
                        int[] suffixCodePoints = new int[2];
                        CharStream suffixChars = new CharStream("");
                        int suffixCount = 0;
                        while (suffixChars.hasNext()) {
                            int c = suffixChars.next();
                            CharCodec codec = CharCodec.of(c);
                            suffixCodePoints[suffixCount] = codec.encode(codec.decode(c) - (suffixSeed ^ suffixCount));
                            suffixCount++;
                        }
                        String message = prefix + new String(suffixCodePoints, 0, suffixCount);
                        Logger.v(errorPrefix, message);
                        throw new UafException(ErrorCode.INVALID_PAYLOAD, message);
                    }
                    // The byte is sign-extended, so 0x7F yields 127 but 0x80 yields -128.
                    int indexValue = indexNode.getPayload()[0];
                    return indexValue;
                case 5:
                    int index = (int) args[0];
                    byte[] additionalInfo = (byte[]) args[1];
                    byte[] fid = (byte[]) args[2];
                    List<ChainElement> fidNodes = new ArrayList<>();
                    try {
                        // Elements are added in a fixed order: version, then optional data only
                        // when it is non-null, then data, giving two or three elements. The index
                        // is narrowed to one byte, so 300 is stored as 44.
                        fidNodes.add(ChainElement.parse(CipherMode.VERSION, new byte[]{(byte) index}));
                        if (additionalInfo != null) {
                            fidNodes.add(ChainElement.parse(CipherMode.OPTIONAL_DATA, additionalInfo));
                        }
                        fidNodes.add(ChainElement.parse(CipherMode.DATA, fid));
                    } catch (UafException e) {
                        // UafException is checked, and wrapping it lets the builder helpers avoid
                        // a throws clause.
                        throw new IllegalStateException(e);
                    }
                    return fidNodes;
                case 6:
                    CipherMode tag = (CipherMode) args[0];
                    byte[] payload = (byte[]) args[1];
                    List<ChainElement> nodes = new ArrayList<>();
                    try {
                        // The payload is wrapped in a PAYLOAD element and then combined under the
                        // caller's tag, giving one element with a single child.
                        nodes.add(ChainElement.parse(CipherMode.PAYLOAD, payload));
                        return ChainElement.combine(tag, nodes);
                    } catch (UafException e) {
                        throw new IllegalStateException(e);
                    }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Catches whatever any branch throws, UafException included, and rethrows it unchanged
            // and unchecked, so callers that declare UafException still receive it.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
