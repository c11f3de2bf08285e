/*
 * Runs one authenticator-selection step for a caller that blocks until it gets an answer. One path
 * hands the context to a task on an executor, waits on a gate with a timeout, and then either
 * returns the chosen identifier string or throws a FIDO-coded exception. Every method forwards to
 * one of two switch dispatchers: dispatch for instance work, and dispatchStatic for calls that
 * take the flow as their first argument. The case that runs depends on reducing a fixed code
 * against a value computed at call time. State is shared through six atomic flags, and handled
 * also serves as the lock that serialises giving an outcome to a handler.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls the lifecycle of an interactive authentication attempt.
 */
public class AuthenticatorSelectionFlow {
    /**
     * Listener handed to each PIN or password enrollment operation the flow builds; rejected at
     * construction if null.
     */
    private final AuthOperationListener client;
    /**
     * Selector asked to pick an authenticator, with a wrapped handler, in the case that starts
     * selection; rejected at construction if null.
     */
    private final AuthenticatorSelector selector;
    /**
     * Adapter over the PIN enroller, shared by the PIN enroll operation and every PIN verifier
     * created. The password-success case also calls onValidCredentialsProvided on it.
     */
    private final PinEnrollerWrapper pinEnrollerAdapter;
    /**
     * Adapter over the password enroller, shared by the password enroll operation and every
     * password verifier. The PIN-success case also calls onValidCredentialsProvided on it.
     */
    private final PasswordEnrollerWrapper passwordEnrollerAdapter;
    /**
     * Error sink passed into reportError by the failure-handling case; rejected at construction if
     * null.
     */
    private final Consumer<OperationError> errorConsumer;
    /**
     * Flag read by one getter case and handed out by reference from dispatchStatic, so callers
     * holding it see the same object.
     */
    private final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Set to true when the password-success case delivers its identifier to the handler.
     */
    private final AtomicBoolean passwordVerified = new AtomicBoolean(false);
    /**
     * Flag read by a getter case and handed out by reference through dispatchStatic.
     */
    private final AtomicBoolean selectionDone = new AtomicBoolean(false);
    /**
     * Set to true when the PIN-success case delivers its identifier to the handler.
     */
    private final AtomicBoolean pinVerified = new AtomicBoolean(false);
    /**
     * Becomes true only after an error reaches a consumer in reportError's case; one case returns
     * its negation as a still-running check.
     */
    private final AtomicBoolean aborted = new AtomicBoolean(false);
    /**
     * Marks that a handler already received an outcome, either a cancel or an identifier. Cases
     * that touch it synchronize on this same object, so checking and setting it cannot interleave
     * with another outcome.
     */
    private final AtomicBoolean handled = new AtomicBoolean(false);

    private void handleError(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler, final AuthFailure failure) {
        dispatch(245130, context, targetHandler, failure);
    }

    private void beginAuthentication(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        dispatch(150090, context, targetHandler);
    }

    /**
     * Casts dispatch's result to String. Checked exceptions raised inside dispatch, FidoException
     * among them, leave here unchanged because dispatch rethrows whatever it catches.
     */
    public String performAuthentication(final AuthenticatorSelectionContext context, final TaskExecutor executor, final InteractionTimeoutProvider timeoutProvider)
            throws FidoException {
        return (String) dispatch(72531, context, executor, timeoutProvider);
    }

    private AuthenticatorSelector getSelector() {
        return (AuthenticatorSelector) dispatch(67551);
    }

    private void processResult(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler, final AuthFailure failure) {
        dispatch(32547, context, targetHandler, failure);
    }

    private void cancelHandler(final AuthenticatorSelectionHandler targetHandler) {
        dispatch(37546, targetHandler);
    }

    private void beginPinFlow(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        dispatch(230119, context, targetHandler);
    }

    /**
     * Blocks the calling thread. InterruptedException can surface from the gate wait inside
     * dispatch even though dispatch does not declare it.
     */
    public boolean awaitResult(final AuthenticatorSelectionHandlerImpl selector, final InteractionTimeoutProvider timeoutProvider) throws InterruptedException {
        return (Boolean) dispatch(22519, selector, timeoutProvider);
    }

