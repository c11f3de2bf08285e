/*
 * Runs password and PIN change and enrollment for a UAF authenticator and turns each outcome into
 * an AuthResult2. A public *Safely method schedules a task, then calls a private *Sync method,
 * which wraps the caller's PasswordOperation2 or PinOperationProvider in a function object and
 * passes it to handleDispatch. handleDispatch checks the configuration, runs the operation, and
 * builds the result from the response payload and config. An AuthenticatorException that escapes
 * is logged and handed to the failure handler with a callback bound to this instance. The static
 * dispatch and instance invoke methods reach the same operations by case number.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class CredentialOperations2 {

    /**
     * Tag passed to every DebugLog call in this class; it is computed once, when the class is
     * initialized.
     */
    private static String logTag = ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xfffff2bf));

    /**
     * Turns a caught AuthenticatorException into the AuthResult2 that the four *Safely methods
     * return instead of throwing.
     */
    private final FailureHandler failureHandler;
    /**
     * Given a class to schedule at the start of each *Safely method and of errorResult.
     */
    private final TaskDispatcher taskDispatcher;

    @Inject
    public CredentialOperations2(FailureHandler failureHandler, TaskDispatcher taskDispatcher) {
        this.failureHandler = failureHandler;
        this.taskDispatcher = taskDispatcher;
    }

    /**
     * Shared path for all four credential operations; it throws only when the configuration fails
     * to parse, because a failure inside the operation is folded into a status response.
     */
    private AuthResult2 handleDispatch(ChainElement configuration, ThrowingFunction<Void, AuthResult, AuthenticatorException> operation) throws AuthenticatorException {
        try {
            // The parsed message is not kept; the call only validates, so a malformed
            // configuration stops everything before the operation runs.
            CommandMessage.fromMessage(configuration);
        } catch (UafException f) {
            String msg = KeyedStringDecoder.decodeWithKey("", (short) (RandomSource.nextInt() ^ 0x709a));
            DebugLog.fatalWithThrowable(logTag, f, msg);
            // Callers see PARAMS_INVALID with the UafException kept as the cause, so the parse
            // error is still reachable from the failure path.
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_PARAMS_INVALID, msg, f);
        }

        AuthenticatorResponse2 response;
        try {
            // The function's input type is Void, so null is the only argument it can take; the
            // returned AuthResult becomes the response.
            response = AuthenticatorResponse2.fromPayload(operation.apply(null));
        } catch (AuthenticatorException e) {
            // A failed operation still yields a response carrying its status code.
            response = AuthenticatorResponse2.fromStatus(e.getCode());
        }

        ChainElement responseConfig = response.getConfig();
        // On failure, both payload and config come from the response built by fromStatus, so the
        // result still reports the operation's status code.
        return AuthResult2.ofPayload(response.getPayload(), responseConfig);
    }

    /**
     * Never lets an AuthenticatorException reach the caller; other runtime exceptions still
     * propagate.
     */
    public AuthResult2 changePasswordSafely(String value, PasswordOperation2 password, ChainElement configuration, PasswordChanger passwordChanger) {
        // Runs before the operation, so the task is scheduled whether the operation succeeds or
        // fails.
        this.taskDispatcher.scheduleTask(ReflectiveInitializer16.class);
        try {
            return changePasswordSync(value, password, passwordChanger, configuration);
        } catch (AuthenticatorException exc) {
            DebugLog.fatalWithThrowable(logTag, exc, Diagnostics2.decodeString(
                    "",
                    (short) (EntropySource.computeIntValue() ^ 0xffff9516),
                    (short) (EntropySource.computeIntValue() ^ 0xffff8df6)
            ));
            // The failure handler gets the exception, its localized message and an ErrorCallback
            // that refers back to this instance.
            return this.failureHandler.mapFailure(exc, exc.getLocalizedMessage(), new ErrorCallback(this));
        }
    }

    /**
     * Same flow as changePasswordSafely, but for enrollment.
     */
    public AuthResult2 enrollPasswordSafely(String value, PasswordOperation2 password, ChainElement configuration, PasswordEnroller passwordEnroller) {
        this.taskDispatcher.scheduleTask(ReflectiveInitializer16.class);
        try {
            return enrollPasswordSync(value, password, passwordEnroller, configuration);
        } catch (AuthenticatorException ex) {
            DebugLog.fatalWithThrowable(logTag, ex, ReflectiveLoader2.decodeString(
                    "",
                    (short) (EntropySource.computeIntValue() ^ 0xffff885c),
                    (short) (EntropySource.computeIntValue() ^ 0xffff97c4)
            ));
            // Mapped like a failed password change, except that ErrorConverter2 is the callback.
            return failureHandler.mapFailure(ex, ex.getLocalizedMessage(), new ErrorConverter2(this));
        }
    }

    /**
     * Same flow as the password methods, applied to a PIN change.
     */
    public AuthResult2 changePinSafely(String value, PinOperationProvider pin, ChainElement configuration, PinChanger pinChanger) {
        this.taskDispatcher.scheduleTask(ReflectiveInitializer16.class);
        try {
            return changePinSync(value, pin, pinChanger, configuration);
        } catch (AuthenticatorException exc) {
            // Decodes the log message inline.
            short offset = (short) (EntropySource.computeIntValue() ^ 0xfffff430);
            short shift = (short) (EntropySource.computeIntValue() ^ 0xffffea38);
            // The capacity of 34 bounds how many code points the loop below may write.
            int[] codePoints = new int[34];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code point moves by its position plus offset minus shift; with offset 10
                // and shift 3, the code point at index 2 has 9 added to its codec value.
                codePoints[count] = codec.fromValue(offset + count + codec.toValue(codePoint) - shift);
                count++;
            }
            // Only the first count entries are used, so unused array slots never reach the
            // message.
            DebugLog.fatalWithThrowable(logTag, exc, new String(codePoints, 0, count));
            // ExceptionMapper2 is the callback for failed PIN changes.
            return this.failureHandler.mapFailure(exc, exc.getLocalizedMessage(), new ExceptionMapper2(this));
        }
    }

    /**
     * Same flow again, for PIN enrollment.
     */
    public AuthResult2 enrollPinSafely(String value, PinOperationProvider pin, ChainElement configuration, PinEnroller pinEnroller) {
        this.taskDispatcher.scheduleTask(ReflectiveInitializer16.class);
        try {
            return enrollPinSync(value, pin, pinEnroller, configuration);
        } catch (AuthenticatorException ex) {
            String logMessage = ShortStringDecoder.decode(
                "",
                (short) (ConstantSourceF.nextInt() ^ 0x773f));
            DebugLog.fatalWithThrowable(logTag, ex, logMessage);
            // ExceptionMapper is the callback for failed PIN enrollment.
            return failureHandler.mapFailure(ex, ex.getLocalizedMessage(), new ExceptionMapper(this)
            );
        }
    }

    /**
     * A null argument or any exception other than AuthenticatorException falls back to
     * UAF_CMD_STATUS_ERR_UNKNOWN. The config is taken from a response built from the same status,
     * so status and config always agree.
     */
    AuthResult2 errorResult(Exception exception) {
        this.taskDispatcher.scheduleTask(ErrorResultMarker.class);
        AuthenticatorStatusCode status = AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN;
        if (exception instanceof AuthenticatorException) {
            status = ((AuthenticatorException) exception).getCode();
        }
        return AuthResult2.ofStatus(status, AuthenticatorResponse2.fromStatus(status).getConfig());
    }

    /**
     * Note the argument order: the changer comes before configuration here, unlike in the public
     * *Safely methods.
     */
    private AuthResult2 changePasswordSync(String value, PasswordOperation2 operation, PasswordChanger changer, ChainElement configuration) throws AuthenticatorException {
        return handleDispatch(configuration, new PasswordChangeOperation(operation, value, changer));
    }

    private AuthResult2 enrollPasswordSync(String value, PasswordOperation2 operation, PasswordEnroller enroller, ChainElement configuration) throws AuthenticatorException {
        return handleDispatch(configuration, new PasswordEnrollmentTask(operation, value, enroller));
    }

    private AuthResult2 changePinSync(String value, PinOperationProvider pinOps, PinChanger changer, ChainElement configuration) throws AuthenticatorException {
        return handleDispatch(configuration, new PinChangeFunction(pinOps, value, changer));
    }

    private AuthResult2 enrollPinSync(String value, PinOperationProvider pinOps, PinEnroller enroller, ChainElement configuration) throws AuthenticatorException {
        return handleDispatch(configuration, new PinEnrollCallback(pinOps, value, enroller));
    }

    /**
     * Forwards to callChangePassword and rethrows any Throwable unchecked, so the checked
     * AuthenticatorException can escape a method that declares none.
     */
    public static AuthResult changePassword(PasswordOperation2 operation, String value, PasswordChanger changer, Void unused) {
        try {
            return callChangePassword(operation, value, changer, unused);
        } catch (Throwable t) {
            // sneakyThrow never returns normally; the throw is there only to satisfy the
            // compiler's return check.
            throw sneakyThrow(t);
        }
    }

    public static AuthResult enrollPassword(PasswordOperation2 operation, String value, PasswordEnroller enroller, Void unused) {
        try {
            return callEnrollPassword(operation, value, enroller, unused);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static AuthResult changePin(PinOperationProvider pinOps, String value, PinChanger changer, Void unused) {
        try {
            return callChangePin(pinOps, value, changer, unused);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static AuthResult enrollPin(PinOperationProvider pinOps, String value, PinEnroller enroller, Void unused) {
        try {
            return callEnrollPin(pinOps, value, enroller, unused);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The Void argument is ignored; it only gives the method the same four-argument shape as the
     * others.
     */
    private static AuthResult callChangePassword(PasswordOperation2 operation, String value, PasswordChanger changer, Void unused) throws AuthenticatorException {
        return operation.changePassword(value, changer);
    }

    private static AuthResult callEnrollPassword(PasswordOperation2 operation, String value, PasswordEnroller enroller, Void unused) throws AuthenticatorException {
        return operation.enrollPassword(value, enroller);
    }

    private static AuthResult callChangePin(PinOperationProvider pinOps, String value, PinChanger changer, Void unused) throws AuthenticatorException {
        return pinOps.changePin(value, changer);
    }

    private static AuthResult callEnrollPin(PinOperationProvider pinOps, String value, PinEnroller enroller, Void unused) throws AuthenticatorException {
        return pinOps.enrollPin(value, enroller);
    }

    // Dispatches a static operation by its number.
    public static Object dispatch(int number, Object... args) {
        try {
            // The case is the remainder of number divided by a value computed on each call. Cases
            // 6 to 9 go through the call* helpers and 17 to 20 call the operation objects
            // directly, so both reach the same methods. A negative number, or any remainder
            // without a case, returns null.
            switch (number % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 6:
                    return callChangePin((PinOperationProvider) args[0], (String) args[1], (PinChanger) args[2], (Void) args[3]);
                case 7:
                    return callEnrollPin((PinOperationProvider) args[0], (String) args[1], (PinEnroller) args[2], (Void) args[3]);
                case 8:
                    return callEnrollPassword((PasswordOperation2) args[0], (String) args[1], (PasswordEnroller) args[2], (Void) args[3]);
                case 9:
                    return callChangePassword((PasswordOperation2) args[0], (String) args[1], (PasswordChanger) args[2], (Void) args[3]);
                case 17:
                    return ((PasswordOperation2) args[0]).changePassword((String) args[1], (PasswordChanger) args[2]);
                case 18:
                    return ((PasswordOperation2) args[0]).enrollPassword((String) args[1], (PasswordEnroller) args[2]);
                case 19:
                    return ((PinOperationProvider) args[0]).changePin((String) args[1], (PinChanger) args[2]);
                case 20:
                    return ((PinOperationProvider) args[0]).enrollPin((String) args[1], (PinEnroller) args[2]);
                default:
                    return null;
            }
        } catch (Throwable t) {
            // A wrong argument type surfaces here as a ClassCastException, rethrown unchanged.
            throw sneakyThrow(t);
        }
    }

    // Dispatches an instance operation by its number.
    @SuppressWarnings("unchecked")
    public Object invoke(int number, Object... args) {
        try {
            // Uses the same remainder rule as dispatch. Arguments for cases 13 to 16 follow the
            // *Sync parameter order, and cases 2 to 5 follow the *Safely order.
            switch (number % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    return errorResult((Exception) args[0]);
                case 2:
                    return changePasswordSafely((String) args[0], (PasswordOperation2) args[1], (ChainElement) args[2], (PasswordChanger) args[3]);
                case 3:
                    return enrollPasswordSafely((String) args[0], (PasswordOperation2) args[1], (ChainElement) args[2], (PasswordEnroller) args[3]);
                case 4:
                    return changePinSafely((String) args[0], (PinOperationProvider) args[1], (ChainElement) args[2], (PinChanger) args[3]);
                case 5:
                    return enrollPinSafely((String) args[0], (PinOperationProvider) args[1], (ChainElement) args[2], (PinEnroller) args[3]);
                case 12:
                    return handleDispatch((ChainElement) args[0], (ThrowingFunction<Void, AuthResult, AuthenticatorException>) args[1]);
                case 13:
                    return changePasswordSync((String) args[0], (PasswordOperation2) args[1], (PasswordChanger) args[2], (ChainElement) args[3]);
                case 14:
                    return enrollPasswordSync((String) args[0], (PasswordOperation2) args[1], (PasswordEnroller) args[2], (ChainElement) args[3]);
                case 15:
                    return changePinSync((String) args[0], (PinOperationProvider) args[1], (PinChanger) args[2], (ChainElement) args[3]);
                case 16:
                    return enrollPinSync((String) args[0], (PinOperationProvider) args[1], (PinEnroller) args[2], (ChainElement) args[3]);
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites and the cast is erased, so the
        // original throwable propagates unchanged without being wrapped.
        throw (T) thrown;
    }
}
