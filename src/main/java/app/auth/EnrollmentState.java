/*
 * Holds three enrollment flags (enrolled, enrolled with a class 2 or class 3 sensor, and
 * biometric) and serves the getters, equals, hashCode and toString from them. Each public method
 * passes its own fixed selector to dispatchInternal. Its switch branches on the selector modulo a
 * divisor derived from MersenneTwister.nextInt(), and a remainder with no case returns null. The
 * flags are final, so the hash and string of an instance never change.
 */
package app.auth;

final class EnrollmentState extends OsEnrollmentBase {

    /**
     * Returned by isEnrolled and compared first in equals and hashCode.
     */
    private final boolean enrolled;

    /**
     * Backs isEnrolledWithClass2OrClass3Sensor and comes second in equals, hashCode and toString.
     */
    private final boolean class2OrClass3Sensor;

    /**
     * Exposed through the package-private isEnabled rather than through a public getter.
     */
    private final boolean biometric;

    EnrollmentState(boolean enrolled, boolean class2OrClass3Sensor, boolean biometric) {
        this.enrolled = enrolled;
        this.class2OrClass3Sensor = class2OrClass3Sensor;
        this.biometric = biometric;
    }

    private Object dispatchInternal(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.biometric;

            // Accepts any OsEnrollmentBase, not only EnrollmentState, and compares through that
            // object's accessors. Another subclass with the same three flag values therefore
            // counts as equal.
            case 547: {
                Object object = args[0];
                if (object == this) {
                    return true;
                }
                // instanceof is false for null, so equals(null) returns false.
                if (!(object instanceof OsEnrollmentBase)) {
                    return false;
                }
                OsEnrollmentBase that = (OsEnrollmentBase) object;
                return this.enrolled == that.isEnrolled()
                        && this.class2OrClass3Sensor == that.isEnrolledWithClass2OrClass3Sensor()
                        && this.biometric == that.isEnabled();
            }
            // Combines the flags in the same order as equals, so equal flags give equal hashes;
            // true maps to 1231 and false to 1237. With enrolled false the first term is 1237 ^
            // 1000003 = 1001110. That is then multiplied by 1000003 in int arithmetic, wrapping on
            // overflow.
            case 1168:
                return (((this.enrolled ? 1231 : 1237) ^ 1000003) * 1000003
                        ^ (this.class2OrClass3Sensor ? 1231 : 1237)) * 1000003
                        ^ (this.biometric ? 1231 : 1237);

            case 1293:
                return this.enrolled;

            case 1295:
                return this.class2OrClass3Sensor;

            // Builds the text from the three flag values, with strings assembled at run time
            // between them. Each loop maps the reader's code points through SymbolKind with an
            // offset that depends on position.
            case 2190: {
                StringBuilder builder = new StringBuilder()
                        .append(EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x4bf9), (short) (PcgRandom.getInt() ^ 0x5640)))
                        .append(this.enrolled);

                // decode the separator placed before the sensor flag
                short key = (short) (MersenneTwister.nextInt() ^ 0xfffff392);
                short mask = (short) (MersenneTwister.nextInt() ^ 0xffff9436);
                // Sized for at most 37 code points, since the loop writes one entry for each
                // character the reader yields.
                int[] buf = new int[37];
                int idx = 0;
                CharCodeReader reader = new CharCodeReader("");
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    buf[idx] = kind.mapValue(kind.valueOffset(code) - (idx * mask ^ key));
                    idx++;
                }
                builder.append(new String(buf, 0, idx)).append(this.class2OrClass3Sensor);

                // decode the separator placed before the last flag
                short secondKey = (short) (RandomSource.nextInt() ^ 0x5136);
                short secondMask = (short) (RandomSource.nextInt() ^ 0x13b4);
                // Same scheme, with an offset that grows by one per position; sized for at most 8
                // code points.
                int[] secondBuf = new int[8];
                int secondIdx = 0;
                CharCodeReader secondReader = new CharCodeReader("");
                while (secondReader.hasNext()) {
                    int code = secondReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    secondBuf[secondIdx] = kind.mapValue(secondKey + secondIdx + kind.valueOffset(code) + secondMask);
                    secondIdx++;
                }
                builder.append(new String(secondBuf, 0, secondIdx)).append(this.biometric);

                // decode the closing suffix
                short suffixKey = (short) (MersenneTwister.nextInt() ^ 0xffffbefc);
                // Single-slot buffer, so the suffix can hold at most one code point.
                int[] suffixBuf = new int[1];
                int suffixIdx = 0;
                CharCodeReader suffixReader = new CharCodeReader("");
                while (suffixReader.hasNext()) {
                    int code = suffixReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    suffixBuf[suffixIdx] = kind.mapValue(suffixKey + suffixKey + suffixIdx + kind.valueOffset(code));
                    suffixIdx++;
                }
                return builder.append(new String(suffixBuf, 0, suffixIdx)).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) dispatchInternal(215633, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchInternal(138723);
    }

    @Override
    public boolean isEnrolled() {
        return (Boolean) dispatchInternal(106335);
    }

    @Override
    public boolean isEnrolledWithClass2OrClass3Sensor() {
        return (Boolean) dispatchInternal(133848);
    }

    @Override
    public String toString() {
        return (String) dispatchInternal(104731);
    }

    @Override
    boolean isEnabled() {
        return (Boolean) dispatchInternal(172570);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return this.dispatchInternal(opcode, args);
    }
}
