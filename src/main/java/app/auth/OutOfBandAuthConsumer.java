/*
 * Consumer adapter that starts out-of-band authentication. accept forwards the received object to
 * dispatch. The matching case casts it to OutOfBandAuthentication and passes it, together with the
 * stored AuthCloudRegistrationImpl, to that class's static startOutOfBandAuth.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandAuthentication;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class OutOfBandAuthConsumer implements Consumer {
    public final AuthCloudRegistrationImpl target;

    public OutOfBandAuthConsumer(AuthCloudRegistrationImpl authCloudRegistrationImpl) {
        this.target = authCloudRegistrationImpl;
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchAccept(n, args);
    }

    private Object dispatchAccept(int n, Object[] args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 111: {
                // An argument of any other type fails here with ClassCastException.
                OutOfBandAuthentication outOfBandAuthentication = (OutOfBandAuthentication)args[0];
                AuthCloudRegistrationImpl.startOutOfBandAuth(this.target, outOfBandAuthentication);
                return null;
            }
        }
    }

    @Override
    public final void accept(Object object) {
        // The dispatch result is discarded; it is null in both cases.
        this.dispatch(240207, new Object[]{object});
    }

}
