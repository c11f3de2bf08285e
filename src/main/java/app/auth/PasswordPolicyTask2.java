/*
 * A Runnable that holds a password policy, a char array and a handler and, when run, passes them
 * to PasswordOperations.validateChange. The call happens only if the key modulo a divisor from
 * MersenneTwister.nextInt() equals 1968; otherwise run does nothing.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordPolicy;

public final class PasswordPolicyTask2
        implements Runnable {

    // Only the selector matching the runtime dispatch key performs the work.
    private Object dispatch(int a_dispatch, Object... a_args) {
        if (a_dispatch % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        PasswordOperations.validateChange(policy, chars, handler);
        return null;
    }
    public final PasswordPolicy policy;
    /**
     * The same array reference given to the constructor is kept and handed on, so changes made to
     * it by the caller before run are seen by validateChange.
     */
    public final char[] chars;
    public final PostedValueHolder handler;

    public PasswordPolicyTask2(PasswordPolicy b_policy, char[] b_chars, PostedValueHolder b_handler) {
        policy = b_policy;
        chars = b_chars;
        handler = b_handler;
    }

    @Override
    public final void run() {
        dispatch(76998);
    }

    /**
     * Lets callers try the keyed check with any key.
     */
    public Object invoke(int a_dispatch, Object... a_args) {
        return dispatch(a_dispatch, a_args);
    }
}
