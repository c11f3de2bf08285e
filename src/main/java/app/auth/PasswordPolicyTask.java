/*
 * Runnable that checks a password against a PasswordPolicy by calling
 * PasswordOperations.validateEnroll with the stored policy, password and callback holder, once
 * dispatchInstance's remainder matches 1968.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordPolicy;

public final class PasswordPolicyTask implements Runnable {
    public final PasswordPolicy policy;
    /**
     * The caller's char array is stored by reference, so edits to it before run are visible to the
     * validation.
     */
    public final char[] password;
    public final PostedValueHolder callback;

    public PasswordPolicyTask(final PasswordPolicy policy, final char[] password, final PostedValueHolder callback) {
        this.policy = policy;
        this.password = password;
        this.callback = callback;
    }

    private Object dispatchInstance(int i, Object... objArr) {
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PasswordOperations.validateEnroll(this.policy, this.password, this.callback);
        return null;
    }

    @Override
    public final void run() {
        dispatchInstance(222056);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}
