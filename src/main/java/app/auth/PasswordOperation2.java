/*
 * Runs password authenticator operations: verification during authentication, enrollment, and
 * password change. Each builds a context and a PendingOperation3 and returns its getResult().
 * Verification and change first load the protection status through the PasswordStatusOperation and
 * pass it to processOperation, while enrollment starts from a context with a null error. The
 * create methods pair a fresh session or handler with the shared executor and dispatcher. dispatch
 * and staticInvoke map integer codes, by their remainder against a DispatchKey-derived divisor, to
 * these members.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentContext;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentError;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import dagger.Lazy;

/**
 * The Dagger scope annotation gives one instance per mobile authentication client scope.
 * hasPasswordFacade goes to the base constructor and is also kept here for loading status.
 */
@MobileAuthenticationClientScoped
public class PasswordOperation2 extends AuthenticatorBase<PasswordAuthenticatorProtectionStatus> {

    private final PasswordStatusOperation hasPasswordFacade;
    /**
     * In this class, gateway is read only through accessGateway and staticInvoke.
     */
    private final InteractionTimeoutProvider gateway;
    /**
     * The create methods hand dispatcher and mainExecutor unchanged to every operation object they
     * build.
     */
    private final TaskDispatcher dispatcher;
    private final TaskExecutor mainExecutor;

    public PasswordOperation2(
            ServiceConfig serviceConfig,
            PasswordStatusOperation hasPasswordFacade,
            InteractionTimeoutProvider gateway,
            Lazy<AuthenticatorSource> authenticatorSource,
            TaskDispatcher dispatcher,
            TaskExecutor mainExecutor) {
        super(authenticatorSource, hasPasswordFacade, serviceConfig);

        this.hasPasswordFacade = hasPasswordFacade;
        this.gateway = gateway;
        this.dispatcher = dispatcher;
        this.mainExecutor = mainExecutor;
    }

    /**
     * The static access methods let other classes in the package reach private members. Each is a
     * plain forward with no checks.
     */
    static PasswordStatusOperation accessHasPasswordFacade(PasswordOperation2 operation) {
        return operation.hasPasswordFacade;
    }

    static InteractionTimeoutProvider accessGateway(PasswordOperation2 operation) {
        return operation.gateway;
    }

    static PendingOperation3 accessCreateEnrollment(PasswordOperation2 operation, String operationUrl, PasswordEnroller passwordEnroller, PasswordEnrollmentContext ctx) {
        return operation.createEnrollment(operationUrl, passwordEnroller, ctx);
    }

    static PendingOperation3 accessCreateVerification(PasswordOperation2 operation, String operationUrl, PasswordUserVerifier userVerifier, PasswordVerificationContextBase ctx) {
        return operation.createVerification(operationUrl, userVerifier, ctx);
    }

    static PendingOperation3 accessCreateChange(PasswordOperation2 operation, String operationUrl, PasswordChanger passwordChanger, PasswordChangeContext ctx) {
        return operation.createChange(operationUrl, passwordChanger, ctx);
    }

    static PasswordEnrollmentContext accessNewEnrollmentContext(String operationUrl, PasswordEnrollmentError error) {
        return newEnrollmentContext(operationUrl, error);
    }

    static PasswordChangeContext accessNewChangeContext(String operationUrl, PasswordAuthenticatorProtectionStatus status, PasswordChangeRecoverableError error) {
        return newChangeContext(operationUrl, status, error);
    }

    // Routes an operation code to the matching static member.
    public static Object staticInvoke(int code, Object... args) {
        int op = code % (DispatchKey.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 9:
                return ((PasswordOperation2) args[0]).gateway;
            case 10:
                return ((PasswordOperation2) args[0]).hasPasswordFacade;
            case 11:
                return ((PasswordOperation2) args[0])
                        .createChange((String) args[1], (PasswordChanger) args[2], (PasswordChangeContext) args[3]);
            case 12:
                return ((PasswordOperation2) args[0])
                        .createEnrollment((String) args[1], (PasswordEnroller) args[2], (PasswordEnrollmentContext) args[3]);
            case 13:
                return ((PasswordOperation2) args[0])
                        .createVerification((String) args[1], (PasswordUserVerifier) args[2], (PasswordVerificationContextBase) args[3]);
            case 14:
                return newChangeContext((String) args[0], (PasswordAuthenticatorProtectionStatus) args[1],
                        (PasswordChangeRecoverableError) args[2]);
            case 15:
                return newEnrollmentContext((String) args[0], (PasswordEnrollmentError) args[1]);
            // Reads status from args[1] and the error from args[2], then passes them to the
            // constructor in error-then-status order, the same order newChangeContext uses.
            case 20:
                return new PasswordChangeContextImpl((String) args[0], (PasswordChangeRecoverableError) args[2],
                        (PasswordAuthenticatorProtectionStatus) args[1]);
            case 21:
                return new PasswordEnrollmentState((String) args[0], (PasswordEnrollmentError) args[1]);
            default:
                return null;
        }
    }

