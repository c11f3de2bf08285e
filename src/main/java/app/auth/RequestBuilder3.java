/*
 * Mutable builder for ConnectionInfo with four required values: identifier, secret, nonce and an
 * AuthFactor key. The setter cases reject null with a NullPointerException, store the value and
 * return this for chaining, so calls can come in any order and a repeated call overwrites the
 * earlier value. build checks all four and either reports every missing one at once or hands them
 * to ConnectionInfo.
 */
package app.auth;

final class RequestBuilder3 extends ResponseBuilder2 {
    /**
     * Each field stays null until its setter runs, and build treats null as not set.
     */
    private String identifier;
    private String secret;
    private String nonce;
    private AuthFactor key;

    @Override
    public SdkComponent build() {
        return (SdkComponent) this.invoke(160067);
    }

    @Override
    public ResponseBuilder2 withHeaders(final AuthFactor key) {
        return (ResponseBuilder2) this.invoke(150062, key);
    }

    // Routes a call by its key, reduced modulo the dispatch seed.
    private Object invoke(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        // This case sets the identifier. A non-String argument fails the cast with
        // ClassCastException, and a null argument throws with a message assembled code point by
        // code point.
        case 1 -> {
            final Object o1 = rest[0];
            if (o1 == null) {
                final short s1 = (short) (BoxMullerRandom.getValue() ^ 0x420e);
                final short s2 = (short) (BoxMullerRandom.getValue() ^ 0x743e);
                final int[] codes = new int[10];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final GlyphMapper mapper = GlyphMapper.of(code);
                    codes[count] = mapper.fromValue(mapper.toValue(code) - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ count * s2 + s1));
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            identifier = (String) o1;
            return this;
        }
        // This case sets the AuthFactor key.
        case 2 -> { final Object o1 = rest[0]; if (o1 == null) throw new NullPointerException(PaddingResolver.decodeWith("", (short) (BaseSeed.value() ^ 0x16df), (short) (BaseSeed.value() ^ 0x11aa))); key = (AuthFactor) o1; return this; }
        case 3 -> {
            // Every missing field appends its own note before the single throw. For example, with
            // secret and nonce unset, both notes appear in one IllegalStateException.
            if (identifier == null || secret == null || nonce == null || key == null) {
                final StringBuilder missing = new StringBuilder();
                if (identifier == null) missing.append(MessageSplitter.concat("", (short) (LcgRandom.nextInt() ^ 0xfffff9db), (short) (LcgRandom.nextInt() ^ 0xffffe8ba)));
                if (secret == null) {
                    final short s = (short) (PcgRandom.getInt() ^ 0x4939);
                    final int[] codes = new int[9];
                    final CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        final int code = reader.next();
                        final GlyphMapper mapper = GlyphMapper.of(code);
                        codes[count] = mapper.fromValue(s + s + count + mapper.toValue(code));
                        count++;
                    }
                    missing.append(new String(codes, 0, count));
                }
                if (nonce == null) {
                    final short s = (short) (PcgRandom.getInt() ^ 0x3144);
                    final short s1 = (short) (PcgRandom.getInt() ^ 0x57e1);
                    final int[] codes = new int[15];
                    final CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        final int code = reader.next();
                        final GlyphMapper mapper = GlyphMapper.of(code);
                        codes[count] = mapper.fromValue(mapper.toValue(code) - (s + count) + s1);
                        count++;
                    }
                    missing.append(new String(codes, 0, count));
                }
                if (key == null) missing.append(StreamFilter.decodeString("", (short) (BaseSeed.value() ^ 0x105)));
                throw new IllegalStateException(PhraseDecoder.decode("", (short) (OffsetSeed.value() ^ 0x4496)) + missing);
            }
            // The builder is not reset here, so a second build returns another ConnectionInfo with
            // the same values.
            return new ConnectionInfo(identifier, secret, nonce, key);
        }
        // This case sets the nonce.
        case 4 -> { final Object o1 = rest[0]; if (o1 == null) throw new NullPointerException(NoticeDecoder.decode("", (short) (StepSeed.value() ^ 0x5ca))); nonce = (String) o1; return this; }
        // This case sets the secret; like the other setters, it rejects null before assigning.
        case 5 -> {
            final Object o1 = rest[0];
            if (o1 == null) {
                final short s1 = (short) (StepSeed.value() ^ 0x61da);
                final int[] codes = new int[13];
                final CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final GlyphMapper mapper = GlyphMapper.of(code);
                    codes[count] = mapper.fromValue(mapper.toValue(code) - (s1 + count));
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }
            this.secret = (String) o1;
            return this;
        }
    }
    return null;
}
    @Override
    public Object dispatch(final int k, final Object... rest) { return this.invoke(k, rest); }
    @Override
    public ResponseBuilder2 withBody(String string) { return (ResponseBuilder2) this.invoke(162569, string); }

    @Override
    public ResponseBuilder2 withReason(String string) { return (ResponseBuilder2) this.invoke(87540, string); }

    @Override
    public ResponseBuilder2 withStatus(String string) { return (ResponseBuilder2) this.invoke(230093, string); }
}
