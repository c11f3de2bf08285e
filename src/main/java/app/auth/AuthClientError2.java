/*
 * Holds a required description and an Optional cause as an immutable client error with field-based
 * equality, hashing and text. Every accessor and Object override passes a fixed code to dispatch,
 * which picks a case by the code's remainder against a key-derived divisor. invoke exposes the
 * same routing for any code, and a code that matches no case yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AuthClientError2 extends DeviceChangeBase {
    private final String description;
    private final Optional<Exception> cause;

    /**
     * Both arguments must be non-null. description is assigned before the second check, but a null
     * optional still aborts construction with a NullPointerException.
     */
    AuthClientError2(final String details, final Optional<Exception> optional) {
        if (details == null) {
            // The exception message comes from RequiredValueDecoder with salt-derived values, so
            // it is built only when details is null.
            throw new NullPointerException(RequiredValueDecoder.decode("",
                    (short) (SaltKey.value() ^ 0x70aa), (short) (SaltKey.value() ^ 0x6703)));
        }
        description = details;
        if (optional == null) {
            throw new NullPointerException(ArgumentDecoder.decode("", (short) (SaltKey.value() ^ 0x7afd)));
        }
        cause = optional;
    }

    private Object dispatch(final int opcode, final Object... objects) {
        // In Java a negative opcode gives a negative remainder, so such a code falls through to
        // the default and returns null.
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 283:
                return cause;
            case 460:
                return description;
            case 547: {
                // This case needs at least one argument, or objects[0] throws
                // ArrayIndexOutOfBoundsException.
                final Object other = objects[0];
                if (other == this) {
                    return true;
                }
                // Any DeviceChangeBase is compared through its description() and cause()
                // accessors, so an instance of another subclass with the same two values counts as
                // equal.
                if (other instanceof DeviceChangeBase) {
                    final MobileAuthenticationClientError that = (DeviceChangeBase) other;
                    return description.equals(that.description()) && cause.equals(that.cause());
                }
                return false;
            }
            case 1168:
                // Multiplication binds tighter than XOR, so this is ((descHash ^ 1000003) *
                // 1000003) ^ causeHash with int overflow. For example, descHash 0 gives 1000003
                // squared wrapped to -721379959 before the cause hash is mixed in.
                return (description.hashCode() ^ 0xf4243) * 1000003 ^ cause.hashCode();
            case 2190:
                // Joins the text from three decoder calls around the description and the cause's
                // own toString.
                return PrefixDecoder.decode("",
                        (short) (ShiftKey.value() ^ 0x7d91), (short) (ShiftKey.value() ^ 0x3c92)) + description
                        + MessageDecoder.decodeWithMasks("",
                        (short) (OffsetKey.value() ^ 0xfffffc44), (short) (OffsetKey.value() ^ 0xffffaf27)) + cause
                        + SuffixDecoder.decode("", (short) (SeedKey.value() ^ 0x6d4));
            // A code that matches no case returns null instead of throwing.
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatch(160347);
    }

    @Override
    public String description() {
        return (String) dispatch(47979);
    }

    @Override
    public boolean equals(final Object object) {
        return (Boolean) dispatch(60571, object);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(143725);
    }

    @Override
    public String toString() {
        return (String) dispatch(112234);
    }

    public Object invoke(final int opcode, final Object... objects) {
        return dispatch(opcode, objects);
    }
}
