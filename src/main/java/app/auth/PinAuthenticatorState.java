/*
 * Captures a PIN authenticator, its protection status and an optional user verification error as
 * an immutable value, and routes the accessors plus equals, hashCode and toString through one
 * private dispatcher keyed by the remainder of an operation number. Remainders it does not handle
 * are forwarded to AbstractPinVerification.dispatch, so the superclass serves further operations.
 * toBuilder and getContext wrap this instance in a PinVerificationBuilder, and
 * findRecoverableError returns the stored error, which may be null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationError;

final class PinAuthenticatorState extends AbstractPinVerification {

    private final Authenticator authenticator;
    private final PinAuthenticatorProtectionStatus protectionStatus;
    private final PinUserVerificationError verificationError;

    /**
     * Callers must pass non-null authenticator and protectionStatus, because equals and hashCode
     * dereference them; verificationError may be null and both of those methods handle that case.
     */
    PinAuthenticatorState(
            final Authenticator authenticator,
            final PinAuthenticatorProtectionStatus protectionStatus,
            final PinUserVerificationError verificationError
    ) {
        this.authenticator = authenticator;
        this.protectionStatus = protectionStatus;
        this.verificationError = verificationError;
    }

    // Runs the member selected by the operation code; unknown codes go to the superclass.
    private Object handle(int operation, Object... arguments) {
        // Remainders 1, 2, 201, 203, 547, 1168 and 2190 are served here; any other goes to the
        // superclass with the reduced code, not the original operation number.
        int code = operation % (DispatchKey.get() ^ 0xf15ead13);
        boolean z = true;
        Object result;
        if (code != 1) {
            if (code != 2) {
                if (code != 201) {
                    if (code != 203) {
                        if (code != 547) {
                            if (code != 1168) {
                                if (code != 2190) {
                                    return super.dispatch(code, arguments);
                                }
                                // Builds the text form by placing decoded labels before the
                                // authenticator, the protection status and the verification error,
                                // plus a decoded suffix; each label is decoded character by
                                // character with a position-dependent transform.
                                StringBuilder builder = new StringBuilder();
                                short key = (short) (KeySource.get() ^ 0x7b65);
                                short step = (short) (KeySource.get() ^ 0x68c6);
                                int[] buffer = new int[48];
                                CharCodeReader reader = new CharCodeReader("");
                                int i = 0;
                                while (reader.hasNext()) {
                                    int nextChar = reader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(nextChar);
                                    // Java precedence makes this (i * step) XOR key, added to the
                                    // character's value, so the shift changes at every index.
                                    buffer[i] = kind.mapValue((i * step ^ key) + kind.valueOffset(nextChar));
                                    i++;
                                }
                                StringBuilder builder1 = builder.append(new String(buffer, 0, i)).append(authenticator)
                                        .append(LabelDecoder.decodeString("",
                                        (short) (SeedState.getKey() ^ 0x2743), (short) (SeedState.getKey() ^ 0x290b)))
                                        .append(protectionStatus);
                                short key2 = (short) (KeySource.get() ^ 0x1540);
                                short offset2 = (short) (KeySource.get() ^ 0x4a23);
                                int[] buffer2 = new int[31];
                                CharCodeReader reader2 = new CharCodeReader("");
                                int i2 = 0;
                                while (reader2.hasNext()) {
                                    int nextChar = reader2.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(nextChar);
                                    buffer2[i2] = kind.mapValue(key2 + i2 + kind.valueOffset(nextChar) - offset2);
                                    i2++;
                                }
                                StringBuilder builder2 = builder1.append(new String(buffer2, 0, i2)).append(verificationError);
                                short key3 = (short) (SeedState.getKey() ^ 0x23d3);
                                int[] buffer3 = new int[1];
                                CharCodeReader reader3 = new CharCodeReader("");
                                int i3 = 0;
                                while (reader3.hasNext()) {
                                    int nextChar = reader3.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(nextChar);
                                    // This decoder also mixes in KeyTable.keys, cycling through
                                    // the table by index modulo its length; the addition binds
                                    // first, so each entry is XORed with key3 plus the index.
                                    buffer3[i3] = kind.mapValue(kind.valueOffset(nextChar)
                                            - (KeyTable.keys[i3 % KeyTable.keys.length] ^ key3 + i3));
                                    i3++;
                                }
                                result = builder2.append(new String(buffer3, 0, i3)).toString();
                            } else {
                                // Chains the hashes with the multiplier 1000003 and uses 0 for a
                                // null error, matching equals, which treats two null errors as
                                // equal.
                                int hash = ((authenticator.hashCode() ^ 0xf4243) * 1000003 ^ protectionStatus.hashCode()) * 1000003;
                                PinUserVerificationError error = verificationError;
                                result = hash ^ (error != null ? error.hashCode() : 0);
                            }
                        } else {
                            // Equal when the argument is this instance, or an
                            // AbstractPinVerification with equal authenticator and protection
                            // status whose findRecoverableError equals this error; z starts true,
                            // so only the failing branches clear it.
                            Object obj = arguments[0];
                            if (obj != this) {
                                if (obj instanceof AbstractPinVerification) {
                                    AbstractPinVerification that = (AbstractPinVerification) obj;
                                    if (authenticator.equals(that.authenticator())
                                            && protectionStatus.equals(that.authenticatorProtectionStatus())) {
                                        PinUserVerificationError error = verificationError;
                                        PinUserVerificationError otherError = that.findRecoverableError();
                                        // True when exactly one error is null, or both are
                                        // non-null and differ; two nulls count as a match.
                                        if (error == null ? otherError != null : !error.equals(otherError)) {
                                            z = false;
                                        }
                                    } else {
                                        z = false;
                                    }
                                } else {
                                    z = false;
                                }
                            }
                            result = z;
                        }
                    } else {
                        result = protectionStatus;
                    }
                } else {
                    result = authenticator;
                }
            } else {
                // Creates a new builder seeded from this instance on every call.
                result = new PinVerificationBuilder(this);
            }
        } else {
            result = verificationError;
        }
        return result;
    }

    @Override
    public Authenticator authenticator() {
        return (Authenticator) handle(157764);
    }

    @Override
    public PinAuthenticatorProtectionStatus authenticatorProtectionStatus() {
        return (PinAuthenticatorProtectionStatus) handle(85237);
    }

    @Override
    public boolean equals(Object that) {
        return (Boolean) handle(138102, that);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(28679);
    }

    @Override
    public String toString() {
        return (String) handle(162254);
    }

    @Override
    public Object dispatch(int operation, Object... arguments) {
        return handle(operation, arguments);
    }

    /**
     * Each call yields a fresh builder, so getContext also returns a new object each time rather
     * than a shared one.
     */
    public PinVerificationBuilder toBuilder() {
        return (PinVerificationBuilder) handle(50022);
    }

    @Override
    public PinVerificationState getContext() {
        return toBuilder();
    }

    /**
     * Returns the stored verification error, possibly null; equals calls this on the other
     * instance to compare errors.
     */
    @Override
    PinUserVerificationError findRecoverableError() {
        return (PinUserVerificationError) handle(17508);
    }
}
