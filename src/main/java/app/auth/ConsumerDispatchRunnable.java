/*
 * Runnable that, when run, passes a fixed selector to schrodinger, whose only non-default branch
 * hands the captured registration object and Consumer to
 * AuthCloudRegistrationImpl.failWithCallback.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

public final class ConsumerDispatchRunnable implements Runnable {
    public final AuthCloudRegistrationImpl dispatcher;

    public final Consumer consumer;

    public ConsumerDispatchRunnable(AuthCloudRegistrationImpl authCloudRegistrationImpl, Consumer consumer) {
        this.dispatcher = authCloudRegistrationImpl;
        this.consumer = consumer;
    }

    /**
     * The selector is reduced modulo a MersenneTwister-derived value; any other result does
     * nothing and returns null.
     */
    private Object schrodinger(int mode, Object... args) {
        switch(mode % (MersenneTwister.nextInt() ^ 0x0f15ead13)) {
            case 1968: {
                AuthCloudRegistrationImpl.failWithCallback(this.dispatcher, this.consumer);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        this.schrodinger(34481);
    }

    public Object waggly(int i, Object... args) {
        return schrodinger(i, args);
    }
}