    @Override
    public AuthResult authenticate(String operationUrl, byte[] authResponse, UserVerifiers userVerifiers, SignatureProvider signatureProvider) throws AuthenticatorException {
        PasswordUserVerifier userVerifier = userVerifiers.getPasswordVerifier();
        PasswordAuthenticatorProtectionStatus statusResponse = hasPasswordFacade.loadStatus(operationUrl);

        // If processOperation throws, no context or operation is created.
        processOperation(statusResponse);

        PasswordVerificationContextBase ctx = PasswordVerificationContextBase.createBuilder().withAuthenticator(getAuthenticator())
                .withProtectionStatus(statusResponse)
                .build();

        PendingOperation3<PasswordVerificationHandler, PasswordVerificationContextBase> operation = createVerification(operationUrl, userVerifier, ctx);

        return operation.getResult();
    }

    /**
     * No status is loaded for enrollment, and the context starts with a null error.
     */
    public AuthResult enroll(String operationUrl, PasswordEnroller passwordEnroller) throws AuthenticatorException {
        PasswordEnrollmentContext ctx = newEnrollmentContext(operationUrl, null);

        PendingOperation3<PasswordEnrollmentSession, PasswordEnrollmentContext> operation = createEnrollment(operationUrl, passwordEnroller, ctx);

        return operation.getResult();
    }

    /**
     * Uses the same order as authenticate: load the status, call processOperation, then build a
     * change context holding that status and a null error.
     */
    public AuthResult changePassword(String operationUrl, PasswordChanger passwordChanger) throws AuthenticatorException {
        PasswordAuthenticatorProtectionStatus statusResponse = hasPasswordFacade.loadStatus(operationUrl);

        processOperation(statusResponse);

        PasswordChangeContext ctx = newChangeContext(operationUrl, statusResponse, null);
        PendingOperation3<PasswordChangeSession, PasswordChangeContext> operation = createChange(operationUrl, passwordChanger, ctx);
        return operation.getResult();
    }

    // Routes an operation code to the matching member, falling back to the base class.
    @Override
    public Object dispatch(int code, Object... args) {
        try {
            int op = code % (DispatchKey.nextInt() ^ 0xf15ead13);
            switch (op) {
                case 1:
                    return changePassword((String) args[0], (PasswordChanger) args[1]);
                case 2:
                    return enroll((String) args[0], (PasswordEnroller) args[1]);
                case 2436:
                    return authenticate((String) args[0], (byte[]) args[1], (UserVerifiers) args[2], (SignatureProvider) args[3]);
                case 17:
                    return createChange((String) args[0], (PasswordChanger) args[1], (PasswordChangeContext) args[2]);
                case 18:
                    return createEnrollment((String) args[0], (PasswordEnroller) args[1], (PasswordEnrollmentContext) args[2]);
                case 19:
                    return createVerification((String) args[0], (PasswordUserVerifier) args[1], (PasswordVerificationContextBase) args[2]);
                default:
                    return super.dispatch(op, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call makes a new PasswordEnrollmentSession, so no session is shared between
     * enrollments.
     */
    private PendingOperation3<PasswordEnrollmentSession, PasswordEnrollmentContext> createEnrollment(String operationUrl, PasswordEnroller passwordEnroller, PasswordEnrollmentContext ctx) {
        PasswordEnrollmentSession session = new PasswordEnrollmentSession();

        return new PasswordEnrollmentOperation2(this, operationUrl, session, ctx, mainExecutor, dispatcher, passwordEnroller);
    }

    /**
     * Passes this instance, a new handler and the given userVerifier to PasswordOperation3,
     * together with the context supplied by the caller.
     */
    private PendingOperation3<PasswordVerificationHandler, PasswordVerificationContextBase> createVerification(String operationUrl, PasswordUserVerifier userVerifier, PasswordVerificationContextBase ctx) {
        PasswordVerificationHandler handler = new PasswordVerificationHandler();

        return new PasswordOperation3(this, operationUrl, handler, ctx, mainExecutor, dispatcher, userVerifier);
    }

    private PendingOperation3<PasswordChangeSession, PasswordChangeContext> createChange(String operationUrl, PasswordChanger passwordChanger, PasswordChangeContext ctx) {
        PasswordChangeSession session = new PasswordChangeSession();

        return new PasswordChangeOperation3(this, operationUrl, session, ctx, mainExecutor, dispatcher, passwordChanger);
    }

    /**
     * Both context helpers are static and use no instance state, which is why staticInvoke can
     * call them without a PasswordOperation2.
     */
    private static PasswordEnrollmentContext newEnrollmentContext(String operationUrl, PasswordEnrollmentError error) {
        return new PasswordEnrollmentState(operationUrl, error);
    }

    private static PasswordChangeContext newChangeContext(String operationUrl, PasswordAuthenticatorProtectionStatus status, PasswordChangeRecoverableError error) {
        return new PasswordChangeContextImpl(operationUrl, error, status);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Behaves exactly like enroll.
     */
    public AuthResult enrollPassword(String p0, PasswordEnroller p1) throws AuthenticatorException {
        return enroll(p0, p1);
    }
}