    private void reportResult(final AuthenticatorSelectionHandler targetHandler) {
        dispatch(247624, targetHandler);
    }

    private void awaitCredentials(final AuthenticatorSelectionContext context, AuthenticatorSelectionHandlerImpl ignoredSelector) {
        dispatch(117582, context, ignoredSelector);
    }

    private void startSelection(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        dispatch(42545, context, targetHandler);
    }

    private AuthenticatorSelectionHandler selectHandler(final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        return (AuthenticatorSelectionHandler) dispatch(105068, context, targetHandler);
    }

    boolean isPasswordPending() {
        return (Boolean) dispatch(55027);
    }

    private void promptPassword(final AuthFailure failure, final String passwordPromptText, final String accountName, final AuthenticatorSelectionHandler targetHandler) {
        dispatch(70057, failure, passwordPromptText, accountName, targetHandler);
    }

    public PasswordUserVerifier getPasswordUserVerifier() {
        return (PasswordUserVerifier) dispatch(65034);
    }

    public PinUserVerifier getPinUserVerifier() {
        return (PinUserVerifier) dispatch(195087);
    }

    /**
     * The consumer argument, not the field of the same type, is what the dispatched case calls.
     */
    @SuppressWarnings("unchecked")
    public void reportError(Consumer<OperationError> errorConsumer, OperationError error) {
        dispatch(207586, errorConsumer, error);
    }

    boolean hasErrorConsumer() {
        return (Boolean) dispatch(105043);
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as it is
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(t), so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Static entry that passes the flow as args[0] to dispatchStatic. Its case unpacks it and
     * calls the matching private instance method.
     */
    public static void waitForCredentials(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionContext context, AuthenticatorSelectionHandlerImpl ignoredSelector) {
        dispatchStatic(110060, flow, context, ignoredSelector);
    }

    public static void finishAuthentication(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionHandler targetHandler) {
        dispatchStatic(127563, flow, targetHandler);
    }

    public static void cancelAuthentication(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionHandler targetHandler) {
        dispatchStatic(127562, flow, targetHandler);
    }

    private void finish(final AuthenticatorSelectionHandler targetHandler) {
        dispatch(225123, targetHandler);
    }

    /**
     * Same static-to-instance pattern. The four arguments keep their order, flow first, because
     * dispatchStatic cases index into args by position.
     */
    public static void handlePinOutcome(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler, final AuthFailure failure) {
        dispatchStatic(40031, flow, context, targetHandler, failure);
    }

    public static void handleOutcome(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler, final AuthFailure failure) {
        dispatchStatic(185088, flow, context, targetHandler, failure);
    }

    boolean isPinPending() {
        return (Boolean) dispatch(230099);
    }

    public boolean isCancelled() {
        return (Boolean) dispatch(207589);
    }

    public boolean isCompleted() {
        return (Boolean) dispatch(132557);
    }

    /**
     * Package-private constructor. A null client, selector or error consumer throws
     * NullPointerException here. The two enrollers are wrapped without a null check of their own.
     */
    AuthenticatorSelectionFlow(final AuthOperationListener client, final AuthenticatorSelector selector, final PinEnroller pinEnroller, final PasswordEnroller passwordEnroller, final Consumer<OperationError> errorConsumer) {
        this.client = Objects.requireNonNull(client);
        this.selector = Objects.requireNonNull(selector);
        pinEnrollerAdapter = new PinEnrollerWrapper(pinEnroller);
        passwordEnrollerAdapter = new PasswordEnrollerWrapper(passwordEnroller);
        this.errorConsumer = Objects.requireNonNull(errorConsumer);
    }

    static void startAuthentication(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        dispatchStatic(227612, flow, context, targetHandler);
    }

    /**
     * Exposes dispatch to outside callers with any code and arguments. An unmatched code returns
     * null, and argument casts that fail surface as ClassCastException through rethrow.
     */
    public Object invoke(int operationCode, Object... args) {
        return dispatch(operationCode, args);
    }

    /**
     * Tag passed as the first argument to every DebugLog call in this class. It is filled once by
     * the static initializer before any instance exists.
     */
    private static String messagePrefix = "";

    @SuppressWarnings("unchecked")
    static void onSelectionRequested(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        dispatchStatic(70048, flow, context, targetHandler);
    }

    static {
        // Two seeds are drawn once when the class loads. Each code point from the reader is mapped
        // through its SymbolKind with a position key, and the results fill an int buffer that
        // holds up to 16 code points.
        short init = (short) (RandomSource3.nextInt3() ^ 0x46FB);
        short seedValue = (short) (RandomSource3.nextInt3() ^ 0x675B);
        int size = 0;
        int[] buffer = new int[16];
        CharCodeReader reader = new CharCodeReader("");
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int base = kind.valueOffset(code);
            // The key for position size is init XOR (size times seedValue), added to the kind's
            // base offset before mapping. At position 0 the key is init alone, and at position 2
            // it is init XOR (2 times seedValue).
            int decodedChar = kind.mapValue((init ^ (size * seedValue)) + base);
            buffer[size++] = decodedChar;
        }
        // Builds the tag from code points, using only the first size entries of the buffer.
        messagePrefix = new String(buffer, 0, size);
    }

