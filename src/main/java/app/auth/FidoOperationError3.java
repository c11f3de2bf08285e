/*
 * A FIDO exception that carries an error code, an optional underlying cause and an AuthResult
 * payload. equals, hashCode and getPayload forward to invoke. Equality and hashing combine the
 * code, payload and cause through null-tolerant Objects helpers, and other remainders go to the
 * superclass's invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

import java.util.Objects;

public class FidoOperationError3 extends FidoException {

    /**
     * Marked transient, so Java serialization drops the payload and a deserialized copy holds null
     * here.
     */
    private final transient AuthResult payload;

    public FidoOperationError3(FidoErrorCode code, AuthResult payload) {
        super(code);
        this.payload = payload;
    }

    public FidoOperationError3(FidoErrorCode code, AuthResult payload, Throwable cause) {
        super(code, cause);
        this.payload = payload;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        int code = opcode % (DispatchKey.value() ^ 0xf15ead13);
        switch (code) {
            case 1:

                return this.payload;

            case 547:

                Object anotherObject = args[0];
                if (anotherObject == this) {
                    return true;
                }
                if (anotherObject instanceof FidoOperationError3) {
                    FidoOperationError3 other = (FidoOperationError3) anotherObject;
                    // Only another FidoOperationError3 can be equal. Causes are compared with
                    // their own equals, which for Throwable is identity unless a subclass
                    // overrides it.
                    return Objects.equals(this.getCode(), other.getCode()) && Objects.equals(this.payload, other.payload) && Objects.equals(this.getCause(), other.getCause());
                }
                return false;

            case 1168:

                return Objects.hash(this.getCode(), this.payload, this.getCause());

            default:

                return super.invoke(code, args);
        }
    }

    @Override
    public boolean equals(Object other) {

        return (boolean) this.invoke(230639,
                new Object[]{other}
        );
    }

    @Override
    public int hashCode() {

        return (int) this.invoke(13673,
                new Object[]{}
        );
    }

    public AuthResult getPayload() {

        return (AuthResult) this.invoke(245099,
                new Object[]{}
        );
    }
}
