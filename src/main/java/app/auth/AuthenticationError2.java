/*
 * Holds an error's description and its optional cause as an immutable SyncError. Both values are
 * required, and the constructor throws NullPointerException with a message built at runtime if
 * either is null. The accessors, equals, hashCode and toString all route through one private
 * handle method, which picks a branch from a call code reduced by a runtime modulus.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthenticationError2 extends SyncError {
    private final String description;
    private final Optional<Exception> cause;

    AuthenticationError2(final String description, final Optional<Exception> cause) {
        // The description is checked before anything is assigned, so a null description stops
        // construction before the cause is even looked at.
        if (description == null) {
            short offset = (short) (RandomSource2.nextInt2() ^ 0x29c2);
            int[] message = new int[16];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                message[messageLength] = codec.fromValue((KeyTable.KEYS[messageLength % KeyTable.KEYS.length]
                        ^ offset + offset + messageLength) + codeValue);
                messageLength++;
            }
            throw new NullPointerException(new String(message, 0, messageLength));
        }
        this.description = description;
        if (cause == null) {
            short offset = (short) (EntropySource.computeIntValue() ^ 0xffffaded);
            int[] message = new int[10];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.nextCodePoint();
                CharCodec codec = CharCodec.of(codePoint);
                // Each code point of the null-cause message is lowered by offset ^ i, where i is
                // its index.
                message[messageLength] = codec.fromValue(codec.toValue(codePoint) - (offset ^ messageLength));
                messageLength++;
            }
            throw new NullPointerException(new String(message, 0, messageLength));
        }
        this.cause = cause;
    }

    // Runs the branch selected by the code reduced with the runtime dispatch modulus.
    private Object handle(int code, Object... args) {
        int key = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (key == 283) {
            return cause;
        }
        if (key == 460) {
            return description;
        }
        if (key == 547) {
            final Object obj = args[0];
            if (obj == this) {
                return true;
            }
            // Equality accepts any SyncError and compares through the description() and cause()
            // accessors. A different SyncError subclass with equal values therefore counts as
            // equal.
            if (obj instanceof SyncError) {
                final MobileAuthenticationClientError that = (SyncError) obj;
                return description.equals(that.description())
                        && cause.equals(that.cause());
            }
            return false;
        }
        if (key == 1168) {
            // The hash is computed as ((description.hashCode() ^ 0xf4243) * 1000003) ^
            // cause.hashCode(). It combines the same two values that equals compares, so equal
            // objects get equal hashes.
            return (description.hashCode() ^ 0xf4243) * 1000003 ^ cause.hashCode();
        }
        if (key != 2190) {
            return null;
        }
        // The toString text joins a decoded prefix, the description, a decoded separator, the
        // Optional cause in its own string form, and a one-character suffix.
        StringBuilder builder = new StringBuilder()
                .append(KeyDerivation.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc37d))).append(description)
                .append(ChallengeHandler.decode("", (short) (RandomSource2.nextInt2() ^ 0x1afd),
                        (short) (RandomSource2.nextInt2() ^ 0x58ee))).append(cause);
        short offset = (short) (KeyStream.next() ^ 0x438a);
        int[] suffix = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // The suffix character is lowered by twice offset plus its index.
            suffix[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (offset + offset + suffixLength));
            suffixLength++;
        }
        return builder.append(new String(suffix, 0, suffixLength)).toString();
    }

    @Override
    public String description() {
        return (String) handle(57983);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Optional<Exception> cause() {
        return (Optional<Exception>) handle(242880);
    }

    @Override
    public boolean equals(final Object obj) {
        return (Boolean) handle(13052, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(113713);
    }

    @Override
    public String toString() {
        return (String) handle(197268);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
