/*
 * Immutable error value holding a required description and an Optional cause, with value-based
 * equality, hashing and a string form. The constructor rejects a null for either field with a
 * NullPointerException and a message built at run time. Every accessor and Object method forwards
 * a fixed seed to dispatchImpl, which picks a case from the seed's remainder against a divisor
 * computed at run time.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl11 extends PasswordLockedError {
    /**
     * Non-null once construction succeeds, so the equals, hashCode and toString cases can
     * dereference it directly.
     */
    private final String errorDescription;
    /**
     * Also non-null after construction; an absent cause is an empty Optional, not null.
     */
    private final Optional<Exception> errorCause;

    @Override
    public Optional<Exception> cause() {
        return (Optional)dispatchImpl(155345);
    }

    @Override
    public String description() {
        return (String)dispatchImpl(25470);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)dispatchImpl(20555, other);
    }

    @Override
    public int hashCode() {
        return (Integer)dispatchImpl(196246);
    }

    @Override
    public String toString() {
        return (String)dispatchImpl(192266);
    }

    /**
     * Description is checked first, so when both arguments are null the exception carries the
     * description's message and the cause is never examined.
     */
    ClientErrorImpl11(String description, Optional<Exception> cause) {
        if (description == null) {
            short key1 = (short)(EntropySource.computeIntValue() ^ 0xFFFFBCD2);
            short key2 = (short)(EntropySource.computeIntValue() ^ 0xFFFFA656);
            // The message is decoded code point by code point, with a shift that depends on both
            // keys and the position; more than 16 code points would overflow the array.
            int[] chars = new int[16];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapping mapping = CharMapping.of(codePoint);
                chars[count] = mapping.fromIndex(mapping.toIndex(codePoint) - (count * key2 ^ key1));
                count++;
            }
            String message = new String(chars, 0, count);
            throw new NullPointerException(message);
        }
        this.errorDescription = description;
        if (cause == null) {
            short key1 = (short)(EntropySource.computeIntValue() ^ 0xFFFFD6C9);
            short key2 = (short)(EntropySource.computeIntValue() ^ 0xFFFF8A30);
            int[] chars = new int[10];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapping mapping = CharMapping.of(codePoint);
                chars[count] = mapping.fromIndex(mapping.toIndex(codePoint) - (KeyTable.KEY[count % KeyTable.KEY.length] ^ count * key2 + key1));
                count++;
            }
            String message = new String(chars, 0, count);
            throw new NullPointerException(message);
        }
        this.errorCause = cause;
    }

    // Routes every public member through one seed-keyed switch.
    private Object dispatchImpl(int seed, Object... args) {
        Object switchResult1 = null;
        // An unmatched remainder yields null; equals and hashCode unbox their result, so a null
        // there would throw a NullPointerException.
        switch(seed % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 283: {
                switchResult1 = this.errorCause;
                break;
            }
            case 460: {
                switchResult1 = this.errorDescription;
                break;
            }
            case 547: {
                boolean equal = false;
                Object other = args[0];
                // Identity is checked first, so an instance always equals itself without reading
                // any fields.
                if (other != this) {
                    // Null and objects of any other type fail this test and stay unequal.
                    if (other instanceof PasswordLockedError) {
                        MobileAuthenticationClientError error = (PasswordLockedError)other;
                        // Compares through the other object's accessors, so any
                        // PasswordLockedError with an equal description and an equal cause counts
                        // as equal.
                        if (this.errorDescription.equals(error.description()) && this.errorCause.equals(error.cause())) {
                            equal = true;
                        }
                    }
                } else {
                    equal = true;
                }
                switchResult1 = equal;
                break;
            }
            case 1168: {
                // Objects with equal fields get equal hashes, matching the equality case; the
                // multiply wraps on int overflow rather than failing.
                switchResult1 = (this.errorDescription.hashCode() ^ 0xF4243) * 1000003 ^ this.errorCause.hashCode();
                break;
            }
            case 2190: {
                // The cause goes through Optional's own toString, so an absent cause prints
                // however that Optional renders an empty value.
                switchResult1 = StringDecoder.decode("", (short)(PcgRandom.getInt() ^ 0x6F87), (short)(PcgRandom.getInt() ^ 0x1377)) + this.errorDescription + OffsetDecoder.decode("", (short)(PcgRandom.getInt() ^ 0x7402)) + this.errorCause + PairDecoder.decode("", (short)(CryptoService.getIntValue() ^ 0xFFFFBD2C), (short)(CryptoService.getIntValue() ^ 0xFFFFC5B1));
                break;
            }
        }
        return switchResult1;
    }

    /**
     * Gives direct access to dispatchImpl; only the equality case reads an argument, args[0].
     */
    public Object invoke(int number, Object ... parameters) {
        return this.dispatchImpl(number, parameters);
    }
}
