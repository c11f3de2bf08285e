/*
 * Holds the state of one biometric user verification: the prompt options last stored, a verified
 * flag, and the OS listen handler given at construction. The instance and static methods route
 * into one private dispatcher with a fixed call code. The remainder of that code, modulo a divisor
 * computed at run time, picks the branch. Remainders it does not handle go to the CountDownGate
 * dispatcher. Branches that start listening or queue other work hand a runnable to the inherited
 * runOnce, while the rest read or write the volatile fields.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerificationHandler;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class BiometricVerificationHandler extends CountDownGate implements BiometricUserVerificationHandler {
    /**
     * Written by one dispatcher branch and read back wrapped in an Optional. It is volatile, so a
     * value written on one thread is visible to readers on another.
     */
    private volatile BiometricPromptOptions promptOptions;
    /**
     * Starts false and is only ever set to true by the dispatcher; nothing here resets it.
     */
    private volatile boolean verified;
    private final OsAuthenticationListenHandler osListener;

    public BiometricVerificationHandler(OsAuthenticationListenHandler osAuthenticationListenHandler) {
        // Rejects a null handler at once, since the listen branch hands this field back to its
        // caller as is.
        Objects.requireNonNull(osAuthenticationListenHandler);
        this.osListener = osAuthenticationListenHandler;
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch44(int i, Object... objArr) {
        // The divisor comes from a shared generator, so the branch taken depends on both the call
        // code and that run-time value.
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        Object obj = null;
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 9) {
                    if (i2 != 10) {
                        if (i2 != 274) {
                            if (i2 != 1387) {
                                // Passes on the reduced remainder, not the original call code.
                                return super.dispatch(i2, objArr);
                            }
                            BiometricPromptOptions biometricPromptOptions = (BiometricPromptOptions) objArr[0];
                            // Starts the prompt through runOnce with the given options, then
                            // returns the handler supplied at construction.
                            runOnce(new PromptStartRunnable(this, biometricPromptOptions));
                            return this.osListener;
                        }
                        // Hands runOnce a runnable bound to this handler; no arguments are read on
                        // this path.
                        runOnce(new TaskRunnable3(this));
                        return null;
                    }
                    this.promptOptions = (BiometricPromptOptions) objArr[0];
                    return null;
                }
                this.verified = true;
                return null;
            }
            // Boxed so the single Object-returning dispatcher can serve isVerified, which unboxes
            // it.
            obj = Boolean.valueOf(this.verified);
        } else {
            // ofNullable yields an empty Optional until options have been stored.
            obj = Optional.ofNullable(this.promptOptions);
        }
        return obj;
    }

    public static void applyOptions(BiometricVerificationHandler biometricVerificationHandler, BiometricPromptOptions biometricPromptOptions) {
        dispatchStatic(65029, biometricVerificationHandler, biometricPromptOptions);
    }

    public static void clearPrompt(BiometricVerificationHandler biometricVerificationHandler) {
        dispatchStatic(230099, biometricVerificationHandler);
    }

    private void dismissPrompt() {
        dispatch44(222598, new Object[0]);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Uses the same divisor as the instance dispatcher and returns null for every remainder.
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 3) {
            if (i2 != 7) {
                return null;
            }
            ((BiometricVerificationHandler) objArr[0]).dismissPrompt();
            return null;
        }
        ((BiometricVerificationHandler) objArr[0]).setPromptOptions((BiometricPromptOptions) objArr[1]);
        return null;
    }

    private void setPromptOptions(BiometricPromptOptions biometricPromptOptions) {
        dispatch44(117557, biometricPromptOptions);
    }

    @Override
    public void cancel() {
        dispatch44(172843, new Object[0]);
    }

    @Override
    public OsAuthenticationListenHandler listenForOsCredentials(BiometricPromptOptions biometricPromptOptions) {
        return (OsAuthenticationListenHandler) dispatch44(73916, biometricPromptOptions);
    }

    public Optional<BiometricPromptOptions> getPromptOptions() {
        return (Optional) dispatch44(50021, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Lets callers pass any call code straight to the private dispatcher.
        return dispatch44(i, objArr);
    }

    public boolean isVerified() {
        // Unboxing needs the call code to reach the Boolean branch; any other result makes the
        // cast or the unboxing throw.
        return ((Boolean) dispatch44(90038, new Object[0])).booleanValue();
    }
}
