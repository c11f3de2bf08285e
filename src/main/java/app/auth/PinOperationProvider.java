/*
 * Runs the PIN authenticator's three user-facing operations: enrolment, PIN change and
 * authentication. Each public method passes a fixed number and its arguments to handle, which
 * picks a switch case by that number modulo a DispatchKey-derived divisor. The change and
 * authentication branches first read the PIN protection status for the given string from
 * statusSource and pass it to the inherited processOperation. Each operation branch then builds a
 * context, obtains a pending operation from a private start method and returns that operation's
 * result. Static handleStatic exposes field access, start calls and context construction to other
 * classes, and any Throwable is rethrown unwrapped.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeContext;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import dagger.Lazy;

@MobileAuthenticationClientScoped
public class PinOperationProvider extends AuthenticatorBase<PinAuthenticatorProtectionStatus> {

    /**
     * Looked up for the PIN protection status of a given string, and also passed to the superclass
     * constructor.
     */
    private final PinChangeOperation2 statusSource;
    /**
     * In this class it is read only by the static accessor branch.
     */
    private final InteractionTimeoutProvider recoveryFactory;
    /**
     * Given, together with operationFactory, to every task this class creates.
     */
    private final TaskExecutor executor;
    private final TaskDispatcher operationFactory;

    public PinOperationProvider(ServiceConfig config, PinChangeOperation2 statusSource, InteractionTimeoutProvider recoveryFactory, Lazy<AuthenticatorSource> authenticatorSource, TaskDispatcher operationFactory, TaskExecutor executor) {
        super(authenticatorSource, statusSource, config);
        this.statusSource = statusSource;
        this.recoveryFactory = recoveryFactory;
        this.operationFactory = operationFactory;
        this.executor = executor;
    }

    private Object handle(int i, Object... objArr) {
        // Checked exceptions thrown inside are passed on unchanged
        try {
            int selector = i % (DispatchKey.value() ^ 0xf15ead13);
            // Set by the three operation branches, which then leave the switch and return its
            // result; the task-building branches return directly instead.
            PendingOperation3 operation;
            switch (selector) {
                case 1: {
                    String str = (String) objArr[0];
                    PinChanger pinChanger = (PinChanger) objArr[1];
                    PinAuthenticatorProtectionStatus status = (PinAuthenticatorProtectionStatus) this.statusSource.statusFor(str);
                    // The status is handed to processOperation before any task exists, so if that
                    // call throws, no PIN change starts.
                    processOperation(status);
                    // The first context carries no recoverable error, and the status read above
                    // goes into it.
                    operation = startPinChange(str, pinChanger, buildChangeContext(str, status, null));
                    break;
                }
                case 2: {
                    String str = (String) objArr[0];
                    // Enrolment reads no protection status and runs no processOperation; its first
                    // context also has no error.
                    operation = startEnrollment(str, (PinEnroller) objArr[1], buildEnrollmentContext(str, null));
                    break;
                }
                case 2436: {
                    String str = (String) objArr[0];
                    byte[] data = (byte[]) objArr[1];
                    UserVerifiers userVerifiers = (UserVerifiers) objArr[2];
                    SignatureProvider signatureProvider = (SignatureProvider) objArr[3];
                    PinUserVerifier pinVerifier = userVerifiers.getPinVerifier();
                    PinAuthenticatorProtectionStatus status = (PinAuthenticatorProtectionStatus) this.statusSource.statusFor(str);
                    processOperation(status);
                    // The verification context is built from the superclass's authenticator and
                    // the status just read; only the PIN verifier is taken from userVerifiers.
                    operation = startUserVerification(str, pinVerifier, AbstractPinVerification.create().withAuthenticator(getAuthenticator()).withStatus(status).build());
                    break;
                }
                case 17: {
                    String str = (String) objArr[0];
                    PinChanger pinChanger = (PinChanger) objArr[1];
                    PinChangeContext pinChangeContext = (PinChangeContext) objArr[2];
                    // Each task gets this provider, the string, a fresh handler, the context, the
                    // shared executor and dispatcher, and the caller's changer, enroller or
                    // verifier.
                    return new PinChangeTask(this, str, new PinChangeHandlerImpl(), pinChangeContext, this.executor, this.operationFactory, pinChanger);
                }
                case 18: {
                    String str = (String) objArr[0];
                    PinEnroller pinEnroller = (PinEnroller) objArr[1];
                    PinEnrollmentContext pinEnrollmentContext = (PinEnrollmentContext) objArr[2];
                    return new PinEnrollmentTask(this, str, new PinEnrollmentHandlerImpl(), pinEnrollmentContext, this.executor, this.operationFactory, pinEnroller);
                }
                case 19: {
                    String str = (String) objArr[0];
                    PinUserVerifier pinUserVerifier = (PinUserVerifier) objArr[1];
                    AbstractPinVerification abstractPinVerification = (AbstractPinVerification) objArr[2];
                    return new PinAuthenticationTask(this, str, new PinEntryHandler(), abstractPinVerification, this.executor, this.operationFactory, pinUserVerifier);
                }
                default:
                    // Unknown selectors go to the superclass's dispatch, and its result is
                    // returned as is.
                    return super.dispatch(selector, objArr);
            }
            // getResult is asked for only after the operation has been started; its value, cast by
            // callers to AuthResult, is what the public methods return.
            return operation.getResult();
        } catch (Throwable thrown) {
            // sneakyThrow always throws; writing throw before the call lets the method end here
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    private PendingOperation3<PinChangeHandlerImpl, PinChangeContext> startPinChange(String str, PinChanger pinChanger, PinChangeContext pinChangeContext) {
        return (PendingOperation3) handle(75047, str, pinChanger, pinChangeContext);
    }

    private PendingOperation3<PinEntryHandler, AbstractPinVerification> startUserVerification(String str, PinUserVerifier pinUserVerifier, AbstractPinVerification abstractPinVerification) {
        return (PendingOperation3) handle(170087, str, pinUserVerifier, abstractPinVerification);
    }

    static PendingOperation3 callStartUserVerification(PinOperationProvider pinOperationProvider, String str, PinUserVerifier pinUserVerifier, AbstractPinVerification abstractPinVerification) {
        return (PendingOperation3) handleStatic(27524, pinOperationProvider, str, pinUserVerifier, abstractPinVerification);
    }

    /**
     * Static counterpart of handle, using the same modulo-key selection; unmatched numbers return
     * null.
     */
    public static Object handleStatic(int i, Object... objArr) {
        int selector = i % (DispatchKey.value() ^ 0xf15ead13);
        switch (selector) {
            case 9:
                // These accessor branches let other classes read the private recoveryFactory and
                // statusSource of a given provider.
                return ((PinOperationProvider) objArr[0]).recoveryFactory;
            case 10:
                return ((PinOperationProvider) objArr[0]).statusSource;
            case 11:
                // These branches call the private start methods on the provider passed first, with
                // the remaining arguments in order.
                return ((PinOperationProvider) objArr[0]).startPinChange((String) objArr[1], (PinChanger) objArr[2], (PinChangeContext) objArr[3]);
            case 12:
                return ((PinOperationProvider) objArr[0]).startEnrollment((String) objArr[1], (PinEnroller) objArr[2], (PinEnrollmentContext) objArr[3]);
            case 13:
                return ((PinOperationProvider) objArr[0]).startUserVerification((String) objArr[1], (PinUserVerifier) objArr[2], (AbstractPinVerification) objArr[3]);
            case 14:
                return buildChangeContext((String) objArr[0], (PinAuthenticatorProtectionStatus) objArr[1], (PinChangeRecoverableError) objArr[2]);
            case 15:
                return buildEnrollmentContext((String) objArr[0], (PinEnrollmentError) objArr[1]);
            case 20: {
                String str = (String) objArr[0];
                PinAuthenticatorProtectionStatus status = (PinAuthenticatorProtectionStatus) objArr[1];
                PinChangeRecoverableError pinChangeRecoverableError = (PinChangeRecoverableError) objArr[2];
                // The constructor takes the string, then the error, then the status, which is not
                // the order of the incoming arguments.
                return new PinChangeContextImpl(str, pinChangeRecoverableError, status);
            }
            case 21: {
                String str = (String) objArr[0];
                PinEnrollmentError pinEnrollmentError = (PinEnrollmentError) objArr[1];
                // The enrolment state gets the string and the error, which is null on a first
                // attempt.
                return new PinEnrollmentState(str, pinEnrollmentError);
            }
            default:
                return null;
        }
    }

    /**
     * Each static helper below passes its arguments to handleStatic with a fixed number and casts
     * the result to its declared type.
     */
    static PinEnrollmentContext enrollmentContextOf(String str, PinEnrollmentError pinEnrollmentError) {
        return (PinEnrollmentContext) handleStatic(237610, str, pinEnrollmentError);
    }

    static PinChangeOperation2 getStatusSource(PinOperationProvider pinOperationProvider) {
        return (PinChangeOperation2) handleStatic(165076, pinOperationProvider);
    }

    static PendingOperation3 callStartPinChange(PinOperationProvider pinOperationProvider, String str, PinChanger pinChanger, PinChangeContext pinChangeContext) {
        return (PendingOperation3) handleStatic(20019, pinOperationProvider, str, pinChanger, pinChangeContext);
    }

    private PendingOperation3<PinEnrollmentHandlerImpl, PinEnrollmentContext> startEnrollment(String str, PinEnroller pinEnroller, PinEnrollmentContext pinEnrollmentContext) {
        return (PendingOperation3) handle(85052, str, pinEnroller, pinEnrollmentContext);
    }

    static PinEnrollmentContext buildEnrollmentContext(String str, PinEnrollmentError pinEnrollmentError) {
        return (PinEnrollmentContext) handleStatic(192598, str, pinEnrollmentError);
    }

    /**
     * Called from handle with a null error when a PIN change begins.
     */
    private static PinChangeContext buildChangeContext(String str, PinAuthenticatorProtectionStatus pinAuthenticatorProtectionStatus, PinChangeRecoverableError pinChangeRecoverableError) {
        return (PinChangeContext) handleStatic(125070, str, pinAuthenticatorProtectionStatus, pinChangeRecoverableError);
    }

    static InteractionTimeoutProvider getRecoveryFactory(PinOperationProvider pinOperationProvider) {
        return (InteractionTimeoutProvider) handleStatic(57532, pinOperationProvider);
    }

    static PendingOperation3 callStartEnrollment(PinOperationProvider pinOperationProvider, String str, PinEnroller pinEnroller, PinEnrollmentContext pinEnrollmentContext) {
        return (PendingOperation3) handleStatic(210096, pinOperationProvider, str, pinEnroller, pinEnrollmentContext);
    }

    static PinChangeContext changeContextOf(String str, PinAuthenticatorProtectionStatus pinAuthenticatorProtectionStatus, PinChangeRecoverableError pinChangeRecoverableError) {
        return (PinChangeContext) handleStatic(100054, str, pinAuthenticatorProtectionStatus, pinChangeRecoverableError);
    }

    /**
     * The result comes back from the pending enrolment operation.
     */
    public AuthResult enroll(String str, PinEnroller pinEnroller) throws AuthenticatorException {
        return (AuthResult) handle(187577, str, pinEnroller);
    }

    /**
     * Checks the protection status before starting the change, as in the first handle branch.
     */
    public AuthResult changePin(String str, PinChanger pinChanger) throws AuthenticatorException {
        return (AuthResult) handle(125051, str, pinChanger);
    }

    @Override
    public AuthResult authenticate(String str, byte[] bArr, UserVerifiers userVerifiers, SignatureProvider signatureProvider) throws AuthenticatorException {
        return (AuthResult) handle(37450, str, bArr, userVerifiers, signatureProvider);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Generic erasure makes the cast a no-op at run time, so any Throwable, checked or not, is
     * thrown without being wrapped; the declared RuntimeException is never returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Same as enroll, with identical arguments and result.
     */
    public AuthResult enrollPin(String p0, PinEnroller p1) throws AuthenticatorException {
        return enroll(p0, p1);
    }
    public static Object startChange(PinOperationProvider p0, String p1, PinChanger p2, PinChangeContext p3) {
        return null;
    }
    public static Object startEnrollmentOp(PinOperationProvider p0, String p1, PinEnroller p2, PinEnrollmentContext p3) {
        return null;
    }
    public Object computeTimeout(PinAuthenticatorProtectionStatus p0, InteractionTimeoutProvider p1) {
        return null;
    }
}
