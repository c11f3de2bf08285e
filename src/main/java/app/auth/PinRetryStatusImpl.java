/*
 * Holds a failed PIN attempt: the number of retries left and a cool-down time in seconds. Equality
 * accepts any PinAttemptFailed and compares its two accessors, and hashCode mixes the same two
 * values. invoke maps integer case ids to field reads or to these methods. The constructor does no
 * range checks, so zero or negative values are stored as given.
 */
package app.auth;

final class PinRetryStatusImpl extends PinAttemptFailed {
    private final int retries;
    private final long coolDownSeconds;

    PinRetryStatusImpl(int retries, long coolDownSeconds) {
        this.retries = retries;
        this.coolDownSeconds = coolDownSeconds;
    }

    @Override
    public int remainingRetries() {
        return this.retries;
    }

    @Override
    public long coolDownTimeInSeconds() {
        return this.coolDownSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PinAttemptFailed)) {
            return false;
        } else {
            PinAttemptFailed that = (PinAttemptFailed)other;
            return this.retries == that.remainingRetries() && this.coolDownSeconds == that.coolDownTimeInSeconds();
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.retries;
        h *= 1000003;
        // The long cool-down is folded to 32 bits by xoring its high half into its low half, then
        // xored with h and truncated to int. For example, 30 seconds has a zero high half, so it
        // contributes exactly 30.
        return (int)((long)h ^ (this.coolDownSeconds ^ this.coolDownSeconds >>> 32));
    }

    @Override
    public String toString() {
        String prefix = ReflectiveLoader2.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xffffc7b6), (short)(RandomSource4.nextRandomInt() ^ 0xffffcc29));
        // The text is a decoded prefix, the retry count, a decoded fragment, the cool-down seconds
        // and a decoded suffix.
        StringBuilder builder = new StringBuilder().append(prefix).append(this.retries);
        // Decodes an obfuscated text fragment.
        short base = (short)(SeedState.getKey() ^ 0x7d9);
        short offset = (short)(SeedState.getKey() ^ 0x3b9b);
        int[] codes = new int[24];
        int length = 0;
        CharCodeReader reader = new CharCodeReader("");

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[length] = kind.mapValue(base + length + kind.valueOffset(code) - offset);
            length++;
        }

        builder.append(new String(codes, 0, length)).append(this.coolDownSeconds);
        String suffix = ObfuscatedStrings.decode("", (short)(KeySource.getKey() ^ 0xffffd2dc));
        return builder.append(suffix).toString();
    }

    // Maps an encoded case id to the member it stands for.
    private Object dispatchCase(int caseId, Object... args) {
        Object result;
        // Cases 362 and 1902 return the fields boxed as Long and Integer. Any unmatched remainder
        // yields null.
        switch (caseId % (KeySource.getKey() ^ 0xf15ead13)) {
            case 362:
                result = this.coolDownSeconds;
                break;
            case 547:
                result = this.equals(args[0]);
                break;
            case 1168:
                result = this.hashCode();
                break;
            case 1902:
                result = this.retries;
                break;
            case 2190:
                result = this.toString();
                break;
            default:
                result = null;
        }

        return result;
    }

    public Object invoke(int caseId, Object... args) {
        return this.dispatchCase(caseId, args);
    }
}
