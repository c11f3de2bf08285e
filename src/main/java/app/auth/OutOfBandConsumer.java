/*
 * Consumer for out-of-band registrations whose accept and onRegistration calls both go through one
 * router keyed by the remainder of the selector. Remainder 1 rejects the argument with an
 * IllegalStateException, remainder 111 hands it to onRegistration, and any other remainder does
 * nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandRegistration;
import ch.nevis.mobile.sdk.api.util.Consumer;

class OutOfBandConsumer implements Consumer {
    // Routes a selector to the matching operation.
    private Object handle(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (key == 1) {
            // If args[0] is not an OutOfBandRegistration, the cast fails with ClassCastException
            // instead of the IllegalStateException below.
            OutOfBandRegistration registration = (OutOfBandRegistration) args[0];
            throw new IllegalStateException(Diagnostics2.decodeString("",
                    (short) (RandomSource4.nextRandomInt() ^ 0xffffd74f), (short) (RandomSource4.nextRandomInt() ^ 0xfffff0bb)));
        }
        if (key != 111) {
            return null;
        }
        onRegistration((OutOfBandRegistration) args[0]);
        return null;
    }

    @Override
    public void accept(Object o) {
        handle(205193, o);
    }

    public void onRegistration(OutOfBandRegistration registration) {
        handle(225091, registration);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
