/*
 * Represents a password-validation failure as a message plus an optional exception, with
 * value-style equality, hashing and text. All of these are built inside one dispatcher that
 * switches on the remainder of a code. Each public override passes its own fixed code and casts
 * the result. Remainders that match no case are passed to the superclass dispatcher.
 */
package app.auth;

final class FailureDetail extends PasswordValidationFailure {

    private final String message;

    /**
     * May be null. Equality and hashing both handle a null exception explicitly rather than
     * calling methods on it.
     */
    private final Exception exception;

    FailureDetail(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    // Runs the operation selected by the remainder of the code; unknown codes go to the superclass.
    private Object dispatch210(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        // Starts true so that comparing the object with itself returns true without any further
        // checks.
        boolean equal = true;
        switch (op) {
            case 1:
                return this.exception;
            case 460:
                return this.message;
            case 547:
                // Accepts any PasswordValidationFailure, not only this class, and reads the other
                // side through description() and failure(). The messages must be equal, and the
                // exceptions must either both be null or be equal.
                Object obj = args[0];
                if (obj != this) {
                    if (obj instanceof PasswordValidationFailure) {
                        PasswordValidationFailure other = (PasswordValidationFailure) obj;
                        if (this.message.equals(other.description())) {
                            Exception exc = this.exception;
                            Exception otherExc = other.failure();
                            if (exc == null) {
                                if (otherExc != null) {
                                    equal = false;
                                }
                            } else if (!exc.equals(otherExc)) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            case 1168:
                // Multiplies the message hash after mixing it with 1000003, then XORs in the
                // exception hash. A null exception contributes 0, so two details with equal
                // messages and no exception hash alike.
                int hashCode = (this.message.hashCode() ^ 1000003) * 1000003;
                Exception failure = this.exception;
                return hashCode ^ (failure == null ? 0 : failure.hashCode());
            case 2190:
                // Joins decoded text pieces around the message and the exception. String
                // concatenation renders an absent exception as null.
                return MessageDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xFFFFD347)) + this.message
                        + DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x5D22))
                        + this.exception + InfoProbesCollector.decodeString("", (short) (RandomSource.nextInt() ^ 0x1A95));
            default:
                // Passes op rather than code, so the superclass receives the remainder that has
                // already been taken.
                return super.dispatch(op, args);
        }
    }

    @Override
    public String description() {
        return (String) dispatch210(205542);
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch210(78078, obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch210(231260);
    }

    @Override
    public String toString() {
        return (String) dispatch210(154751);
    }

    @Override
    Exception failure() {
        return (Exception) dispatch210(162566);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch210(code, args);
    }
}
