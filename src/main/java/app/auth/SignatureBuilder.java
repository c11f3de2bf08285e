/*
 * Builder for a SignatureKeyInfo made from two booleans and a Signature. Bit 1 of flags records
 * that strict was set through withCounterSigned or withVerified, and bit 2 that lenient was set
 * through withSigner or withEnabled. build, also reached through getResult, throws
 * IllegalStateException listing the missing parts unless both bits are set. The signature is
 * optional and may stay null.
 */
package app.auth;

import java.security.Signature;

final class SignatureBuilder extends SignedOperation {

    private boolean strict;
    private boolean lenient;
    private Signature signature;
    private byte flags;

    SignatureBuilder() {
    }


    /**
     * Copies strict from isSupported, lenient from isReady and the signature from an existing
     * provider, then marks both bits as set so build succeeds immediately.
     */
    SignatureBuilder(SignatureProvider provider) {

            strict = provider.isSupported();
            lenient = provider.isReady();
            signature = provider.createSignature();
            flags = 3;

    }

    @Override
    public SignedOperation withEnabled(boolean enabled) {
        return withSigner(enabled);
    }

    @Override
    public SignedOperation withVerified(boolean verified) {
        return withCounterSigned(verified);
    }

    @Override
    public SignatureProvider getResult() {
        return build();
    }

    @Override
    public SignedOperation withSigner(boolean signer) {

            lenient = signer;
            flags |= 2;

        return this;
    }

    @Override
    protected SignedOperation applySignature(Signature rawSignature) {
        signature = rawSignature;
        return this;
    }

    @Override
    public SignedOperation withCounterSigned(boolean counterSigned) {
        strict = counterSigned;
        flags = (byte) (flags | 1);
        return this;
    }

    @Override
    public SignatureProvider build() {

        // Example: after only withSigner, flags is 2, so the check fails, and only the text for
        // the missing strict part is appended.
        if (flags != 3) {
            StringBuilder msgBuilder = new StringBuilder();
            if (!((flags & 1) != 0)) {
                msgBuilder.append(SecurityChecks2.decodeString("", (short) (DecoyMap.nextInt() ^ 0xffffd3e3),
                    (short) (DecoyMap.nextInt() ^ 0xffffaa6c)));
            }
            if (!((flags & 2) != 0)) {
                msgBuilder.append(ReflectionHelper.decodeString("", (short) (DisplayOp.getSeed() ^ 0xffffcaaf)));
            }
            // Decode the message prefix
            short shift = (short) (StatusChecks6.computeHash() ^ 0x7d00);
            // The prefix is built from the literal's code points, each lowered by the shift plus
            // its index and then raised by this offset.
            short offset = (short) (StatusChecks6.computeHash() ^ 0x78c1);
            int[] codePoints = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                codePoints[count] = codec.encode(codec.decode(codePoint) - (shift + count) + offset);
                count++;
            }
            throw new IllegalStateException(new String(codePoints, 0, count) + msgBuilder);
        }

            return new SignatureKeyInfo(strict, lenient, signature);

    }
}
