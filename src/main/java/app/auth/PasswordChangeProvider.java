/*
 * Captures a ConsumerNotifier, a name and a PasswordChanger at construction. When get or invoke
 * lands on case 647 of dispatch, it passes all three to ConsumerNotifier.changePasswordFor and
 * returns that result. Any other remainder of the selector returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;

public final class PasswordChangeProvider implements ValueSupplier {
    /**
     * These public final fields are fixed by the constructor and are read only by dispatch.
     */
    public final ConsumerNotifier notifier;
    public final String name;
    public final PasswordChanger changer;

    public PasswordChangeProvider(ConsumerNotifier consumerNotifier, String str, PasswordChanger passwordChanger) {
        this.notifier = consumerNotifier;
        this.name = str;
        this.changer = passwordChanger;
    }

    @Override
    public final Object get() {
        return dispatch(180719, new Object[0]);
    }

    public Object invoke(int MAX_VALUE, Object... args) {
        return dispatch(MAX_VALUE, args);
    }

    private Object dispatch(int MAX_VALUE, Object... args) {
        switch (MAX_VALUE % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647:
                return ConsumerNotifier.changePasswordFor(this.notifier, this.name, this.changer);
            default:
                return null;
        }
    }
}
