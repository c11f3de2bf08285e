/*
 * Password variant of AbstractAuthenticator: it classifies a PasswordAuthenticatorProtectionStatus
 * and supplies password-change error objects. Every public method hands a code to dispatch. Its
 * handled remainders build errors through DeniedPasswordChangeError or UnknownPasswordChangeError,
 * test the status type, or re-enter the public methods. Other remainders go to the superclass.
 * loadStatus casts the result of the inherited loadUser.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RecoverableError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;

public class PasswordStatusOperation extends AbstractAuthenticator {

    public PasswordStatusOperation(
            PasswordOperations passwordOperations,
            EnrollmentOperation enrollmentOperation,
            CryptoHelper cryptoHelper,
            TaskDispatcher taskDispatcher,
            TimeoutProvider timeoutProvider
            , BaseUrlResolver baseUrlResolver) {

        // The superclass takes these in a different order: baseUrlResolver second, and
        // timeoutProvider before taskDispatcher.
        super(passwordOperations,baseUrlResolver,enrollmentOperation, cryptoHelper, timeoutProvider, taskDispatcher);

    }

    @Override
    protected RecoverableError createUnknownError() {
        return (RecoverableError) dispatch(172579);
    }

    protected PasswordChangeRecoverableError getPasswordChangeError() {
        return (PasswordChangeRecoverableError) dispatch(220089);
    }

    public boolean isLockedOut(PasswordAuthenticatorProtectionStatus status) {
        return (boolean) dispatch(2506, status);
    }

    public long getCoolDownSeconds(PasswordAuthenticatorProtectionStatus status) {
        return (long) dispatch(67530, status);
    }

    public boolean isLastAttemptFailed(PasswordAuthenticatorProtectionStatus status) {
        return (boolean) dispatch(77535, status);
    }

    protected PasswordChangeRecoverableError createPasswordChangeError() {
        return (PasswordChangeRecoverableError) dispatch(135056);
    }

    @Override
    protected RecoverableError createDeniedError() {
        return (RecoverableError) dispatch(60033);
    }

    @Override
    public boolean isDenied(Object context) {
        return (boolean) dispatch(190091, context);
    }

    @Override
    public boolean isLockedOut(Object context) {
        // This overrides the superclass's Object version and is separate from the status overload
        // above; callers whose argument's static type is Object reach this one.
        return (boolean) dispatch(72545, context);
    }

    @Override
    public long getAttemptCount(Object context) {
        return (long) dispatch(62538, context);
    }

    @Override
    public Object invoke(int type, Object... args) {
        return dispatch(type, args);
    }

    // Selects the operation by the remainder of the numeric code; unknown codes go to the superclass.
    private Object dispatch(int type, Object... args) {
        int index = type % (DispatchKey.value() ^ 0xf15ead13);
        switch(index){
        case 1:
            return DeniedPasswordChangeError.create();
        case 2:
            return UnknownPasswordChangeError.create();
        case 3:
            PasswordAuthenticatorProtectionStatus status5 = (PasswordAuthenticatorProtectionStatus) args[0];
            // Only LastAttemptFailed carries a cool-down; any other status, including LockedOut or
            // null, yields 0 because instanceof is false.
            return status5 instanceof PasswordAuthenticatorProtectionStatus.LastAttemptFailed ? ((PasswordAuthenticatorProtectionStatus.LastAttemptFailed) status5).coolDownTimeInSeconds() : 0L;
        case 4:
            PasswordAuthenticatorProtectionStatus status4 = (PasswordAuthenticatorProtectionStatus) args[0];
            // A null status gives false.
            return status4 instanceof PasswordAuthenticatorProtectionStatus.LastAttemptFailed;
        case 5:
            PasswordAuthenticatorProtectionStatus status3 = (PasswordAuthenticatorProtectionStatus) args[0];
            return status3 instanceof PasswordAuthenticatorProtectionStatus.LockedOut;
        case 9:
            // These cases call the public methods, which re-enter dispatch with their own codes,
            // so their result depends on where those codes land.
            return getPasswordChangeError();
        case 10:
            return createPasswordChangeError();
        case 13:
            PasswordAuthenticatorProtectionStatus s = (PasswordAuthenticatorProtectionStatus) args[0];
            return getCoolDownSeconds(s);
        case 15:
            PasswordAuthenticatorProtectionStatus status2 = (PasswordAuthenticatorProtectionStatus) args[0];
            return isLastAttemptFailed(status2);
        case 16:
            PasswordAuthenticatorProtectionStatus status = (PasswordAuthenticatorProtectionStatus) args[0];
            // The argument's static type is the status type, so overload resolution picks
            // isLockedOut(PasswordAuthenticatorProtectionStatus), not the Object override.
            return isLockedOut(status);
        default:
            // The reduced index is passed on, not the original code.
            return super.invoke(index, args);
        }
    }

    public PasswordAuthenticatorProtectionStatus loadStatus(String p0) {
        // A loadUser result that is not a status throws ClassCastException here.
        return (PasswordAuthenticatorProtectionStatus) loadUser(p0);
    }
}
