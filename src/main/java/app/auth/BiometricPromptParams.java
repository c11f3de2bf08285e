/*
 * Holds biometric prompt options together with a SignatureProvider, and serves them, plus
 * equality, hashing and text form, through one private switch. Each public method passes a fixed
 * code to compute. compute takes that code modulo a divisor built from MersenneTwister.nextInt()
 * and picks a branch from the remainder. dispatch routes codes the same way for callers that hold
 * only the base type. Both fields are set once in the constructor and never reassigned.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;

final class BiometricPromptParams extends BiometricOperation {

    private final BiometricPromptOptions options;
    private final SignatureProvider userData;

    BiometricPromptParams(BiometricPromptOptions options, SignatureProvider userData) {
        this.options = options;
        this.userData = userData;
    }

    @Override
    public SignatureProvider getTarget() {
        return (SignatureProvider) compute(52522);
    }

    @Override
    public BiometricPromptOptions getPromptOptions() {
        return (BiometricPromptOptions) compute(107545);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) compute(205629, o);
    }

    @Override
    public int hashCode() {
        return (Integer) compute(211252);
    }

    @Override
    public String toString() {
        return (String) compute(219777);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return compute(code, args);
    }

    private Object compute(int code, Object... args) {
        // The divisor is read from MersenneTwister.nextInt() on every call, so the branch reached
        // depends on what that source returns. A remainder with no matching case yields null.
        int branch = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (branch) {
            // getTarget()
            case 1:
                return userData;
            // getPromptOptions()
            case 2:
                return options;
            // equals(o)
            case 547: {
                // Any BiometricOperation is compared through its getters, so an instance of
                // another subclass with equal options and target counts as equal. Both fields are
                // dereferenced here and in hashCode, so they must be non-null.
                Object o = args[0];
                if (this == o) {
                    return true;
                }

                if (o instanceof BiometricOperation) {
                    BiometricOperation that = (BiometricOperation) o;
                    return this.options.equals(that.getPromptOptions())
                            && this.userData.equals(that.getTarget());
                }
                return false;
            }
            // hashCode()
            case 1168: {
                // Multiplies by 1000003, then XORs in each field hash. Example: if both field
                // hashes are 0, h$ becomes 1000003 and then wraps on the second multiply to
                // -721379959, since int overflow is silent.
                int h$ = 1;
                h$ *= 1000003;
                h$ ^= options.hashCode();
                h$ *= 1000003;
                h$ ^= userData.hashCode();
                return h$;
            }
            // toString()
            case 2190:
                // Joins decoded text pieces around options and userData, relying on each one's own
                // toString.
                return StringDecoder.decode("",
                        (short) (MersenneTwister.nextInt() ^ 0xffffa745), (short) (MersenneTwister.nextInt() ^ 0xffffc7bc))
                        + options
                        + StringDeobfuscator.deobfuscate("", (short) (SeedTable.seed() ^ 0x934)) + userData
                        + StringUnscrambler.unscramble("", (short) (MaskTable.mask() ^ 0xffffeeba),
                        (short) (MaskTable.mask() ^ 0xffffab7e));
            default:
                return null;
        }
    }
}
