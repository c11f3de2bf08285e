/*
 * Builds a SessionState2 from an expiry time in milliseconds, a retry count, an expired flag and a
 * token, and can start from the values of an existing SessionState2. Each setter and build pass an
 * operation code to route, which picks a branch from the code modulo a value computed at run time.
 * The three primitive fields record that they were set in initBits, while the token counts as set
 * once it is non-null. build checks both before creating the result and otherwise throws an
 * IllegalStateException naming what is missing.
 */
package app.auth;

class SettingsBuilder extends ConfigBuilder7 {

    private String token;
    private long expiresAtMillis;
    private int retryCount;
    private boolean expired;
    // Bit 1: expiresAtMillis, bit 2: retryCount, bit 4: expired have been set.
    private byte initBits;

    SettingsBuilder() {
    }

    /**
     * Copies all four values from the source and marks the three primitive fields as set, so build
     * can succeed at once as long as the source's token is non-null.
     */
    SettingsBuilder(SessionState2 sessionState2) {
        expiresAtMillis = sessionState2.getExpiresAtMillis();
        retryCount = sessionState2.getRetryCount();
        expired = sessionState2.isExpired();
        token = sessionState2.getToken();
        // 0x7 is bits 1, 2 and 4 combined, meaning all three primitive fields have been set.
        initBits = 0x7;
    }

    @Override
    public ConfigBuilder7 setDuration(long expiresAtMillis) {
        return (ConfigBuilder7) route(27513, expiresAtMillis);
    }

    @Override
    public ConfigBuilder7 setName(String token) {
        return (ConfigBuilder7) route(40021, token);
    }

    @Override
    public ConfigBuilder7 setEnabled(boolean expired) {
        return (ConfigBuilder7) route(80035, expired);
    }

    @Override
    public ConfigBuilder7 setRetries(int retryCount) {
        return (ConfigBuilder7) route(235098, retryCount);
    }

    @Override
    public SessionState2 build() {
        return (SessionState2) route(142558);
    }

    // The operation code is reduced by a runtime modulus to select the member.
    private Object route(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2: {
                this.expiresAtMillis = (Long) args[0];
                // Each primitive setter ORs in only its own bit, so calling the same setter again
                // overwrites the value and leaves the other bits unchanged.
                this.initBits |= 0x1;
                return this;
            }
            case 5: {
                String token = (String) args[0];
                // A null token is rejected here, so token == null in build can only mean the token
                // was never set.
                if (token == null) {
                    throw new NullPointerException(MessageDecoder.decodeWithKey("", (short) (MaskProvider.nextMask() ^ 0x4ab0)));
                }
                this.token = token;
                return this;
            }
            case 3: {
                this.expired = (Boolean) args[0];
                this.initBits |= 0x4;
                return this;
            }
            case 1: {
                // Example: if only expiresAtMillis and the token were set, initBits is 0x1, so the
                // 0x2 and 0x4 checks below each add a piece to the message.
                if (initBits != 0x7 || token == null) {
                    // The message parts are appended in a fixed order: expiry, retry count,
                    // expired flag, token.
                    StringBuilder missing = new StringBuilder();
                    if ((initBits & 0x1) == 0) {
                        short key = (short) (EntropySource.computeIntValue() ^ 0xffff85b5);
                        int[] codes = new int[18];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // This loop's shift also takes an entry from DecodeKeys.TABLE, cycling
                            // through it by position, and XORs that entry with the key plus the
                            // index.
                            codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (DecodeKeys.TABLE[length % DecodeKeys.TABLE.length] ^ key + length));
                            length++;
                        }
                        missing.append(new String(codes, 0, length));
                    }
                    if ((initBits & 0x2) == 0) {
                        short key = (short) (SeedProvider.nextSeed() ^ 0xffff8298);
                        int[] codes = new int[25];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key ^ length));
                            length++;
                        }
                        missing.append(new String(codes, 0, length));
                    }
                    if ((initBits & 0x4) == 0) {
                        // Each missing item adds its own decoded fragment, which becomes part of
                        // the exception's detail text.
                        missing.append(SdkInitializer.decodeString("", (short) (PcgRandom.getInt() ^ 0x626)));
                    }
                    if (token == null) {
                        short key = (short) (SeedProvider.nextSeed() ^ 0xffffe4ba);
                        int[] codes = new int[9];
                        CodePointCursor cursor = new CodePointCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + key + key + length));
                            length++;
                        }
                        missing.append(new String(codes, 0, length));
                    }
                    short key = (short) (RandomSource3.nextInt3() ^ 0x2ee9);
                    short offset = (short) (RandomSource3.nextInt3() ^ 0x235d);
                    int[] codes = new int[28];
                    CodePointCursor cursor = new CodePointCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[length] = codec.toCodePoint(codec.toValue(codePoint) - (key + length) - offset);
                        length++;
                    }
                    // The detail message is a decoded prefix followed by the collected
                    // missing-field fragments, and no object is built.
                    throw new IllegalStateException(new StringBuilder().append(new String(codes, 0, length)).append((Object) missing).toString());
                }
                // The result is created as an ErrorPayload, with the values passed in the order
                // expiry, retry count, expired flag, token.
                return new ErrorPayload(expiresAtMillis, retryCount, expired, token);
            }
            case 4: {
                this.retryCount = (Integer) args[0];
                this.initBits |= 0x2;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Passes the selector and arguments straight to route, so outside callers reach the same
        // branches, including null for a remainder that matches no case.
        return route(selector, args);
    }
}
