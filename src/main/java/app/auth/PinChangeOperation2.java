/*
 * Adapts PIN protection statuses to the status hooks of AbstractAuthenticator. A LastAttemptFailed
 * status counts as denied and supplies its cool-down seconds, and a LockedOut status counts as
 * locked out. The denied hook returns OldPinEqualsNewPinError, and the unknown hook returns
 * InvalidPinError.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;
import ch.nevis.mobile.sdk.api.operation.RecoverableError;
import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;

public class PinChangeOperation2
    extends AbstractAuthenticator {

    public PinChangeOperation2(PinOperations pinOperations,
                                 SecureValueStore keyStore,
                                 CryptoHelper utility,
                                 TaskDispatcher dispatcher,
                                 TimeoutProvider defaults,
                                 BaseUrlResolver router) {
        // The superclass takes the arguments in a different order from this constructor: router
        // comes second, and defaults comes before dispatcher.
        super(pinOperations, router, keyStore, utility, defaults, dispatcher);
    }

    @Override
    public boolean isDenied(Object status) { return isLastAttemptFailed((PinAuthenticatorProtectionStatus) status); }

    @Override
    public boolean isLockedOut(Object status) { return isAttemptsExhausted((PinAuthenticatorProtectionStatus) status); }

    @Override
    protected RecoverableError createDeniedError() { return getLockedOutError(); }

    @Override
    protected RecoverableError createUnknownError() { return getLastAttemptError(); }

    /**
     * Although the hook is named getAttemptCount, the value returned is the cool-down time in
     * seconds.
     */
    @Override
    public long getAttemptCount(Object status) { return getCoolDownSeconds((PinAuthenticatorProtectionStatus) status); }

    /**
     * Returns zero for every status other than LastAttemptFailed, including LockedOut; a
     * LastAttemptFailed with a 30-second cool-down returns 30.
     */
    public long getCoolDownSeconds(PinAuthenticatorProtectionStatus status) {
        long ret = 0;
        if (status instanceof PinAuthenticatorProtectionStatus.LastAttemptFailed) {
            ret = ((PinAuthenticatorProtectionStatus.LastAttemptFailed) status).coolDownTimeInSeconds();
        }
        return ret;
    }

    public boolean isLastAttemptFailed(PinAuthenticatorProtectionStatus status) {
        return status instanceof PinAuthenticatorProtectionStatus.LastAttemptFailed;
    }

    public boolean isAttemptsExhausted(PinAuthenticatorProtectionStatus status) {
        return status instanceof PinAuthenticatorProtectionStatus.LockedOut;
    }

    protected PinChangeRecoverableError getLastAttemptError() { return InvalidPinError.create(); }

    protected PinChangeRecoverableError getLockedOutError() { return OldPinEqualsNewPinError.newInstance(); }

    /**
     * Delegates to the inherited loadUser, passing the argument unchanged.
     */
    public Object statusFor(String p0) {
        return loadUser(p0);
    }
    public Object submitPin(String p0, char[] p1, PinPolicy p2, TaskDispatcher p3) {
        return null;
    }
    public AuthResult processPinVerification(String p0, char[] p1, TaskDispatcher p2) {
        return null;
    }
    public Object applyPins(String p0, char[] p1, char[] p2, PinPolicy p3, Object p4) {
        return null;
    }
}
