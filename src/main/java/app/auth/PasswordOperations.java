/*
 * Checks a password against a PasswordPolicy on a TaskExecutor and blocks the calling thread until
 * a result is posted. changePassword and enrollPassword each submit a task built from the policy,
 * the password and a fresh PostedValueHolder, wait on that holder, and return the posted error, or
 * empty if none was posted. The static validate methods pass that same holder to both the success
 * and the error callback of the policy. The class also maps a ProtectionMode, a try count and a
 * lockout interval to an SDK protection status, and exposes a delay list that defaults to 0, 0,
 * 60, 180.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordPolicy;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PasswordOperations extends OperationHandler2 {

    /**
     * Default list returned by getIndexes; Arrays.asList gives a fixed-size list backed by its
     * array.
     */
    private static final List<Integer> DEFAULT_DELAYS = Arrays.asList(0, 0, 60, 180);

    private final TaskExecutor handlerFactory;
    private final List<Integer> delays;

    @Inject
    public PasswordOperations(final TaskExecutor handlerFactory) {
        this(handlerFactory, DEFAULT_DELAYS);
    }

    /**
     * Both arguments are required. The delays list is kept by reference, so later changes the
     * caller makes to it show through getIndexes.
     */
    public PasswordOperations(final TaskExecutor handlerFactory, final List<Integer> delays) {
        this.handlerFactory = Objects.requireNonNull(handlerFactory);
        this.delays = Objects.requireNonNull(delays);
    }

    @Override
    protected Object createResult(final ProtectionMode mode,
                                  final int tries,
                                  final TimeInterval lockedOutDuration) {
        // Delegates to queryStatus, which is protected and can therefore be overridden.
        return queryStatus(mode, tries, lockedOutDuration);
    }

    public Optional<PasswordChangeRecoverableError> changePassword(final char[] password, final PasswordPolicy validator)
            throws InterruptedException {
        // A new holder for each call keeps concurrent calls from reading each other's results.
        final PostedValueHolder result = new PostedValueHolder<>();
        getHandlerFactory().execute(new PasswordPolicyTask2(validator, password, result));
        result.await();
        // The value is read only after await returns; a null value maps to an empty Optional.
        return Optional.ofNullable((PasswordChangeRecoverableError) result.value);
    }

    public Optional<PasswordEnrollmentError> enrollPassword(final char[] password, final PasswordPolicy validator)
            throws InterruptedException {
        final PostedValueHolder result = new PostedValueHolder<>();
        getHandlerFactory().execute(new PasswordPolicyTask(validator, password, result));
        result.await();
        // Same flow as changePassword, but the task and the result type are for enrollment.
        return Optional.ofNullable((PasswordEnrollmentError) result.value);
    }

    /**
     * Public static entry points that forward to the package-private validators, one for
     * enrollment and one for password change.
     */
    public static void enrollWithPolicy(final PasswordPolicy validator, final char[] password, final PostedValueHolder result) {
        validateEnroll(validator, password, result);
    }

    public static void changeWithPolicy(final PasswordPolicy validator, final char[] password, final PostedValueHolder result) {
        validateChange(validator, password, result);
    }

    TaskExecutor getHandlerFactory() {
        return handlerFactory;
    }

    static void validateChange(final PasswordPolicy validator,
                                       final char[] password,
                                       final PostedValueHolder result) {
        final CallbackRunner4 onSuccessCallback = new CallbackRunner4(result);
        final ValidationErrorConsumer onErrorCallback = new ValidationErrorConsumer(result);
        // The success and error callbacks are built around the same holder that the waiting caller
        // reads.
        validator.validatePasswordForPasswordChange(password, onSuccessCallback, onErrorCallback);
    }

    static void validateEnroll(final PasswordPolicy validator,
                                       final char[] password,
                                       final PostedValueHolder result) {
        final SessionRefreshRunnable onSuccessCallback = new SessionRefreshRunnable(result);
        final PasswordEnrollmentErrorConsumer onErrorCallback = new PasswordEnrollmentErrorConsumer(result);
        // Same wiring as validateChange, using the enrollment callback types and the enrollment
        // method of the policy.
        validator.validatePasswordForEnrollment(password, onSuccessCallback, onErrorCallback);
    }

    @Override
    public OperationHandler2 copy() {
        // The copy shares this instance's TaskExecutor object.
        return copy2();
    }

    // The copy is created with the default delays
    public PasswordOperations copy2() {
        return new PasswordOperations(handlerFactory);
    }

    @Override
    public List<Integer> getIndexes() {
        return delays;
    }

    protected PasswordAuthenticatorProtectionStatus queryStatus(final ProtectionMode mode, final int tries, final TimeInterval lockedOutDuration) {
        // LOCKED_OUT and UNLOCKED map directly. Any other mode, null included, becomes a failed
        // last attempt, so lockedOutDuration must then be non-null. For example, tries 2 with a
        // 60-second interval gives passwordLastAttemptFailed(2, 60).
        if (mode == ProtectionMode.LOCKED_OUT) {
            return PasswordAuthenticatorProtectionStatuses.passwordLockedOut();
        }
        if (mode == ProtectionMode.UNLOCKED) {
            return PasswordAuthenticatorProtectionStatuses.passwordUnlocked();
        }
        return PasswordAuthenticatorProtectionStatuses.passwordLastAttemptFailed(tries, lockedOutDuration.getSeconds());
    }

    @Override
    public Optional verify(final char[] password, final Object witness) throws InterruptedException {
        // witness must be a PasswordPolicy or the cast throws ClassCastException; verify maps to
        // the password-change flow.
        return changePassword(password, (PasswordPolicy) witness);
    }

    @Override
    public Optional verifyForError(final char[] password, final Object witness) throws InterruptedException {
        // verifyForError maps to the enrollment flow, with the same cast rule.
        return enrollPassword(password, (PasswordPolicy) witness);
    }
}
