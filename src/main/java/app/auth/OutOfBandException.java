/*
 * Checked exception that carries an OutOfBandErrorCode. The two public constructors build the
 * message from a string decoded at run time followed by the error code, and the protected one
 * takes a ready-made message. getErrorCode, equals and hashCode each route through dispatch with a
 * fixed code, and dispatch picks its case from that code's remainder against a DispatchKey-derived
 * divisor.
 */
package app.auth;

import ch.nevis.mobile.sdk.operation.outofband.OutOfBandErrorCode;

import java.util.Objects;

public class OutOfBandException extends Exception {
    private final OutOfBandErrorCode errorCode;

    public OutOfBandException(OutOfBandErrorCode errorCode) {
        super(DeviceChecks.decode("", (short) (DispatchKey.nextInt() ^ 0xffffa8c2)) + errorCode);
        this.errorCode = errorCode;
    }

    public OutOfBandException(OutOfBandErrorCode errorCode, Throwable cause) {
        super(SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5cae)) + errorCode, cause);
        this.errorCode = errorCode;
    }

    protected OutOfBandException(String message, OutOfBandErrorCode errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public OutOfBandErrorCode getErrorCode() {
        return (OutOfBandErrorCode) dispatch(70029);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean)dispatch(208130, o);
    }

    @Override
    public int hashCode() {
        return (Integer)dispatch(3669);
    }

    // Routes an operation code to the matching member.
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (DispatchKey.nextInt() ^ 0xf15ead13)) {
            case 1:
                result = errorCode;
                break;
            case 547:
                // Equality compares the error code and the cause (via Objects.equals) but not the
                // message. Two exceptions made by different constructors with the same code and
                // cause are therefore equal.
                if (args[0] == this) {
                    result = true;
                    break;
                } else if (args[0] instanceof OutOfBandException) {
                    OutOfBandException other = (OutOfBandException) args[0];
                    result = Objects.equals(errorCode, other.getErrorCode()) && Objects.equals(getCause(), other.getCause());
                } else {
                    result = false;
                }
                break;
            case 1168:
                // Hashes the same two values that equals compares, which keeps hash codes equal
                // for equal exceptions.
                result = Objects.hash(getErrorCode(), getCause());
                break;
            // A null result reaching equals or hashCode would throw NullPointerException when it
            // is unboxed there.
            default:
                result = null;
        }
        return result;
    }
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
