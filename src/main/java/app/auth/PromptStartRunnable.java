/*
 * Runnable that, when run, passes a fixed selector to cmnd, whose only non-default branch applies
 * the captured BiometricPromptOptions to the captured BiometricVerificationHandler through its
 * static applyOptions.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;

public final class PromptStartRunnable implements Runnable {
    public final BiometricVerificationHandler dispatcher;

    public final BiometricPromptOptions options;

    public PromptStartRunnable(BiometricVerificationHandler biometricVerificationHandler, BiometricPromptOptions biometricPromptOptions) {
        this.dispatcher = biometricVerificationHandler;
        this.options = biometricPromptOptions;
    }

    /**
     * The selector is reduced modulo a MersenneTwister-derived value; any other result does
     * nothing and returns null.
     */
    private Object cmnd(int mode, Object... args) {
        switch(mode % (MersenneTwister.nextInt() ^ 0x0f15ead13)) {
            case 1968: {

                BiometricVerificationHandler.applyOptions(this.dispatcher, this.options);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void run() {
        this.cmnd(11972);

    }

    public Object waggly(int i, Object... args) {
        return cmnd(i, args);
    }
}
