/*
 * Gathers a version, flags and an optional sequence and timestamp, and turns them into a
 * BindingKey. Each setter and getState forward a fixed code to dispatchCore, which switches on the
 * code's remainder modulo a MersenneTwister-derived value. Remainders without a branch go to
 * TimeoutConfig's invoke. presentMask records which required int fields were set, because an int
 * alone cannot tell zero from unset.
 */
package app.auth;

final class DataRecordBuilder extends TimeoutConfig {
    private int version;

    private int flags;

    private Integer sequence;

    private Long timestamp;

    /**
     * Bit 0x1 marks version and bit 0x2 marks flags. Sequence and timestamp are boxed and stay
     * null when unset, so they need no bit.
     */
    private byte presentMask; // 0x3 required

    private Object dispatchCore(int code, Object... args) {
        int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);

        switch (cmd) {
            case 1:
                version = (Integer) args[0];
                presentMask |= 0x1;
                return this;

            case 7:
                flags = (Integer) args[0];
                presentMask |= 0x2;
                return this;

            case 3:
                timestamp = (Long) args[0];
                return this;

            case 5:
                sequence = (Integer) args[0];
                return this;

            case 4:
                // For example, with only version set the mask is 0x1, so the message gets just the
                // flags label. With neither set it is 0, and both labels are appended, version
                // first.
                if (presentMask != 0x3) {
                    StringBuilder missing = new StringBuilder();
                    byte mask = presentMask;

                    if ((mask & 0x1) == 0) {
                        missing.append(SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffffc722)));
                    }
                    if ((mask & 0x2) == 0) {
                        // Decodes an embedded string code point by code point.
                        short key = (short) (EntropySource.computeIntValue() ^ 0xffff9093);
                        short step = (short) (EntropySource.computeIntValue() ^ 0xffffa361);
                        int[] chars = new int[10];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            chars[count] = codec.fromValue((count * step ^ key) + codec.toValue(codePoint));
                            count++;
                        }
                        missing.append(new String(chars, 0, count));
                    }

                    String msg = ReflectiveLoader2.decodeString("", (short)(RandomSource3.nextInt3()^0x5702), (short)(RandomSource3.nextInt3()^0x2151));
                    throw new IllegalStateException(msg + missing);
                }

                // Sequence and timestamp are passed through as they are and may be null.
                return new BindingKey(version, flags, sequence, timestamp);

            default:
                // Passes the remainder, not the original code, to the superclass.
                return super.invoke(cmd, args);
        }
    }

    @Override
    TimeoutConfig resolveMillis(Integer value) {
        return (TimeoutConfig) dispatchCore(75035, value);
    }

    @Override
    TimeoutConfig resolveNanos(Long value) {
        return (TimeoutConfig) dispatchCore(217590, value);
    }

    @Override
    public TimeoutConfig withRetries(int value) {
        return (TimeoutConfig) dispatchCore(172570, value);
    }

    @Override
    public Object invoke(int cmd, Object... args) {
        return dispatchCore(cmd, args);
    }

    @Override
    public TimeoutConfig withCount(int value) {
        return (TimeoutConfig) dispatchCore(65033, value);
    }

    @Override
    public TimeoutResolver getState() {
        return (TimeoutResolver) dispatchCore(47523);
    }
}
