/*
 * Immutable DeviceLockFailure2 error value that pairs a description with an Optional cause. The
 * constructor rejects null arguments. description, cause, equals, hashCode and toString each route
 * through dispatchValue, where the case is chosen by the opcode modulo a key read from
 * MersenneTwister on every call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorValue3 extends DeviceLockFailure2 {
    private final String description;
    private final Optional<Exception> cause;

    /**
     * The description is checked first. Both failures throw NullPointerException with messages
     * produced by helper decode methods, so every built instance has non-null fields.
     */
    ClientErrorValue3(String string, Optional<Exception> optional) {
        if (string == null) {
            throw new NullPointerException(DeviceIntegrityChecks.decodeWith("",
                    (short)(PcgRandom.getInt() ^ 3628),
                    (short)(PcgRandom.getInt() ^ 24646)));
        }
        this.description = string;
        if (optional == null) {
            throw new NullPointerException(ReflectionHelper.decodeString("",
                    (short)(MersenneTwister.nextInt() ^ 0xffffa072)));
        }
        this.cause = optional;
    }

    private Object dispatchValue(int opcode, Object[] args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 2190: {
                // Concatenates three helper-produced strings around the description and the
                // cause's string form, in that order.
                return SecurityChecks.decodeString("",
                        (short)(SeedState.getKey() ^ 24481)) + this.description
                        + ProbeUtils.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffff8af6))
                        + this.cause
                        + ZipScanner.decodeLabel("", (short)(EntropySource.computeIntValue() ^ 63903));
            }
            case 1168: {
                // Uses the same formula as AuthClientErrorValue, so the hash depends only on the
                // description and cause and stays consistent with equals.
                return (this.description.hashCode() ^ 1000003) * 1000003 ^ this.cause.hashCode();
            }
            case 547: {
                if (args[0] == this) {
                    return true;
                }
                // Equality accepts any DeviceLockFailure2 whose description and cause are equal,
                // compared through its accessors.
                if (args[0] instanceof DeviceLockFailure2) {
                    DeviceLockFailure2 deviceLockFailure2 = (DeviceLockFailure2)args[0];
                    return this.description.equals(deviceLockFailure2.description())
                            && this.cause.equals(deviceLockFailure2.cause());
                }
                return false;
            }
            case 460: {
                return this.description;
            }
            case 283: {
                return this.cause;
            }
        }
    }

    @Override
    public String description() {
        return (String)this.dispatchValue(150520, new Object[0]);
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional)this.dispatchValue(15289, new Object[0]);
    }

    @Override
    public boolean equals(Object object) {
        // Unboxing a null result into boolean would throw NullPointerException.
        return (Boolean)this.dispatchValue(178118, new Object[]{object});
    }

    @Override
    public int hashCode() {
        return (Integer)this.dispatchValue(116214, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.dispatchValue(177260, new Object[0]);
    }

    public Object dispatch(int opcode, Object... args) {
        return this.dispatchValue(opcode, args);
    }

}