    static AtomicBoolean getAborted(AuthenticatorSelectionFlow flow) {
        return (AtomicBoolean) dispatchStatic(167584, flow);
    }


    /**
     * Every instance method lands here. The operation code is reduced modulo a value recomputed on
     * each call, and the remainder picks the case; an unmatched remainder falls to default and
     * returns null. Anything thrown, checked or not, is caught and rethrown as it is.
     */
    private Object dispatch(int operationCode, Object... args) {
        // Checked exceptions from the cases are rethrown unchanged without being declared.
        try {
            // nextInt is evaluated on every call, so the divisor comes from the generator at that
            // moment and is not a fixed constant in this class.
            switch (operationCode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                case 1: {
                    // True while no error has marked the flow as aborted.
                    return !aborted.get();
                }
                case 2: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final TaskExecutor executor = (TaskExecutor) args[1];
                    final InteractionTimeoutProvider timeoutProvider = (InteractionTimeoutProvider) args[2];

                    // The handler object doubles as the gate waited on below. The submitted task
                    // receives this flow, the context and that handler, so the selection outcome
                    // is recorded on the same object.
                    AuthenticatorSelectionHandlerImpl impl = new AuthenticatorSelectionHandlerImpl();
                    executor.submit(new SelectionTask3(this, context, impl));

                    try {
                        // A false result means the wait ended without an answer. It is reported as
                        // USER_NOT_RESPONSIVE after a trace log.
                        if (!awaitResult(impl, timeoutProvider)) {
                            DebugLog.trace(messagePrefix, DeviceIntegrityChecks.decodeString("", (short) (0x760 ^ SeedState.getKey()), (short) (0x3545 ^ SeedState.getKey())));
                            throw new FidoException(FidoErrorCode.USER_NOT_RESPONSIVE);
                        }
                    } catch (final InterruptedException ex) {
                        // The interrupt is logged, the thread's interrupt flag is restored so
                        // callers further up still see it, and the interrupt becomes USER_CANCELED
                        // with the original exception as the cause.
                        DebugLog.fatalWithThrowable(messagePrefix, ex);
                        Thread.currentThread().interrupt();
                        throw new FidoException(FidoErrorCode.USER_CANCELED, ex);
                    }
                    // Checked only after a successful wait, because a cancel also releases the
                    // gate. Without this check a cancelled attempt would try to return an
                    // identifier.
                    if (impl.isCancelled()) {
                        DebugLog.trace(messagePrefix, ReflectionHelper.decodeString("", (short) (0xFFFFFA54 ^ MersenneTwister.nextInt())));
                        throw new FidoException(FidoErrorCode.USER_CANCELED);
                    }
                    // Returns the identifier the handler recorded through its getter.
                    return impl.getAaid().get();
                }
                case 3: {
                    // The consumer argument is called, and aborted is set, only when
                    // hasErrorConsumer reports true. Otherwise the error is dropped and the flow
                    // is not marked aborted.
                    Consumer<OperationError> errorConsumer = (Consumer<OperationError>) args[0];
                    OperationError error = (OperationError) args[1];
                    if (hasErrorConsumer()) {
                        errorConsumer.accept(error);
                        aborted.set(true);
                    }
                    return null;
                }
                case 4: {
                    // Getter cases return the current value of one flag each, boxed as Boolean.
                    return pinVerified.get();
                }
                case 5: {
                    return selectionDone.get();
                }
                case 6: {
                    return passwordVerified.get();
                }
                case 7: {
                    return started.get();
                }
                case 8: {
                    // Each call builds a new verifier over the same shared adapter, so every
                    // password verifier feeds one enroller wrapper.
                    return new PasswordVerifierImpl(passwordEnrollerAdapter);
                }
                case 9: {
                    // Each call builds a new PIN verifier over the shared PIN adapter.
                    return new PinVerifierImpl(pinEnrollerAdapter);
                }
                case 10: {
                    // The handler implementation is treated as a CountDownGate. The provider's
                    // timeout is read again in nanoseconds before every wait, so a changed timeout
                    // applies to the next round.
                    CountDownGate latch = (AuthenticatorSelectionHandlerImpl) args[0];
                    InteractionTimeoutProvider timeoutProvider = (InteractionTimeoutProvider) args[1];
                    // When a wait expires, waiting continues while a PIN or password step is still
                    // pending; otherwise the result is false. For example, with a 30-second
                    // timeout and a PIN still pending at 30 seconds, a second 30-second wait
                    // starts, and if neither step is pending at 60 seconds the case returns false.
                    while (!latch.awaitFor(timeoutProvider.getTimeout(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS)) {
                        if (isPinPending() || isPasswordPending()) {
                            continue;
                        }
                        return false;
                    }
                    return true;
                }
                case 24: {
                    // Bridge selector built around this flow instance.
                    return new SelectorBridge(this);
                }
                case 25: {
                    AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[0];
                    // A handler is cancelled only if no outcome has been given yet, and the flag
                    // is then set, so a second cancel call does nothing. The lock keeps this check
                    // from interleaving with the cases that deliver an identifier.
                    synchronized (handled) {
                        if (!handled.get()) {
                            targetHandler.cancel();
                            handled.set(true);
                        }
                    }
                    return null;
                }
                case 26: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                    // Wraps the target handler so the selector's answer comes back through this
                    // flow together with the context.
                    return new SelectionHandlerWrapper(this, targetHandler, context);
                }
                case 27: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                    // Password enrollment for the context account's username, using the shared
                    // password adapter. The success action and result listener both hold this flow
                    // and the target handler, so completion re-enters the flow.
                    new PasswordEnrollOperation(client)
                            .withAccountName(context.account().username())
                            .withEnroller(passwordEnrollerAdapter)
                            .withSuccessAction(new AuthenticatorSelectionTask(this, targetHandler))
                            .withResultListener(new AuthenticatorSelectionConsumer(this, context, targetHandler))
                            .execute();
                    return null;
                }
                case 28: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                    // PIN enrollment mirroring the password case, using the PIN adapter and a
                    // builder with differently named setters.
                    new EnrollOperation(client)
                            .setUsername(context.account().username())
                            .setEnroller(pinEnrollerAdapter)
                            .setCallback(new SelectionTask(this, targetHandler))
                            .setResultConsumer(new AuthenticatorSelectionAcceptor(this, context, targetHandler))
                            .execute();
                    return null;
                }
                case 29: {
                    // Arguments are failure, prompt text, title and handler, in that order. The
                    // cases that call promptPassword pass the username as the prompt text and a
                    // fixed text as the title.
                    final AuthFailure failure = (AuthFailure) args[0];
                    final String passwordPrompt = (String) args[1];
                    final String mainTitle = (String) args[2];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[3];
                    // Chooses a branch by the runtime type of the failure. One type builds a
                    // message, logs it and reports it as an UNKNOWN error; the fingerprint type
                    // only logs; any other failure is unwrapped to its cause exception, logged as
                    // a warning and mapped to an OperationError.
                    if (failure instanceof ProvidedOperations) {
                        StringBuilder sb = new StringBuilder();
                        short seed = (short) (0x4159 ^ RandomSource.nextInt());
                        short factor = (short) (0x63A ^ RandomSource.nextInt());
                        short idx = 0;
                        // Holds up to 18 code points. Each position's key mixes both seeds, the
                        // index and a table entry chosen cyclically by idx modulo the table
                        // length.
                        int[] outBuf = new int[18];
                        CharCodeReader reader = new CharCodeReader("");
                        while (reader.hasNext()) {
                            int cp = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(cp);
                            int offset = kind.valueOffset(cp);
                            int keyVal = KeyTable.keys[idx % KeyTable.keys.length];
                            // The key is twice the seed plus idx times factor, XORed with the
                            // table entry. At idx 0 this reduces to (seed + seed) XOR keys[0].
                            int computed = (seed + seed + idx * factor) ^ keyVal;
                            int decodedValue = kind.mapValue(offset + computed);
                            outBuf[idx++] = decodedValue;
                        }
                        // The message is built as a fixed text, the title, a second fixed text,
                        // the prompt and a trailing fixed text.
                        sb.append(new String(outBuf, 0, idx)).append(mainTitle);
                        short pSeed = (short) (SeedState.getKey() ^ 0xD34);
                        short pFactor = (short) (SeedState.getKey() ^ 0x1677);
                        short pIdx = 0;
                        int[] pBuf = new int[15];
                        CharCodeReader pReader = new CharCodeReader("");
                        while (pReader.hasNext()) {
                            int ch = pReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(ch);
                            int offset = kind.valueOffset(ch);
                            // The key here is pSeed plus the index minus pFactor, with no table
                            // entry mixed in.
                            int computed = pSeed + pIdx - pFactor;
                            int final_value = kind.mapValue(offset + computed);
                            pBuf[pIdx++] = final_value;
                        }
                        sb.append(new String(pBuf, 0, pIdx)).append(passwordPrompt)
                                .append(ObfuscatedStrings.decode("", (short) (PcgRandom.getInt() ^ 0x2E03)));
                        String logMessage = sb.toString();
                        DebugLog.i(messagePrefix, logMessage);
                        // The same text that was logged becomes the error message, with code
                        // UNKNOWN. The built object is cast to OperationError before reporting.
                        reportError(errorConsumer, (OperationError) OperationErrorBase2.create().setCode(FidoErrorCode.UNKNOWN).setMessage(logMessage).build());

                    } else if (failure instanceof FingerprintOperationApi) {
                        StringBuilder sb = new StringBuilder();
                        short seed1 = (short) (SeedState.getKey() ^ 0x238);
                        short idx1 = 0;
                        int[] key1Buf = new int[15];
                        CharCodeReader key1Reader = new CharCodeReader("");
                        while (key1Reader.hasNext()) {
                            int ch = key1Reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(ch);
                            int offset = kind.valueOffset(ch);
                            // The key at each position is idx1 XOR seed1, subtracted from the base
                            // offset instead of added.
                            int adjusted = offset - (idx1 ^ seed1);
                            int decoded = kind.mapValue(adjusted);
                            key1Buf[idx1++] = decoded;
                        }
                        // This branch logs the message only and reports no error; the handler is
                        // still finished after the branches.
                        sb.append(new String(key1Buf, 0, idx1)).append(mainTitle);

                        short seed2 = (short) (SeedState.getKey() ^ 0x7E6);
                        short idx2 = 0;
                        int[] key2Buf = new int[12];
                        CharCodeReader key2Reader = new CharCodeReader("");
                        while (key2Reader.hasNext()) {
                            int ch = key2Reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(ch);
                            int offset = kind.valueOffset(ch);
                            int keyValue = KeyTable.keys[idx2 % KeyTable.keys.length];
                            // Twice seed2 plus the index, XORed with a table entry cycled by idx2
                            // modulo the table length.
                            int computed = (seed2 + seed2 + idx2) ^ keyValue;
                            int decoded = kind.mapValue(offset + computed);
                            key2Buf[idx2++] = decoded;
                        }

                        sb.append(new String(key2Buf, 0, idx2));

                        String biometricMsg = sb.toString();

                        DebugLog.i(messagePrefix, biometricMsg);

                    } else {
                        // Relies on the failure carrying a cause exception, which is logged and
                        // mapped below.
                        FidoException exception = failure.cause().get();
                        StringBuilder sb = new StringBuilder();

                        String errPrefix = DeviceIntegrityChecks.decode("", (short) (0x7866 ^ RandomSource3.nextInt3()));
                        sb.append(errPrefix);
                        sb.append(mainTitle);

                        short seed0 = (short) (0x71F ^ SeedState.getKey());
                        short factor0 = (short) (0xBA ^ SeedState.getKey());

                        short idx = 0;
                        int[] buf0 = new int[13];
                        CharCodeReader reader0 = new CharCodeReader("");
                        while (reader0.hasNext()) {
                            int cp = reader0.nextChar();
                            SymbolKind kind = SymbolKind.forCode(cp);
                            int val = kind.valueOffset(cp);
                            // Subtracts seed0 plus the index, then factor0, from each base offset.
                            int computed = val - (seed0 + idx) - factor0;
                            int decoded = kind.mapValue(computed);
                            buf0[idx++] = decoded;
                        }
                        String prefix0 = new String(buf0, 0, idx);

                        // The exception is appended through its string form after the fixed text.
                        sb.append(prefix0).append(exception);
                        DebugLog.warnWithThrowable(messagePrefix, exception, sb.toString());
                        // ErrorMapper turns the cause exception into the OperationError the
                        // consumer receives.
                        reportError(errorConsumer, ErrorMapper.toOperationError(exception));
                    }
                    // All three branches end here, so the handler is finished after logging,
                    // including the branch that reports no error.
                    reportResult(targetHandler);
                    return null;
                }
                case 30: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                    // The selector field is given a wrapped handler from selectHandler, so its
                    // callback reaches the wrapper and not the target handler directly.
                    selector.selectAuthenticator(context, selectHandler(context, targetHandler));
                    return null;
                }
                case 31: {
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[0];
                    // Marks the PIN as verified and then tells the password adapter that valid
                    // credentials arrived, before the identifier is delivered.
                    pinVerified.set(true);
                    passwordEnrollerAdapter.onValidCredentialsProvided();

                    synchronized (handled) {
                        // Inside the handled lock, an identifier of up to 9 code points is built
                        // and given to the handler. The flag is set without checking it first.
                        short key = (short) (0xFFFFB8C5 ^ RandomSource4.nextRandomInt());
                        short offset = 0;
                        int[] outBuffer = new int[9];
                        CharCodeReader reader = new CharCodeReader("");

                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(codePoint);
                            int baseOffset = symbolKind.valueOffset(codePoint);
                            // Each position's key is key plus key plus the index, subtracted from
                            // the base offset.
                            int computedValue = baseOffset - (key + key + offset);
                            int mappedValue = symbolKind.mapValue(computedValue);
                            outBuffer[offset++] = mappedValue;
                        }
                        String str = new String(outBuffer, 0, offset);
                        targetHandler.aaid(str);
                        handled.set(true);
                    }
                    return null;
                }
                case 32: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                    final AuthFailure failure = (AuthFailure) args[2];
                    // Routes a failure through promptPassword with the account username as the
                    // prompt text and a fixed title.
                    promptPassword(failure,
                            context.account().username(),
                            EnvironmentProbe.decodeString("", (short) (0x5145 ^ PcgRandom.getInt()), (short) (0x40C7 ^ PcgRandom.getInt())),
                            targetHandler);
                    return null;
                }
                case 33: {
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[0];
                    // Mirror of the PIN-success case: marks the password as verified, informs the
                    // PIN adapter, then delivers a fixed identifier under the handled lock.
                    passwordVerified.set(true);
                    pinEnrollerAdapter.onValidCredentialsProvided();
                    synchronized (handled) {
                        targetHandler.aaid(SecurityUtils.decodeString("", (short) (0xFFFFEB13 ^ EntropySource.computeIntValue()), (short) (0xFFFFF099 ^ EntropySource.computeIntValue())));
                        handled.set(true);
                    }
                    return null;
                }
                case 34: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                    final AuthFailure failure = (AuthFailure) args[2];
                    // Same as the other promptPassword case but with a different fixed title text.
                    promptPassword(failure,
                            context.account().username(),
                            SecurityChecks2.decodeString("", (short) (0x787F ^ RandomSource2.nextInt2()), (short) (0x250A ^ RandomSource2.nextInt2())),
                            targetHandler);
                    return null;
                }
                case 35: {
                    final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[0];
                    final AuthenticatorSelectionHandlerImpl impl = (AuthenticatorSelectionHandlerImpl) args[1];
                    // Uses the selector obtained through getSelector and passes the handler
                    // implementation directly, without the wrapper that selectHandler would add.
                    getSelector().selectAuthenticator(context, impl);
                    return null;
                }
                default: {
                    return null;
                }
            }
        } catch (Throwable t) {
            // Preserves the original type, so a FidoException thrown in a case reaches callers as
            // FidoException and not as a wrapper.
            throw rethrow(t);
        }
    }

    /**
     * Reduces the code the same way dispatch does but catches nothing. Each case reads the flow
     * from args[0] and either calls a private instance method or returns one of its flags.
     */
    public static Object dispatchStatic(int operationCode, Object... args) {
        final int op = operationCode % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (op) {
            case 11: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                // A static call reaches the private instance method here, so callers outside the
                // instance can trigger a cancel.
                flow.cancelHandler(targetHandler);
                return null;
            }
            case 12: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[1];
                flow.finish(targetHandler);
                return null;
            }
            case 13: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[1];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[2];
                flow.beginAuthentication(context, targetHandler);
                return null;
            }
            case 14: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[1];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[2];
                final AuthFailure failure = (AuthFailure) args[3];
                flow.processResult(context, targetHandler, failure);
                return null;
            }
            case 15: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[1];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[2];
                final AuthFailure failure = (AuthFailure) args[3];
                flow.handleError(context, targetHandler, failure);
                return null;
            }
            case 16: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[1];
                final AuthenticatorSelectionHandlerImpl ignoredSelector = (AuthenticatorSelectionHandlerImpl) args[2];
                flow.awaitCredentials(context, ignoredSelector);
                return null;
            }
            case 17: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                // Returns the AtomicBoolean itself, not its value, so a caller can read and change
                // the flow's shared state.
                return flow.selectionDone;
            }
            case 18: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                return flow.started;
            }
            case 19: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                return flow.handled;
            }
            case 20: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[1];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[2];
                flow.beginPinFlow(context, targetHandler);
                return null;
            }
            case 21: {
                AuthenticatorSelectionFlow flow = (AuthenticatorSelectionFlow) args[0];
                final AuthenticatorSelectionContext context = (AuthenticatorSelectionContext) args[1];
                final AuthenticatorSelectionHandler targetHandler = (AuthenticatorSelectionHandler) args[2];
                flow.startSelection(context, targetHandler);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Static entry that forwards the flow, context and handler through dispatchStatic.
     */
    public static void selectAuthenticator(AuthenticatorSelectionFlow flow, final AuthenticatorSelectionContext context, final AuthenticatorSelectionHandler targetHandler) {
        dispatchStatic(100053, flow, context, targetHandler);
    }

    /**
     * Casts whatever the matched static case returns to AtomicBoolean; an unmatched code gives
     * null.
     */
    static AtomicBoolean getPinVerified(AuthenticatorSelectionFlow selectionFlow) {
        return (AtomicBoolean) dispatchStatic(7521, selectionFlow);
    }

    static AtomicBoolean getSelectionDone(AuthenticatorSelectionFlow selectionFlow) {
        return (AtomicBoolean) dispatchStatic(102560, selectionFlow);
    }
}
