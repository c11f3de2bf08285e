/*
 * Holds an initialization failure's description and optional cause. Both must be non-null at
 * construction. Every accessor and Object method passes a fixed code to one private switch,
 * compute. compute reduces the code modulo a value from MersenneTwister and runs the matching
 * branch, returning null for any other remainder. Equality and hashing depend only on the two
 * fields, and toString joins them with text assembled at run time.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

/**
 * {@link InitializationFailure} holding a description and an optional cause.
 */
final class ClientErrorImpl4 extends InitializationFailure {

    private final String description;
    private final Optional<Exception> cause;

    ClientErrorImpl4(String description2, Optional<Exception> cause2) {
        // Each null check runs before its assignment, so a partly built object never escapes. The
        // exception message comes from a decoder keyed by a run-time value.
        if (description2 == null) {
            throw new NullPointerException(DescriptionCheckText.decode("", (short) (RandomSource2.nextInt2() ^ 0x5041)));
        }
        this.description = description2;
        if (cause2 == null) {
            throw new NullPointerException(CauseCheckText.decode("", (short) (SeedState.getKey() ^ 25249)));
        }
        this.cause = cause2;
    }

    @Override
    public String description() {
        return (String) compute(52981, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) compute(142840, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) compute(69717, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) compute(3048, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) compute(133721, new Object[0])).intValue();
    }

    /**
     * The branches read either field, compare with another failure, hash both fields, or build the
     * string form.
     */
    private Object compute(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 283:
                return this.cause;
            case 460:
                return this.description;
            case 547:
                boolean z = false;
                // The same reference is equal at once. Otherwise the other object must be an
                // InitializationFailure whose description() and cause() both equal this one's, so
                // any implementation with equal accessors compares equal.
                if (objArr[0] != this) {
                    if (objArr[0] instanceof InitializationFailure) {
                        MobileAuthenticationClientError initializationFailure = (InitializationFailure) objArr[0];
                        if (this.description.equals(initializationFailure.description()) && this.cause.equals(initializationFailure.cause())) {
                            z = true;
                        }
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1168:
                // 0xf4243 is 1000003. With a description hash of 1 this gives (1 ^ 1000003) *
                // 1000003, which is 1000002 * 1000003 and wraps in int arithmetic, and then the
                // cause hash is XORed in.
                return Integer.valueOf(((this.description.hashCode() ^ 0xf4243) * 1000003) ^ this.cause.hashCode());
            case 2190:
                StringBuilder append = new StringBuilder()
                        .append(ToStringPrefixDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x43af)))
                        .append(this.description);
                short nextInt2 = (short) (RandomSource4.nextRandomInt() ^ 0xffffb7c7);
                short nextRandomInt = (short) (RandomSource4.nextRandomInt() ^ 0xffff9b32);
                int[] codePoints = new int[8];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i2 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // Each position shifts its code point by i2 * nextRandomInt ^ nextInt2. The
                    // codePoints array caps this piece at 8 characters.
                    codePoints[i2] = forCode.mapValue((i2 * nextRandomInt ^ nextInt2) + forCode.valueOffset(nextChar));
                    i2++;
                }
                return append.append(new String(codePoints, 0, i2)).append(this.cause)
                        .append(ToStringSuffixDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x1e3a),
                                (short) (RandomSource3.nextInt3() ^ 0x7faf))).toString();
            default:
                return null;
        }
    }

    public Object dispatch37(int i, Object... objArr) {
        return compute(i, objArr);
    }

}
