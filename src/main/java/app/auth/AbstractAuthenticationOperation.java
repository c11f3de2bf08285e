package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import dagger.Lazy;

import java.util.Iterator;

public abstract class AbstractAuthenticationOperation<O> extends BaseClientOperation {

    private final TaskDispatcher taskDispatcher;
    private final TaskExecutor taskExecutor;
    private final Lazy<AuthenticatorSource> registrationStore;
    private final OsAuthenticator2<O> authenticator;

    static {
        LOG_TAG = ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x62c5));
    }

    private static String LOG_TAG;

    protected AbstractAuthenticationOperation(ServiceConfig serviceConfig, OsAuthenticator2<O> authenticator, Lazy<AuthenticatorSource> registrationStore, TaskDispatcher taskDispatcher, TaskExecutor taskExecutor) {
        super(serviceConfig, authenticator);
        this.authenticator = authenticator;
        this.registrationStore = registrationStore;
        this.taskDispatcher = taskDispatcher;
        this.taskExecutor = taskExecutor;
    }

    protected static AuthResult interruptedResult(InterruptedException e) {
        return (AuthResult) handleInterrupt(47529, e);
    }

    public static Object handleInterrupt(int i, Object... args) {
        int op = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (op != 10) {
            return null;
        }
        DebugLog.fatalWithThrowable(LOG_TAG, (InterruptedException) args[0]);
        Thread.currentThread().interrupt();
        return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED);
    }

    @Override // app.auth.BaseClientOperation
    public Object dispatch2(int i, Object... args) {
        return dispatch55(i, args);
    }

    // Runs the operation selected by the call index.
    private Object dispatch55(int i, Object... args) {
        try {
            int op = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
            if (op == 1) {
                Object obj = args[0];
                Runnable runnable = (Runnable) args[1];
                PausableAuthenticationListener pausableAuthenticationListener = (PausableAuthenticationListener) args[2];
                OperationOutcome operationOutcome = new OperationOutcome();
                CallbackRejectHandler callbackRejectHandler = new CallbackRejectHandler(operationOutcome, runnable, this.taskDispatcher, this.taskExecutor);
                OsAuthenticationListenHandler handler = this.authenticator.startListening((O) obj, callbackRejectHandler);
                pausableAuthenticationListener.setDelegate(handler);
                try {
                    DebugLog.trace(LOG_TAG, Diagnostics2.decodeString("", (short) (RandomSource.nextInt() ^ 0x50b), (short) (RandomSource.nextInt() ^ 0x751)));
                    operationOutcome.await();
                } catch (InterruptedException e) {
                    return interruptedResult(e);
                }
                handler.cancelAuthentication();
                return operationOutcome.getResult().get();
            } else if (op == 2) {
                return LocalDataAuthenticator.getSessionStore().withMode(getPolicy().getMode().toString()).withHardwareSupport(isSupportedByHardware()).withOsSupport(isSupportedByOs()).withUserEnrollment(userEnrollment()).withRegistrationInfo(getRegistrationInfo()).build();
            } else {
                if (op == 11) {
                    try {
                        Iterator<EnrollmentStatus> it = this.registrationStore.get().getLocalRecords().iterator();
                        while (it.hasNext()) {
                            EnrollmentStatus next = it.next();
                            if (next.getAttempts() == getVersion()) {
                                return next.getChallenge();
                            }
                        }
                    } catch (FidoException fidoException) {
                        AuthenticatorStatusCode statusCode = AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN;
                        short s = (short) (SeedCounter.nextInt() ^ 0x2858);
                        int[] chars = new int[31];
                        CharCodeReader reader = new CharCodeReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            chars[count] = kind.mapValue(kind.valueOffset(code) - (s + count));
                            count++;
                        }
                        String message = new String(chars, 0, count);
                        throw new AuthenticatorException(statusCode, message, fidoException);
                    }
                    String message = ZipScanner.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x82c));
                    throw new IllegalStateException(message);
                }
                return super.dispatch2(op, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private RegistrationInfo getRegistrationInfo() throws AuthenticatorException {
        return (RegistrationInfo) dispatch55(170079, new Object[0]);
    }

    protected Authenticator getAuthenticatorConfig() throws AuthenticatorException {
        return (Authenticator) dispatch55(7505, new Object[0]);
    }

    protected AuthResult authenticate(O o, Runnable runnable, PausableAuthenticationListener pausableAuthenticationListener) throws ProtocolException, AuthenticatorException {
        return (AuthResult) dispatch55(110045, o, runnable, pausableAuthenticationListener);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
