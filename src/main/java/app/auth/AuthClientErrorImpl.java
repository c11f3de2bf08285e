/*
 * Immutable error value that holds a description string and an optional exception cause as a
 * CanceledError. The constructor rejects a null for either argument with a NullPointerException,
 * so every instance that gets built has both fields set. The accessors, equals, hashCode and
 * toString each pass a fixed integer code to handle. handle picks a case from the remainder of
 * that code modulo a value computed at runtime from MersenneTwister.nextInt(). invoke exposes the
 * same switch to callers that supply their own code.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientErrorImpl extends CanceledError {
    /**
     * Wrapped in the SDK Optional type; never null once the constructor returns.
     */
    private final Optional<Exception> cause;
    private final String description;

    AuthClientErrorImpl(String str, Optional<Exception> optional) {
        // The description is checked first, so if both arguments are null the exception raised is
        // the one for the description.
        if (str == null) {
            short nextInt = (short) (RandomSource.nextInt() ^ 0x8b7);
            CharCodeReader charCodeReader = new CharCodeReader("");
            int i = 0;
            int[] decoded = new int[16];
            while (charCodeReader.hasNext()) {
                int nextChar = charCodeReader.nextChar();
                ReferenceType forCode = ReferenceType.forCode(nextChar);
                // Each character from CharCodeReader is classified by ReferenceType, shifted by a
                // key made from RandomSource and the TableHolder.table entry for its index, and
                // mapped back into the 16-slot buffer that forms the exception message.
                decoded[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (TableHolder.table[i % TableHolder.table.length] ^ nextInt + i));
                i++;
            }
            throw new NullPointerException(new String(decoded, 0, i));
        }
        this.description = str;
        if (optional != null) {
            this.cause = optional;
            return;
        }
        // A second mapping loop uses two keys drawn from PcgRandom to build the message for a null
        // cause.
        short nextInt2 = (short) (PcgRandom.getInt() ^ 20254);
        short nextInt3 = (short) (PcgRandom.getInt() ^ 25524);
        int i2 = 0;
        int[] decoded2 = new int[10];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        while (charCodeReader2.hasNext()) {
            int nextChar2 = charCodeReader2.nextChar();
            ReferenceType forCode2 = ReferenceType.forCode(nextChar2);
            decoded2[i2] = forCode2.mapValue(((nextInt2 + i2) + forCode2.valueOffset(nextChar2)) - nextInt3);
            i2++;
        }
        throw new NullPointerException(new String(decoded2, 0, i2));
    }

    private Object handle(int i, Object... args) {
        Object result;
        // The case is the remainder of the caller's code modulo a runtime-derived divisor, so the
        // same code reaches the same case only while that divisor stays the same.
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                result = this.cause;
                return result;
            case 460:
                result = this.description;
                return result;
            case 547:
                // args[0] is the object being compared. It is matched against any CanceledError
                // through its description() and cause() accessors, so an instance can equal
                // another implementation that holds equal values.
                Object other = args[0];
                if (other == this) {
                    result = true;
                    return result;
                }
                if (other instanceof CanceledError) {
                    CanceledError canceledError = (CanceledError) other;
                    result = Boolean.valueOf(this.description.equals(canceledError.description()) && this.cause.equals(canceledError.cause()));
                    return result;
                }
                result = false;
                return result;
            case 1168:
                // Int arithmetic wraps: a description hash of 0 gives 1000003 * 1000003, which
                // wraps to -721379959, and XOR with a cause hash of 5 yields -721379956.
                result = Integer.valueOf(((this.description.hashCode() ^ 1000003) * 1000003) ^ this.cause.hashCode());
                return result;
            case 2190:
                // Text is built as a label fragment, the description, a mapped fragment, the cause
                // through the Optional's own toString, and a closing fragment.
                StringBuilder builder = new StringBuilder()
                        .append(SingleKeyDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x54e9)))
                        .append(this.description);
                short key = (short) (PcgRandom.getInt() ^ 0x7f90);
                int[] decoded = new int[8];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i2 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    ReferenceType forCode = ReferenceType.forCode(nextChar);
                    int offset = forCode.valueOffset(nextChar);
                    decoded[i2] = forCode.mapValue((TableHolder.table[i2 % TableHolder.table.length] ^ key + key + i2) + offset);
                    i2++;
                }
                StringBuilder builder2 = builder.append(new String(decoded, 0, i2)).append(this.cause);
                short key2 = (short) (EntropySource.computeIntValue() ^ 0xffffa50e);
                int[] decoded2 = new int[1];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int i3 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    ReferenceType forCode2 = ReferenceType.forCode(nextChar2);
                    decoded2[i3] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (key2 + key2 + key2 + i3));
                    i3++;
                }
                result = builder2.append(new String(decoded2, 0, i3)).toString();
                return result;
            default:
                // An unmatched code yields null, so equals or hashCode unboxing that result would
                // throw a NullPointerException.
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) handle(182856, new Object[0]);
    }

    @Override
    public String description() {
        return (String) handle(12965, new Object[0]);
    }

    public boolean equals(Object obj) {
        return ((Boolean) handle(73076, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(76198, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(129741, new Object[0]);
    }

    /**
     * Gives callers direct access to the dispatch switch with any code and arguments.
     */
    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
