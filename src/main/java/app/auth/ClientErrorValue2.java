/*
 * Holds an immutable client error made of a required description and a required optional cause,
 * and serves the accessors and the equals, hashCode and toString contract through one private
 * dispatcher. Each overriding method passes a fixed operation number to handle, which reduces it
 * modulo a value derived from DispatchKey and branches on the remainder. Equality and hashing both
 * use the two fields, so instances with equal description and cause compare equal and hash alike.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorValue2 extends DeviceLockError4 {

    private final String errorDescription;
    private final Optional<Exception> errorCause;

    /**
     * Rejects null for both arguments before storing them, so equals, hashCode and toString can
     * dereference the fields without further checks; the exception messages come from the string
     * decoding helpers.
     */
    ClientErrorValue2(final String description, final Optional<Exception> cause) {
        if (description == null) {
            throw new NullPointerException(SecurityChecks.decodeString("",
                    (short) (KeySource.get() ^ 0x310), (short) (KeySource.get() ^ 0x67fd)));
        }
        errorDescription = description;
        if (cause == null) {
            throw new NullPointerException(StringCodec.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff8ef3),
                    (short) (EntropySource.computeIntValue() ^ 0xffffd1e7)));
        }
        errorCause = cause;
    }

    // Runs the member selected by the operation code.
    private Object handle(int operation, Object... arguments) {
        // The remainder, not the raw operation number, picks the branch; any remainder other than
        // 283, 460, 547, 1168 and 2190 returns null.
        int code = operation % (DispatchKey.get() ^ 0xf15ead13);
        Object result;
        if (code != 283) {
            if (code != 460) {
                boolean z = false;
                if (code != 547) {
                    if (code != 1168) {
                        if (code != 2190) {
                            return null;
                        }
                        // Builds the text form as a decoded prefix, the description, a decoded
                        // separator built by the loop below, the cause and a decoded suffix.
                        StringBuilder sb = new StringBuilder()
                                .append(Device.decodeString("",
                                (short) (DispatchKey.get() ^ 0xffffda19))).append(errorDescription);
                        short key = (short) (SeedState.getKey() ^ 0x29ed);
                        short offset = (short) (SeedState.getKey() ^ 0x3b80);
                        int[] buffer = new int[8];
                        CharCodeReader reader = new CharCodeReader("");
                        int i = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(nextChar);
                            // Each character is shifted back by key plus its index and forward by
                            // offset using the SymbolKind chosen for that character, so the same
                            // input character decodes differently at each position.
                            buffer[i] = kind.mapValue(kind.valueOffset(nextChar) - (key + i) + offset);
                            i++;
                        }
                        result = sb.append(new String(buffer, 0, i)).append(errorCause)
                                .append(SecurityChecks2.decodeString("", (short) (KeySource.get() ^ 0x649))).toString();
                    } else {
                        // Chains the two field hashes with the multiplier 1000003, so equal
                        // description and cause always give equal hashes, as equals requires.
                        result = (errorDescription.hashCode() ^ 0xf4243) * 1000003 ^ errorCause.hashCode();
                    }
                } else {
                    // Equal when the argument is this very instance, or any DeviceLockError4 whose
                    // description and cause equal this one's; null or any other type gives false.
                    Object obj = arguments[0];
                    if (obj != this) {
                        if (obj instanceof DeviceLockError4) {
                            MobileAuthenticationClientError that = (DeviceLockError4) obj;
                            if (errorDescription.equals(that.description()) && errorCause.equals(that.cause())) {
                                z = true;
                            }
                        }
                    } else {
                        z = true;
                    }
                    result = z;
                }
            } else {
                result = errorDescription;
            }
        } else {
            result = errorCause;
        }
        return result;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional) handle(195361);
    }

    @Override
    public String description() {
        return (String) handle(210544);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) handle(125597, obj);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(233761);
    }

    @Override
    public String toString() {
        return (String) handle(187264);
    }

    /**
     * Exposes the dispatcher with a caller-chosen operation number; an unmatched remainder returns
     * null.
     */
    public Object invoke(int operation, Object... arguments) {
        return handle(operation, arguments);
    }
}
