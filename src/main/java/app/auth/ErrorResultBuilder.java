/*
 * Builder that collects a reason and a description and then produces a SerializedBinding from
 * them. Each setter rejects null with a NullPointerException and otherwise returns the builder, so
 * calls can be chained. The setters may be called in any order and repeated, and the last non-null
 * value wins. Building fails until both values are present.
 */
package app.auth;

class ErrorResultBuilder extends ClientBuilder3 {

    /**
     * Null means not set yet, and the build case treats it as missing.
     */
    private String reason;

    private String description;

    // Routes a selector, reduced by the runtime modulus, to the member it stands for.
    private Object dispatch(int sel, Object... args) {
        switch (sel % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // When fields are missing, the message lists each missing field after a shared
                // prefix, description first and then reason. The builder is left untouched, so the
                // caller can supply the missing value and build again.
                if (this.description == null || this.reason == null) {
                    final StringBuilder sb = new StringBuilder();
                    if (this.description == null) {
                        sb.append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 0x2c60), (short) (RandomSource.nextInt() ^ 0x4d9b)));
                    }
                    if (this.reason == null) {
                        sb.append(SecurityChecks.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb906)));
                    }
                    throw new IllegalStateException(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x2ef0)) + sb);
                }
                // The binding takes the description first and the reason second.
                return new SerializedBinding(this.description, this.reason);
            case 2:
                final String o = (String) args[0];
                // A null argument throws before anything is assigned, so a value stored earlier
                // survives the failed call.
                if (o != null) {
                    this.reason = o;
                    return this;
                } else {
                    short key = (short) (PcgRandom.getInt() ^ 0x2d68);
                    int[] chars = new int[12];
                    StringCursor cursor = new StringCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                        chars[n] = codec.encode((key ^ n) + codec.decode(c));
                        n++;
                    }
                    throw new NullPointerException(new String(chars, 0, n));
                }
            case 3:
                final String o2 = (String) args[0];
                if (o2 != null) {
                    this.description = o2;
                    return this;
                } else {
                    throw new NullPointerException(SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0xffffaa35)));
                }
            default:
                return null;
        }
    }

    @Override
    public ClientBuilder3 withName(final String s) {
        return (ClientBuilder3) this.dispatch(172571, s);
    }

    @Override
    public ClientBuilder3 withKey(final String s) {
        return (ClientBuilder3) this.dispatch(60027, s);
    }

    @Override
    public OperationConfig createClient() {
        return (OperationConfig) this.dispatch(110045);
    }

    @Override
    public Object invoke(int sel, Object... args) {
        return this.dispatch(sel, args);
    }

}
