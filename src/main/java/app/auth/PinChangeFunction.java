/*
 * Function object that captures a PIN operation provider, a username and a PinChanger. On apply it
 * forwards them, together with its argument, to CredentialOperations2.changePin. apply routes
 * through a remainder-based dispatcher that returns null for any other remainder.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;

public final class PinChangeFunction implements ThrowingFunction {

    private Object dispatchChange(int action, Object... args) {
        switch (action % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2455:
                // The argument is cast to Void, so apply expects null or a Void value; anything
                // else throws ClassCastException.
                return CredentialOperations2.changePin(this.operations, this.username, this.changer, (Void) args[0]);
            default:
                return null;
        }
    }

    public PinChangeFunction(PinOperationProvider pinOperationProvider, String str, PinChanger nevisPinChanger) {
        this.operations = pinOperationProvider;
        this.username = str;
        this.changer = nevisPinChanger;
    }

    @Override
    public final Object apply(Object obj) {
        return dispatchChange(117501, obj);
    }

    public Object dispatch(int action, Object... args) {
        return dispatchChange(action, args);
    }

    /**
     * The three fields are fixed at construction and read on each apply.
     */
    public final PinOperationProvider operations;

    public final PinChanger changer;

    public final String username;
}
