/*
 * Value object for a failed password verification, holding the authenticator, its protection
 * status and an optional recoverable error, with a way to derive a further verification step.
 * Every accessor and the equals, hashCode and toString overrides go through one private dispatcher
 * that picks a branch by remainder. Remainders it does not handle are passed to
 * PasswordVerificationContextBase.dispatch. One branch creates a new PasswordAuthenticatorBuilder
 * from this instance each time it is selected.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationError;

final class PasswordAuthFailure
        extends PasswordVerificationContextBase {
    private final Authenticator authenticator;
    private final PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus;
    /**
     * May be null; equals and hashCode handle a null error, but they dereference authenticator and
     * authenticatorProtectionStatus, which must be non-null there.
     */
    private final PasswordUserVerificationError recoverableError;

    PasswordAuthFailure(Authenticator authenticator, PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus, PasswordUserVerificationError recoverableError) {
        this.authenticator = authenticator;
        this.authenticatorProtectionStatus = authenticatorProtectionStatus;
        this.recoverableError = recoverableError;
    }

    @Override
    public Authenticator authenticator() {
        return (Authenticator) this.dispatchOp(35215, new Object[0]);
    }

    @Override
    public PasswordAuthenticatorProtectionStatus authenticatorProtectionStatus() {
        return (PasswordAuthenticatorProtectionStatus) this.dispatchOp(227793, new Object[0]);
    }

    @Override
    PasswordUserVerificationError findRecoverableError() {
        return (PasswordUserVerificationError) this.dispatchOp(67528, new Object[0]);
    }

    @Override
    public PasswordVerificationStep newOperation() {
        return (PasswordVerificationStep) this.dispatchOp(167569, new Object[0]);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) this.dispatchOp(20555, o);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchOp(98707, new Object[0]);
    }

    @Override
    public String toString() {
        return (String) this.dispatchOp(192266, new Object[0]);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.dispatchOp(n, objectArray);
    }

    // The operation is selected by the remainder of the code; unknown ones go to the base class.
    private Object dispatchOp(int n, Object... objectArray) {
        // As in the other dispatchers, the reduced remainder, not the original code, is what
        // reaches the base dispatcher.
        int op = n % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1: {
                return recoverableError;
            }
            case 2: {
                // A new builder is created on every call with this instance passed to its
                // constructor; nothing is cached.
                return new PasswordAuthenticatorBuilder(this);
            }
            case 201: {
                return authenticator;
            }
            case 202: {
                return authenticatorProtectionStatus;
            }
            case 547: {
                Object o = objectArray[0];
                if (this == o) {
                    return true;
                }
                // Matches any PasswordVerificationContextBase, comparing the other object's
                // accessor results rather than its fields.
                if (o instanceof PasswordVerificationContextBase) {
                    PasswordVerificationContextBase that = (PasswordVerificationContextBase) o;
                    if (authenticator.equals(that.authenticator())
                            && authenticatorProtectionStatus.equals(that.authenticatorProtectionStatus())) {
                        PasswordUserVerificationError thatError = that.findRecoverableError();
                        // Two null recoverable errors count as equal; otherwise equality follows
                        // the error's own equals.
                        return recoverableError == null ? thatError == null : recoverableError.equals(thatError);
                    }
                    return false;
                }
                return false;
            }
            case 1168: {
                // Same mixing as starting at 1, multiplying by 1000003 and XORing each field in
                // turn. For example, an authenticator hash of 0 gives 1000003 times 1000003,
                // wrapped into the int range, before the status hash is XORed in.
                int h = ((authenticator.hashCode() ^ 1000003) * 1000003 ^ authenticatorProtectionStatus.hashCode()) * 1000003;
                return h ^ (recoverableError != null ? recoverableError.hashCode() : 0);
            }
            case 2190: {
                StringBuilder builder = new StringBuilder();
                // Encoded string constants are decoded at runtime.
                short key = (short) (OffsetSource.value() ^ 0x4643);
                short step = (short) (OffsetSource.value() ^ 0x21de);
                int[] codePoints = new int[53];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (count * step ^ key));
                    count++;
                }
                // The authenticator, protection status and recoverable error are each preceded by
                // a decoded label or separator, and a null recoverable error prints as null.
                StringBuilder prefix = builder.append(new String(codePoints, 0, count)).append(authenticator)
                        .append(PairKeyDecoder.decode("",
                        (short) (MersenneTwister.nextInt() ^ 0xfffff816),
                        (short) (MersenneTwister.nextInt() ^ 0xffffde67))).append(authenticatorProtectionStatus)
                        .append(KeyDecoder.decode("",
                        (short) (SeedSource.value() ^ 0x7cad))).append(recoverableError);
                short key2 = (short) (SeedSource.value() ^ 0x38c5);
                short offset2 = (short) (SeedSource.value() ^ 0x5644);
                int[] codePoints2 = new int[1];
                CodePointReader reader2 = new CodePointReader("");
                int count2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // This final segment subtracts key2 plus position and then adds offset2; its
                    // buffer has room for a single character.
                    codePoints2[count2] = mapper.fromValue(mapper.toValue(codePoint) - (key2 + count2) + offset2);
                    count2++;
                }
                return prefix.append(new String(codePoints2, 0, count2)).toString();
            }
            default: {
                return super.dispatch(op, objectArray);
            }
        }
    }
}
