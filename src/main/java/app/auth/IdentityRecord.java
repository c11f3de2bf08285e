/*
 * An immutable EncodedMessage holding a version number, a RequestOptions key and a DeviceHandle
 * label. Its getters, equals, hashCode and toString all pass fixed codes to one private
 * dispatcher, which picks a branch by the remainder against a divisor from
 * MersenneTwister.nextInt() XOR a constant. Remainders with no branch go to
 * EncodedMessage.dispatch.
 */
package app.auth;

final class IdentityRecord extends EncodedMessage {

    /**
     * Returned by getVersion and used directly as an int in hashing and equality.
     */
    private final int version;

    private final RequestOptions key;

    private final DeviceHandle label;

    IdentityRecord(int i, RequestOptions authenticatorProperties, DeviceHandle safePlugged) {
        version = i;
        key = authenticatorProperties;
        label = safePlugged;
    }

    // Routes an operation code, reduced by a runtime modulus, to the member it selects
    private Object handle(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        boolean equal = true;
        Object o;
        // Remainder 1 returns key, 2 returns version and 3 returns label.
        if (op != 1) {
            int h;
            if (op != 2) {
                if (op == 3) {
                    return label;
                }
                // Equality: the same instance is equal; otherwise the other must be an
                // EncodedMessage with an equal version, options and body. key and label are
                // dereferenced without null checks, so both must be non-null.
                if (op == 547) {
                    Object other = args[0];
                    if (other != this) {
                        if (other instanceof EncodedMessage) {
                            EncodedMessage message = (EncodedMessage) other;
                            if (version != message.getVersion() || !key.equals(message.getOptions())
                                    || !label.equals(message.getBody())) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    }
                    return equal;
                }
                if (op != 1168) {
                    if (op != 2190) {
                        return super.dispatch(op, args);
                    }
                    // toString joins labels built at runtime with the fields in the order version,
                    // key, then label. The third label shifts each code point down by twice the
                    // key plus its position, and the last one is built with KeyTable.
                    StringBuilder builder = new StringBuilder()
                            .append(DeviceIntegrityChecks.decode("",
                            (short) (SeedState.getKey() ^ 0x1fa6))).append(version)
                            .append(ProbeUtils.decodeString("",
                            (short) (SeedState.getKey() ^ 0x15c8), (short) (SeedState.getKey() ^ 0x1a50))).append(key);
                    short s = (short) (PcgRandom.getInt() ^ 0x36b5);
                    int[] chars = new int[21];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        chars[n] = mapper.fromCode(mapper.toCode(c) - (s + s + n));
                        n++;
                    }
                    StringBuilder builder1 = builder.append(new String(chars, 0, n)).append(label);
                    short s1 = (short) (KeySource.next() ^ 0x141a);
                    short s2 = (short) (KeySource.next() ^ 0x2d4f);
                    int[] chars1 = new int[1];
                    CharCursor cursor1 = new CharCursor("");
                    int m = 0;
                    while (cursor1.hasNext()) {
                        int c = cursor1.next();
                        GlyphMapper mapper = GlyphMapper.of(c);
                        chars1[m] = mapper.fromCode(mapper.toCode(c)
                                - (KeyTable.entries[m % KeyTable.entries.length] ^ m * s2 + s1));
                        m++;
                    }
                    return builder1.append(new String(chars1, 0, m)).toString();
                }
                // The hash is ((version ^ 1000003) * 1000003 ^ key hash) * 1000003 ^ label hash.
                // For example, version 0 starts the chain at 1000003.
                h = ((version ^ 0xf4243) * 1000003 ^ key.hashCode()) * 1000003 ^ label.hashCode();
            } else {
                h = version;
            }
            o = h;
        } else {
            o = key;
        }
        return o;
    }

    @Override
    public int getVersion() {
        return (Integer) handle(230094);
    }

    @Override
    public RequestOptions getOptions() {
        return (RequestOptions) handle(132554);
    }

    @Override
    public DeviceHandle getBody() {
        return (DeviceHandle) handle(95041);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) handle(10551, o);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(83701);
    }

    @Override
    public String toString() {
        return (String) handle(234783);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
