/*
 * Adapts PIN enrolment to ThrowingFunction: apply sends a fixed sequence number to handle, which
 * calls CredentialOperations2.enrollPin with the stored context, id and enroller only when that
 * number passes its remainder test.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;

public final class PinEnrollCallback implements ThrowingFunction {
    public final PinOperationProvider operationContext;
    public final String operationId;
    public final PinEnroller enroller;

    public PinEnrollCallback(
            PinOperationProvider operationContext,
            String operationId,
            PinEnroller enroller
    ) {
        this.operationContext = operationContext;
        this.operationId = operationId;
        this.enroller = enroller;

    }

    private Object handle(int seq, Object... args) {
        // The divisor is MersenneTwister.nextInt() XORed with a constant; a zero divisor makes %
        // throw ArithmeticException, and any other remainder returns null without enrolling.
        if (seq % (MersenneTwister.nextInt() ^ 0xf15ead13) == 2455) {
            // The cast means apply's argument must be null or a Void.
            Void v = (Void) args[0];
            return CredentialOperations2.enrollPin(operationContext, operationId, enroller, v);
        } else
            return null;
    }

    public Object dispatchCall(int seq, Object... args) {
        return handle(seq, args);
    }

    @Override
    public final Object apply(Object unused) {
        return handle(180026, unused);
    }
}
