/*
 * Holds an immutable chain element made of a CipherMode tag, a list of child ChainElements and a
 * byte payload. The constructor rejects null for any of the three with a NullPointerException
 * whose message is built by shifting code points read from a CharCursor. The getters and the
 * equals, hashCode and toString overrides all pass a selector to handle. handle reduces the
 * selector modulo a value from MersenneTwister.nextInt() XORed with a constant and returns the
 * member chosen by the remainder. Remainders that match no case go to the superclass invoke.
 */
package app.auth;

import java.util.Arrays;
import java.util.List;

final class TaggedPayload extends ChainElement {

    private final CipherMode tag;
    private final List<ChainElement> entries;
    private final byte[] payload;

    TaggedPayload(CipherMode tag, List<ChainElement> entries, byte[] payload) {
        // Checks run in field order: tag, entries, payload. The first null decides which message
        // is thrown, and no field after it is assigned.
        if (tag == null) {
            // Decode the exception message
            short key = (short) (MersenneTwister.nextInt() ^ 0xffffccd0);
            short step = (short) (MersenneTwister.nextInt() ^ 0xfffff4dc);
            int[] chars = new int[8];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each message code point is the cursor's value minus a term built from
                // CipherKeys.KEY, cycled by index modulo its length, combined with index times
                // step plus key. chars holds at most 8 code points.
                chars[index] = codec.fromValue(codec.toValue(codePoint)
                        - (CipherKeys.KEY[index % CipherKeys.KEY.length] ^ index * step + key));
                index++;
            }
            String message = new String(chars, 0, index);
            throw new NullPointerException(message);
        }
        this.tag = tag;
        if (entries == null) {
            // Decode the exception message
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffd5f2);
            int[] chars = new int[13];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the shift is just twice key plus index, so each code point is offset by one
                // more than the one before it. The message is capped at 13 code points.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index));
                index++;
            }
            String message = new String(chars, 0, index);
            throw new NullPointerException(message);
        }
        this.entries = entries;
        if (payload == null) {
            // Decode the exception message
            short key = (short) (SeedSource.nextSeed() ^ 0x415a);
            short step = (short) (SeedSource.nextSeed() ^ 0x394a);
            int[] chars = new int[10];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The offset is key plus index, with step subtracted as well. The message is
                // capped at 10 code points.
                chars[index] = codec.fromValue(codec.toValue(codePoint) - (key + index) - step);
                index++;
            }
            String message = new String(chars, 0, index);
            throw new NullPointerException(message);
        }
        // The array is stored as passed, so later writes by the caller to it change this element's
        // payload, equality and hash.
        this.payload = payload;
    }

    // Routes an operation code to the member it selects.
    private Object handle(int selector, Object... args) {
        // The remainder decides the case and is also what the default forwards to super.invoke.
        int op = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 3:
                return entries;
            case 5:
                return tag;
            case 7:
                return payload;
            case 547: {
                // Needs args[0] as the compared object; equals supplies it.
                Object k = args[0];
                if (this == k) return true;
                if (k instanceof ChainElement) {
                    ChainElement x = (ChainElement) k;
                    // Equal when tag equals the other's getId(), entries equals its getChildren()
                    // by List.equals, and the payloads hold the same bytes by Arrays.equals. For
                    // another TaggedPayload the payload field is read directly instead of through
                    // getPayload().
                    return tag.equals(x.getId())
                            && entries.equals(x.getChildren())
                            && Arrays.equals(payload, x instanceof TaggedPayload ? ((TaggedPayload) x).payload : x.getPayload());
                }
                return false;
            }
            case 1168: {
                // Combines the fields by multiplying and XORing: q starts at 1, becomes 1000003,
                // and is XORed with tag's hash; the same step repeats for entries and payload.
                int q = 1;
                q *= 1000003;
                q ^= tag.hashCode();
                q *= 1000003;
                q ^= entries.hashCode();
                q *= 1000003;
                // Uses Arrays.hashCode so the hash follows the payload's bytes. This matches the
                // content-based Arrays.equals in the equality case, so equal elements hash alike.
                q ^= Arrays.hashCode(payload);
                return q;
            }
            case 2190: {
                // Starts the text with a decoded segment, then tag, a second segment and the
                // entries list.
                StringBuilder builder = new StringBuilder()
                        .append(SecurityUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffcebf), (short) (RandomSource4.nextRandomInt() ^ 0xffffa682)))
                        .append(tag)
                        .append(SecurityChecks2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x7f75), (short) (RandomSource2.nextInt2() ^ 0x230)))
                        .append(entries);
                short key = (short) (EntropySource.computeIntValue() ^ 0xffff9487);
                int[] chars = new int[8];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Shifts each code point up by twice key plus its index. chars caps this
                    // segment at 8 code points.
                    chars[index] = codec.fromValue(key + key + index + codec.toValue(codePoint));
                    index++;
                }
                // Arrays.toString renders the bytes as a bracketed, comma-separated list of signed
                // values. For example, bytes 1 and 0xFE appear as [1, -2].
                builder.append(new String(chars, 0, index)).append(Arrays.toString(payload));
                short suffixKey = (short) (RandomSource3.nextInt3() ^ 0x110);
                short suffixStep = (short) (RandomSource3.nextInt3() ^ 0x803);
                int[] suffix = new int[1];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The closing segment has room for one code point. Each is shifted down by
                    // suffixKey plus its index and up by suffixStep.
                    suffix[suffixIndex] = codec.fromValue(codec.toValue(codePoint) - (suffixKey + suffixIndex) + suffixStep);
                    suffixIndex++;
                }
                return builder.append(new String(suffix, 0, suffixIndex)).toString();
            }
            default:
                return super.invoke(op, args);
        }
    }

    @Override
    public CipherMode getId() {
        // The cast holds only if the selector's remainder reaches the case that returns tag.
        return (CipherMode) handle(172574);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ChainElement> getChildren() {
        return (List<ChainElement>) handle(77534);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) handle(127558);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public boolean equals(Object k) {
        return (Boolean) handle(45565, k);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(103709);
    }

    @Override
    public String toString() {
        return (String) handle(122238);
    }

}
