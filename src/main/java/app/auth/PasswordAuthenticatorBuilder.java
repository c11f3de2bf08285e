/*
 * Collects an Authenticator, a protection status and an optional verification error, then build
 * turns them into a PasswordAuthFailure. A builder can start empty or be filled from an existing
 * context, including that context's recoverable error. The two required setters throw
 * NullPointerException at once when given null, and return this so calls can be chained. build
 * checks again because an empty start or a copied context can leave a required value unset, and
 * its IllegalStateException names every missing input.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerificationError;

final class PasswordAuthenticatorBuilder extends PasswordVerificationStep {

    private Authenticator authenticator;
    private PasswordAuthenticatorProtectionStatus protectionStatus;
    private PasswordUserVerificationError verificationError;

    PasswordAuthenticatorBuilder() {}

    /**
     * Copies the three values without any null check, so a null coming from the context is only
     * caught later, in build.
     */
    PasswordAuthenticatorBuilder(PasswordVerificationContextBase context) {
        authenticator = context.authenticator();
        protectionStatus = context.authenticatorProtectionStatus();
        verificationError = context.findRecoverableError();
    }

    @Override
    public PasswordVerificationStep withAuthenticator(Authenticator authenticator) {
        if (authenticator == null) {
            // Decodes the exception message code point by code point.
            short key = (short) (MaskSource.value() ^ 0x4c3d);
            short step = (short) (MaskSource.value() ^ 0x2a05);
            // The buffer holds 18 code points and the loop writes one entry per code point it
            // reads.
            int[] codePoints = new int[18];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Multiplication binds tighter than XOR, so the shift is (index*step)^key. At
                // index 0 that is just key.
                codePoints[length] = codec.fromOffset((length * step ^ key) + codec.toOffset(codePoint));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.authenticator = authenticator;
        return this;
    }

    @Override
    public PasswordVerificationStep withProtectionStatus(PasswordAuthenticatorProtectionStatus protectionStatus) {
        if (protectionStatus == null) {
            short key = (short) (KeyMask.value() ^ 0x11a6);
            short step = (short) (KeyMask.value() ^ 0x264a);
            int[] codePoints = new int[34];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int offset = codec.toOffset(codePoint);
                // Addition binds tighter than XOR, so the shift is table[index % table length] ^
                // (2*key + index*step). The table index wraps around, so the string can be longer
                // than the table.
                codePoints[length] = codec.fromOffset((KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + key + length * step) + offset);
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.protectionStatus = protectionStatus;
        return this;
    }

    @Override
    public PasswordVerificationStep withVerificationError(PasswordUserVerificationError verificationError) {
        // Accepts null because the verification error is optional. build passes it on as it is.
        this.verificationError = verificationError;
        return this;
    }

    @Override
    public PasswordVerificationContextBase build() {
        // Both required values are checked together so that one exception can report every missing
        // input.
        if (authenticator == null || protectionStatus == null) {
            StringBuilder missingInputs = new StringBuilder();

            if (authenticator == null) {
                missingInputs.append(EndpointChecks.decodeWithOffset("", (short) (EntropySource.computeIntValue() ^ 0xffff8a19),
                        (short) (EntropySource.computeIntValue() ^ 0xffffa8f7)));
            }

            if (protectionStatus == null) {
                short key = (short) (RandomSource.nextInt() ^ 0x441d);
                int[] codePoints = new int[30];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Subtracts table[index % length] ^ (key + index) from each code point's
                    // offset.
                    codePoints[length] = codec.fromOffset(codec.toOffset(codePoint) - (KeyTable.VALUES[length % KeyTable.VALUES.length] ^ key + length));
                    length++;
                }
                missingInputs.append(new String(codePoints, 0, length));
            }

            short prefixKey = (short) (MaskSource.value() ^ 0x4cf8);
            int[] prefixCodePoints = new int[28];
            CodePointReader prefixReader = new CodePointReader("");
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts prefixKey ^ index, so at index 0 the shift is prefixKey itself.
                prefixCodePoints[prefixLength] = codec.fromOffset(codec.toOffset(codePoint) - (prefixKey ^ prefixLength));
                prefixLength++;
            }
            String prefix = new String(prefixCodePoints, 0, prefixLength);

            // The message is the prefix followed by the missing names, authenticator first and
            // then protection status, with both appended when both are missing.
            throw new IllegalStateException(prefix + missingInputs);
        }
        return new PasswordAuthFailure(authenticator, protectionStatus, verificationError);
    }
}
