/*
 * Carries an out-of-band registration operation and an OperationError so that running it reports
 * the failure later. run and dispatch both go through handle, whose branch is picked by the code's
 * remainder against a MersenneTwister-derived divisor. Its 1968 branch passes both values to
 * OutOfBandRegistrationOperation.notifyFailure.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;

public final class ErrorReportTask2 implements Runnable {

    public final OutOfBandRegistrationOperation handler;
    public final OperationError error;

    public ErrorReportTask2(OutOfBandRegistrationOperation handler, OperationError error) {
        this.handler = handler;
        this.error = error;
    }

    private Object handle(int what, Object... args) {
        switch(what % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
        case 1968:
            OutOfBandRegistrationOperation.notifyFailure(handler, error);
            return null;
        default:
            return null;
        }
    }

    @Override
    public final void run() {
        handle(142024);
    }

    public Object dispatch(int what, Object... args) {
        return handle(what, args);
    }
}
