/*
 * Finishes an out-of-band session. When the session's UAF status is OK, it begins a credential
 * operation for each matching enrollment entry, then either schedules a device-information change
 * through clockSource or runs the session's cancel action. A failed status is logged and a
 * ScheduledTask is queued instead. The failure entry points go through static dispatch and end by
 * handing the session's error consumer an operation error built by ErrorMapper. Instance work goes
 * through process and static work through dispatch; each picks its case from the remainder of the
 * command code against a MersenneTwister-derived divisor.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.util.Objects;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class OutOfBandHandler {

    /**
     * Built once at class load from a key and offset that are both derived from SeedState; every
     * log call in process uses it.
     */
    private static String logTag = "";

    static {
        short decodeKey = (short) (SeedState.getKey() ^ 0x1a7d);
        short decodeOffset = (short) (SeedState.getKey() ^ 0x51ac);
        logTag = SecurityChecks.decodeStringWithOffset("", decodeKey, decodeOffset);
    }

    /**
     * Starts the credential operation for each matching enrollment entry in case 13; a non-OK
     * status from it aborts the session walk.
     */
    private final CredentialOperations credentialOperations;
    /**
     * Resolves the account for an entry and session label before that entry's operation begins.
     */
    private final AccountFinder accountFinder;
    /**
     * Supplies the current session record whose dependencies are searched for a username in case
     * 8.
     */
    private final SessionManager sessionManager;
    /**
     * Schedules the device-information change once every entry has succeeded and the label matches
     * a known username.
     */
    private final ClockSource clockSource;
    /**
     * Runs follow-up work off the calling path: the cancel action, the ContextTask after an entry
     * failure, and the ScheduledTask after a non-OK status.
     */
    private final TaskExecutor taskExecutor;

    @Inject
    OutOfBandHandler(CredentialOperations credentialOperations, AccountFinder accountFinder,
                     SessionManager sessionManager, ClockSource clockSource, TaskExecutor taskExecutor) {

        this.credentialOperations = credentialOperations;
        this.accountFinder = accountFinder;
        this.sessionManager = sessionManager;
        this.clockSource = clockSource;
        this.taskExecutor = taskExecutor;
    }

    private void sendStatus(SessionBase session, String message) {
        process(67536, session, message);
    }

    private static void handleFailure(SessionBase session, FidoException exception) {
        dispatch(135065, session, exception);
    }

    /**
     * Cases 3, 4 and 5 forward to the handle helpers, which call dispatch again with their own
     * codes. Cases 10, 11 and 12 hand the session's error consumer a converted error. Any other
     * remainder does nothing and returns null.
     */
    public static Object dispatch(int operation, Object... args) {
        switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                OutOfBandHandler.handleStart((SessionBase) args[0]);
                return null;
            case 4: {
                SessionBase session = (SessionBase) args[0];
                FidoException exception = (FidoException) args[1];
                OutOfBandHandler.handleFailure(session, exception);
                return null;
            }
            case 5: {
                SessionBase session = (SessionBase) args[0];
                DeviceInformationChangeError changeError = (DeviceInformationChangeError) args[1];
                OutOfBandHandler.handleChangeError(session, changeError);
                return null;
            }
            case 10: {
                SessionBase session = (SessionBase) args[0];
                // The session's numeric result status is looked up as a UafStatusCode and wrapped
                // in a FidoStatusError, so the consumer sees which status ended the operation.
                session.getErrorConsumer().accept(ErrorMapper.toOperationError(
                        new FidoStatusError(UafStatusCode.forCode(session.getResultFactory().getStatusCode()))));
                return null;
            }
            case 11: {
                SessionBase session = (SessionBase) args[0];
                FidoException exception = (FidoException) args[1];
                session.getErrorConsumer().accept(ErrorMapper.toOperationError(exception));
                return null;
            }
            case 12: {
                SessionBase session = (SessionBase) args[0];
                // Only the change error's cause reaches the consumer, wrapped in a FidoException
                // with code UNKNOWN; null is passed when no cause is present.
                MobileAuthenticationClientError error = (DeviceInformationChangeError) args[1];
                session.getErrorConsumer().accept(ErrorMapper.toOperationError(
                        new FidoException(FidoErrorCode.UNKNOWN, (Throwable) error.cause().orElse(null))));
                return null;
            }
            default:
                return null;
        }
    }

    private static void handleChangeError(SessionBase session, DeviceInformationChangeError changeError) {
        dispatch(137567, session, changeError);
    }

    /**
     * The whole switch sits in a try block so that a FidoException thrown by case 13 leaves
     * through sneakyThrow with its original type, even though process declares no checked
     * exceptions.
     */
    private Object process(int operation, Object... args) {
        try {
            switch (operation % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1: {
                    SessionBase session = (SessionBase) args[0];
                    String username = (String) args[1];
                    // requireNonNull throws before sendStatus runs if the username is null.
                    sendStatus(session, Objects.requireNonNull(username));
                    return null;
                }
                case 2: {
                    SessionBase session = (SessionBase) args[0];
                    sendStatus(session, null);
                    return null;
                }
                case 8: {
                    String username = (String) args[0];
                    // A missing session record yields false; otherwise each dependency is treated
                    // as an IdUsernamePair, and the first exact username match yields true.
                    OperationTarget record = sessionManager.getSession().orElse(null);
                    if (record != null) {
                        for (Object entry : record.getDependencies()) {
                            if (((DeviceInformation.IdUsernamePair) entry).username().equals(username)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                case 9: {
                    SessionBase session = (SessionBase) args[0];
                    String username = (String) args[1];
                    // The session's integer status is compared with the UAF OK code; any other
                    // value takes the logging branch below.
                    if (session.getResultFactory().getStatusCode().intValue() == UafStatusCode.OK.code()) {
                        for (EnrollmentStatus status : session.getOptions()) {
                            // A null username selects every entry. Otherwise only entries whose
                            // state id, as a string, equals the username are processed.
                            if (username == null || status.getState().getId().toString().equals(username)) {
                                try {
                                    String label = session.getLabel();
                                    handleEntry(status, label);
                                } catch (FidoException e) {
                                    // The first failing entry stops the walk: a ContextTask
                                    // carrying the session and exception is queued, and the method
                                    // returns before the schedule-or-cancel step, so later entries
                                    // are never started.
                                    taskExecutor.execute(new ContextTask(session, e));
                                    return null;
                                }
                            }
                        }

                        String label = session.getLabel();
                        // Scheduling happens only when all entries were processed (null username)
                        // and the label matches a username in the current session record; every
                        // other case runs the cancel action.
                        if (username == null && hasUsername(label)) {
                            clockSource.schedule(label, session.getHeaders(), session.getCancelAction(),
                                    new DeviceInfoChangeConsumer(session), session.getKeyStoreProvider());
                        } else {
                            taskExecutor.execute(session.getCancelAction());
                        }
                    } else {
                        short key = (short) (EntropySource.computeIntValue() ^ 0xfffff2b0);
                        int[] messageChars = new int[43];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(code);
                            messageChars[index] = symbolKind.mapValue(symbolKind.valueOffset(code)
                                    - (KeyTable.values[index % KeyTable.values.length] ^ key + index));
                            index++;
                        }
                        DebugLog.i(logTag, new String(messageChars, 0, index) + session.getResultFactory());
                        // The failure is logged with the result factory appended, then follow-up
                        // work is queued on the executor rather than run inline.
                        taskExecutor.execute(new ScheduledTask(session));
                    }
                    return null;
                }
                case 13: {
                    EnrollmentStatus status = (EnrollmentStatus) args[0];
                    String label = (String) args[1];
                    // The account lookup and operation start both use the session label passed in,
                    // so each entry of a session is tied to the same label.
                    CheckResult result = accountFinder.findAccount(status, label);
                    AsmOperationBase operation2 = credentialOperations.begin(label, result);
                    AsmStatusCode statusCode = operation2.getStatusCode();

                    // Any ASM status other than OK is logged with the credential id and label,
                    // mapped to a FidoErrorCode and thrown; process rethrows it to handleEntry's
                    // caller.
                    if (statusCode != AsmStatusCode.UAF_ASM_STATUS_OK) {
                        String prefix = DeviceChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff82f6));
                        Object credentialId = status.getState().getId();
                        short key = (short) (KeySource.getValue() ^ 0x1f07);
                        int[] separatorChars = new int[16];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(code);
                            int valueOffset = symbolKind.valueOffset(code);
                            separatorChars[index] = symbolKind.mapValue(
                                    (KeyTable.values[index % KeyTable.values.length] ^ key + key + index) + valueOffset);
                            index++;
                        }
                        DebugLog.v(logTag, prefix + credentialId + new String(separatorChars, 0, index) + label
                                + EventsCache.startSession("", (short) (RandomSource3.nextInt3() ^ 0x67ab)) + operation2);
                        FidoErrorCode errorCode = FidoErrorMapper.toFidoErrorCode(statusCode);
                        throw new FidoException(errorCode);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so its return value is never produced; writing throw only
            // satisfies the compiler's flow check.
            throw sneakyThrow(thrown);
        }
    }

    private void handleEntry(EnrollmentStatus status, String label) throws FidoException {
        // Declares FidoException so that case 9 can catch the failure that case 13 rethrows
        // through process.
        process(117560, status, label);
    }

    public static void onFailure(SessionBase session, FidoException exception) {
        dispatch(105046, session, exception);
    }

    public static void onChangeError(SessionBase session, DeviceInformationChangeError changeError) {
        dispatch(85039, session, changeError);
    }

    public static void onComplete(SessionBase session) {
        dispatch(75033, session);
    }

    private boolean hasUsername(String username) {
        // The Boolean from the username-lookup case is unboxed here.
        return (Boolean) process(165074, username);
    }

    private static void handleStart(SessionBase session) {
        dispatch(80042, session);
    }

    void onUsernameSet(SessionBase session, String message) {
        process(212586, session, message);
    }

    void onPolicyChanged(SessionBase session) {
        process(47521, session);
    }

    public Object invoke(int command, Object... args) {
        return process(command, args);
    }

    // Rethrows checked exceptions from process() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw
        // while the throwable keeps its real runtime type.
        throw (T) thrown;
    }
}
