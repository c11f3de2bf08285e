/*
 * Immutable value that pairs an authenticator with an optional fingerprint verification error and
 * gives value-style equals, hashCode and toString. Every overridden method forwards a fixed number
 * to dispatch; a remainder that matches no case here is passed to the superclass invoke. authStep
 * wraps this object in a new FingerprintVerificationState on each call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerificationError;

final class FingerprintAuthenticatorResult extends AbstractFingerprintVerification
{
        /**
         * Must not be null: equals and hashCode call methods on it directly.
         */
        private final Authenticator authenticator;
        /**
         * May be null; equals, hashCode and toString each handle that case.
         */
        private final FingerprintUserVerificationError error;

        FingerprintAuthenticatorResult(final Authenticator authenticator, final FingerprintUserVerificationError error)
        {
                this.authenticator = authenticator;
                this.error = error;
        }

    private Object dispatch(int dispatch, Object... args) {
        Object ret = null;
        int key = dispatch % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (key) {

            case 547: {
                Object o = args[0];
                boolean equal = true;

                // The same reference counts as equal at once; otherwise any
                // AbstractFingerprintVerification is compared through its accessors, so a
                // different implementation holding the same authenticator and error is equal.
                if (o != this) {
                    if (o instanceof AbstractFingerprintVerification) {
                        AbstractFingerprintVerification that = (AbstractFingerprintVerification) o;
                        if (this.authenticator.equals(that.authenticator())) {
                            FingerprintUserVerificationError otherError = that.findLastError();
                            // Null-safe comparison: two null errors are equal, while exactly one
                            // null makes the objects unequal.
                            if (this.error == null ? otherError != null : !this.error.equals(otherError)) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                ret = equal;
                break;
            }

            case 1168: {
                // Example: with an authenticator hash of 0 the product 1000003*1000003 overflows
                // int to -721379959, and a null error XORs in 0, so the result is -721379959.
                int hash = (authenticator.hashCode() ^ 1000003) * 1000003;
                FingerprintUserVerificationError lastError = error;
                int errorHash = 0;
                if (lastError != null) {
                    errorHash = lastError.hashCode();
                }
                ret = hash ^ errorHash;
                break;
            }

            case 1:
                ret = error;
                break;


                // ToString
            case 2190: {
                // Joins a decoded prefix, the authenticator, a decoded separator, the error
                // (appended as "null" when absent) and a decoded suffix.
                StringBuilder builder = new StringBuilder();
                short seed = (short) (DecodeSeed.value() ^ 0x6637);
                short seed1 = (short) (DecodeSeed.value() ^ 0x4b0d);
                int[] codePoints = new int[56];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (index * seed1 ^ seed));
                    index++;
                }
                builder.append(new String(codePoints, 0, index));
                builder.append(this.authenticator);
                builder.append(NameCipher.decodeWithKeys("",
                        (short) (MaskSeed.value() ^ 0xffffe0cc), (short) (MaskSeed.value() ^ 0xfffff891)));
                builder.append(this.error);
                short seed2 = (short) (MaskSeed.value() ^ 0xffffb585);
                int[] codePoints1 = new int[1];
                CodePointIterator iterator1 = new CodePointIterator("");
                int index1 = 0;
                while (iterator1.hasNext()) {
                    int codePoint = iterator1.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    codePoints1[index1] = mapper.fromOffset(seed2 + seed2 + index1 + mapper.toOffset(codePoint));
                    index1++;
                }
                ret = builder.append(new String(codePoints1, 0, index1)).toString();
                break;
            }

                // AuthStep
            case 2:
                // A fresh state object wraps this instance on each call.
                ret = new FingerprintVerificationState(this);
                break;

            case 201:
                ret =  authenticator;
                break;

            default:
                // The computed key, not the original number, is handed to the superclass.
                ret = super.invoke(key, args);
        }
        return ret;
    }

    @Override
    public Authenticator authenticator()
    {
        return (Authenticator) dispatch(125251);
    }

    @Override
    public boolean equals(Object o)
    {
        return (boolean) dispatch(138102, o);
    }

    @Override
    public int hashCode()
    {
        return (int) dispatch(183741);
    }

    @Override
    public String toString()
    {
        return (String) dispatch(224779);
    }

    @Override
    public FingerprintAuthStep authStep()
    {
        return (FingerprintAuthStep) dispatch(200082);
    }

    /**
     * Package-private, so equals on other instances can read the error even when it is null.
     */
    @Override
    FingerprintUserVerificationError findLastError()
    {
        return (FingerprintUserVerificationError) dispatch(197580);
    }

    @Override
    public Object invoke(int dispatch, Object... args) {
        return dispatch(dispatch, args);
    }
}
