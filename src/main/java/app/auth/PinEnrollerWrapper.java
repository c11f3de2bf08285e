/*
 * Wraps a PinEnroller and forwards each of its calls through one private dispatch method, which
 * picks a branch from the id's remainder against a value computed at call time. Enrollment swaps
 * the caller's handler for a PinEnrollmentHandlerWrapper kept in handlerWrapper, and getChars
 * reads a PIN from that stored wrapper.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentHandler;
import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

class PinEnrollerWrapper implements PinEnroller{
    private final PinEnroller delegate;
    /**
     * Replaced on each enrollPin dispatch; the PIN-reading branch yields null while it is still
     * unset.
     */
    private PinEnrollmentHandlerWrapper handlerWrapper;
    PinEnrollerWrapper(PinEnroller delegate) {
        this.delegate = delegate;
    }

    @Override
    public void enrollPin(PinEnrollmentContext pinEnrollmentContext, PinEnrollmentHandler pinEnrollmentHandler) {
        dispatch(85574, pinEnrollmentContext, pinEnrollmentHandler);
    }

    @Override
    public void onValidCredentialsProvided() {
        dispatch(236777);
    }

    @Override
    public PinPolicy pinPolicy() {
        return (PinPolicy) dispatch(169313);
    }

    char[] getChars() {
        return (char[]) dispatch(152562);
    }

    /**
     * The branch depends on proxyParam modulo MersenneTwister.nextInt() XOR a constant, taken
     * fresh on each call; an id that hits no case does nothing and returns null.
     */
    private Object dispatch(int proxyParam, Object ... args){
        switch (proxyParam%(MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 540:
                PinEnrollmentContext pinEnrollmentContext = (PinEnrollmentContext) args[0];
                PinEnrollmentHandler pinEnrollmentHandler = (PinEnrollmentHandler) args[1];
                // Stored before the delegate runs, so the PIN-reading branch reaches the same
                // wrapper the delegate was given.
                this.handlerWrapper = new PinEnrollmentHandlerWrapper(pinEnrollmentHandler);
                delegate.enrollPin(pinEnrollmentContext, this.handlerWrapper);
                return null;
            case 1683:
                delegate.onValidCredentialsProvided();
                return null;
            case 1746:
                return delegate.pinPolicy();
            case 1:
                PinEnrollmentHandlerWrapper wrapper = this.handlerWrapper;
                return wrapper != null ? PinEnrollmentHandlerWrapper.getPin(wrapper) : null;
        }
        return null;
    }

    /**
     * Gives outside callers the same id-based routing as the PinEnroller methods.
     */
    public Object invoke(int proxyParam, Object ... args){
        return dispatch(proxyParam, args);
    }

}
