/*
 * Runnable that, when run, starts password enrollment for a user by passing its five stored fields
 * to ConsumerNotifier.enrollPasswordAsync. run sends a fixed code to compute. compute makes the
 * call only when that code modulo a divisor built from MersenneTwister.nextInt() leaves 1968.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.util.Consumer;

/**
 * Task that hands the password enrollment to {@link ConsumerNotifier}.
 */
public final class EnrollPasswordTask implements Runnable {
    public final ConsumerNotifier owner;
    public final String username;
    public final PasswordEnroller enroller;
    public final Runnable onDone;
    public final Consumer consumer;

    public EnrollPasswordTask(ConsumerNotifier owner, String username, PasswordEnroller enroller, Runnable onDone, Consumer consumer) {
        this.owner = owner;
        this.username = username;
        this.enroller = enroller;
        this.onDone = onDone;
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        compute(149527);
    }

    private Object compute(int i, Object... args) {
        // Any other remainder returns null without starting enrollment.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        ConsumerNotifier.enrollPasswordAsync(owner, username, enroller, onDone, consumer);
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return compute(i, args);
    }
}
