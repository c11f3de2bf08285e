/*
 * Collects three byte arrays (an IV, key bytes and a MAC key) and turns them into a KeyMaterial2
 * once all three are present. withIv, withSalt, withNonce and build each call a private process
 * method with a fixed selector. The reduced selector picks which field a call sets, or whether it
 * builds. Setter branches return this, so calls chain and can come in any order before build. A
 * later call to the same setter replaces the earlier array.
 */
package app.auth;

final class KeyPairBuilder extends BytesTransform
{
    /**
     * Each array is stored by reference exactly as passed. Nothing here copies it, so later writes
     * by the caller to that array are seen by build.
     */
    private byte[] iv;
    private byte[] keyBytes;
    private byte[] macKey;
    
    // The selector is reduced modulo a runtime key to pick the operation.
    private Object process(final int selector, final Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 3: {
                // Every setter branch rejects null before storing, so a null can reach build only
                // as a field that was never set.
                final byte[] bytes = (byte[])args[0];
                if (bytes == null) {
                    // The message is built per character with shorts from PcgRandom.getInt() and
                    // the character's position.
                    final short key = (short)(PcgRandom.getInt() ^ 0x486C);
                    final short step = (short)(PcgRandom.getInt() ^ 0x1E8B);
                    final int[] codes = new int[18];
                    final CharCodeReader charCodeReader = new CharCodeReader("");
                    int length = 0;
                    while (charCodeReader.hasNext()) {
                        final int nextChar = charCodeReader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(nextChar);
                        codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (length * step ^ key));
                        ++length;
                    }
                    throw new NullPointerException(new String(codes, 0, length));
                }
                this.keyBytes = bytes;
                return this;
            }
            case 4: {
                final byte[] bytes = (byte[])args[0];
                if (bytes == null) {
                    // This branch takes its null message from SecurityChecks2.decodeString instead
                    // of an inline loop.
                    throw new NullPointerException(SecurityChecks2.decodeString("", (short)(RandomSource.nextInt() ^ 0x6D05), (short)(RandomSource.nextInt() ^ 0x7305)));
                }
                this.macKey = bytes;
                return this;
            }
            case 2: {
                final byte[] bytes = (byte[])args[0];
                if (bytes == null) {
                    final short key = (short)(PcgRandom.getInt() ^ 0x7962);
                    final short step = (short)(PcgRandom.getInt() ^ 0x799A);
                    final int[] codes = new int[7];
                    final CharCodeReader charCodeReader = new CharCodeReader("");
                    int length = 0;
                    while (charCodeReader.hasNext()) {
                        final int nextChar = charCodeReader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(nextChar);
                        // Besides the key and step, the offset mixes in MaskTable.masks indexed by
                        // position modulo the table length.
                        codes[length] = kind.mapValue(kind.valueOffset(nextChar)
                                - (MaskTable.masks[length % MaskTable.masks.length] ^ length * step + key));
                        ++length;
                    }
                    throw new NullPointerException(new String(codes, 0, length));
                }
                this.iv = bytes;
                return this;
            }
            case 1: {
                // Checks all three fields together. If any are missing, one message reports every
                // missing field rather than stopping at the first.
                if (this.iv == null || this.keyBytes == null || this.macKey == null) {
                    final StringBuilder sb = new StringBuilder();
                    // Each missing field appends its own generated label in the order iv, key
                    // bytes, MAC key. For example, with only the MAC key set, the labels for iv
                    // and key bytes are appended, in that order.
                    if (this.iv == null) {
                        sb.append(SdkInitializer.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xFFFF97F5)));
                    }
                    if (this.keyBytes == null) {
                        final short key = (short)(PcgRandom.getInt() ^ 0x17F5);
                        final int[] codes = new int[14];
                        final CharCodeReader charCodeReader = new CharCodeReader("");
                        int length = 0;
                        while (charCodeReader.hasNext()) {
                            final int nextChar = charCodeReader.nextChar();
                            final SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + key + key + length));
                            ++length;
                        }
                        sb.append(new String(codes, 0, length));
                    }
                    if (this.macKey == null) {
                        final short key = (short)(MersenneTwister.nextInt() ^ 0xFFFFA109);
                        final short step = (short)(MersenneTwister.nextInt() ^ 0xFFFFFEB7);
                        final int[] codes = new int[9];
                        final CharCodeReader charCodeReader = new CharCodeReader("");
                        int length = 0;
                        while (charCodeReader.hasNext()) {
                            final int nextChar = charCodeReader.nextChar();
                            final SymbolKind kind = SymbolKind.forCode(nextChar);
                            codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + length) - step);
                            ++length;
                        }
                        sb.append(new String(codes, 0, length));
                    }
                    // sb2 holds a generated lead-in, and the collected labels in sb are appended
                    // after it.
                    final StringBuilder sb2 = new StringBuilder();
                    final short key = (short)(RandomSource4.nextRandomInt() ^ 0xFFFF828E);
                    final int[] codes = new int[28];
                    final CharCodeReader charCodeReader = new CharCodeReader("");
                    int length = 0;
                    while (charCodeReader.hasNext()) {
                        final int nextChar = charCodeReader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(nextChar);
                        codes[length] = kind.mapValue(kind.valueOffset(nextChar) - (key + key + length));
                        ++length;
                    }
                    // IllegalStateException signals that build ran before all fields were set, not
                    // that an argument was bad.
                    throw new IllegalStateException(sb2.append(new String(codes, 0, length)).append(sb).toString());
                }
                final byte[] ivValue = this.iv;
                final byte[] keyValue = this.keyBytes;
                final byte[] macValue = this.macKey;
                // The arrays go to KeyMaterial2 in iv, key bytes, MAC key order. build's cast
                // requires KeyMaterial2 to be a LengthPrefixedMessage.
                return new KeyMaterial2(ivValue, keyValue, macValue);
            }
            default: {
                // When the selector is unmatched the wrappers below return null instead of this,
                // so a chained call on that result throws NullPointerException.
                return null;
            }
        }
    }
    
    @Override
    public Object invoke(final int selector, final Object... args) {
        return this.process(selector, args);
    }
    
    @Override
    public BytesTransform withIv(final byte[] bytes) {
        // The array goes into a one-element args array because each setter branch reads it from
        // args[0].
        return (BytesTransform)this.process(190080, new Object[] { bytes });
    }
    
    @Override
    public LengthPrefixedMessage build() {
        return (LengthPrefixedMessage)this.process(95039, new Object[0]);
    }
    
    @Override
    public BytesTransform withSalt(final byte[] bytes) {
        return (BytesTransform)this.process(27513, new Object[] { bytes });
    }
    
    @Override
    public BytesTransform withNonce(final byte[] bytes) {
        return (BytesTransform)this.process(65029, new Object[] { bytes });
    }
}
