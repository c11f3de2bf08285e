/*
 * Holds a registration and a callback so that running the task passes both to
 * AuthCloudRegistrationImpl.runRegistration; run and dispatch share runConsumer.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerTask implements Runnable {
    public final AuthCloudRegistrationImpl owner;
    public final Consumer consumer;

    public ConsumerTask(AuthCloudRegistrationImpl registration, Consumer callback) {
        this.owner = registration;
        this.consumer = callback;
    }

    private Object runConsumer(int code, Object... args) {
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1968:
                // The registration call happens only for a remainder of 1968; any other remainder
                // leaves the task without effect.
                AuthCloudRegistrationImpl.runRegistration(owner, consumer);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runConsumer(197046);
    }

    public Object dispatch(int code, Object... args) {
        return runConsumer(code, args);
    }
}
