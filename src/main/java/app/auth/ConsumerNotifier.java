/*
 * Runs PIN and password enrollment and change requests off the caller's thread and reports each
 * outcome through callbacks. Each public entry point hands a private task to the injected
 * executor. That task loads the local authenticators from the AuthenticatorSource and checks the
 * account's enrollment on the matching authenticator. It then runs the operation through
 * runWithFuture, which validates the key store first and turns the ASM status into an empty or
 * exception-bearing ResultSource2. Within the tasks, results reach the caller through
 * callbackDispatcher, either by running postExecute or by passing a mapped failure to the
 * consumer.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeError;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.util.Consumer;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Set;

import javax.inject.Inject;

/**
 * The injector supplies the instance within the MobileAuthenticationClientScoped scope. Every
 * instance field is final after construction, so tasks running concurrently on the executor share
 * the collaborators without reassignment.
 */
@MobileAuthenticationClientScoped
public class ConsumerNotifier implements AuthOperationListener {
    /**
     * Tag for every DebugLog call in this class; it is set once in the static initializer from a
     * string decoded at runtime.
     */
    private static String logTag;
    private final TaskDispatcher taskDispatcher;
    private final CryptographyValidator cryptographyValidator;
    private final CredentialOperations pinPasswordOps;
    private final AuthenticatorSource userRepository;
    /**
     * Runs the four background tasks, so each public method returns as soon as its task is handed
     * over.
     */
    private final Executor2 executor;
    /**
     * Within the tasks, every consumer notification and every postExecute run goes through this
     * dispatcher instead of being called directly on the worker thread.
     */
    private final TaskExecutor callbackDispatcher;

    static {
        logTag = "";
        // Replaces the placeholder assignment just above; the decode key mixes a PcgRandom value
        // with a constant by XOR.
        logTag = SecurityChecks.decode("", (short) (PcgRandom.getInt() ^ 0x599d));
    }

    /**
     * Only stores the collaborators; no work happens until one of the public methods is called.
     */
    @Inject
    public ConsumerNotifier(
            TaskDispatcher taskDispatcher,
            CryptographyValidator cryptographyValidator,
            CredentialOperations pinPasswordOps,
            AuthenticatorSource userRepository,
            Executor2 executor,
            TaskExecutor callbackDispatcher
    ) {
        this.taskDispatcher = taskDispatcher;
        this.cryptographyValidator = cryptographyValidator;
        this.pinPasswordOps = pinPasswordOps;
        this.userRepository = userRepository;
        this.executor = executor;
        this.callbackDispatcher = callbackDispatcher;
    }

    /**
     * Returns immediately. The already-enrolled check, the enrollment and the callback all happen
     * later in enrollPinAsyncTask on the executor.
     */
    @Override
    public void enrollPin(String accountName, PinEnroller pinEnroller, Runnable postExecute, final Consumer<AuthFailure> consumer) {
        executor.execute(() -> enrollPinAsyncTask(accountName, pinEnroller, postExecute, consumer));
    }

    /**
     * Returns immediately; the enrollment check, the ASM change and the PinChangeError mapping all
     * run in changePinAsyncTask.
     */
    @Override
    public void changePin(String accountName, PinChanger pinChanger, Runnable postExecute, Consumer<PinChangeError> consumer) {
        executor.execute(() -> changePinAsyncTask(accountName, pinChanger, postExecute, consumer));
    }

    @Override
    public void enrollPassword(String accountName, PasswordEnroller passwordEnroller, Runnable postExecute, Consumer<AuthFailure> consumer) {
        executor.execute(() -> enrollPasswordAsyncTask(accountName, passwordEnroller, postExecute, consumer));
    }

    @Override
    public void changePassword(String accountName, PasswordChanger passwordChanger, Runnable postExecute, Consumer<PasswordChangeError> consumer) {
        executor.execute(() -> changePasswordAsyncTask(accountName, passwordChanger, postExecute, consumer));
    }

    /**
     * Hands the consumer and its value to callbackDispatcher as a ConsumerNotification rather than
     * calling accept here.
     */
    private <T> void notifyResult(Consumer<T> consumer, T result) {
        callbackDispatcher.execute(new ConsumerNotification(consumer, result));
    }

    /**
     * Schedules ReflectiveInvoker17 on taskDispatcher, checks the key store, then runs the
     * supplied operation. If the key-store check throws SdkException2, the exception is logged and
     * returned as an UnknownFidoException, and the operation never runs. Otherwise,
     * UAF_ASM_STATUS_OK yields an empty ResultSource2. Any other status goes through
     * FidoErrorMapper, and the result carries new FidoException(toFidoErrorCode(status)).
     */
    private ResultSource2 runWithFuture(ValueSupplier<AsmOperationBase> operation) {
        taskDispatcher.scheduleTask(ReflectiveInvoker17.class);
        try {
            cryptographyValidator.validateKeyStore();
        } catch (SdkException2 e) {
            short key = (short) (RandomSource2.nextInt2() ^ 0x79d1);
            // Fixed buffer of 21 code points; decoded text longer than that would throw
            // ArrayIndexOutOfBoundsException.
            int[] codePoints = new int[21];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            // unmask the encoded text one code point at a time
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each code point is shifted down by three times the key plus its index, so the
                // shift grows by one per position.
                codePoints[length] = mapper.toChar(mapper.toValue(codePoint) - (key + key + key + length));
                length++;
            }
            DebugLog.fatalWithThrowable(logTag, e, new String(codePoints, 0, length), e);
            FidoException fidoException = new UnknownFidoException(e);
            return ResultSource2.forResult(fidoException);
        }
        // Reached only after the key-store check passes; the ASM call itself happens here, on the
        // executor thread.
        AsmOperationBase operationResult = operation.get();
        if (operationResult.getStatusCode() == AsmStatusCode.UAF_ASM_STATUS_OK) {
            return ResultSource2.empty();
        } else {
            FidoErrorCode fidoErrorCode = FidoErrorMapper.toFidoErrorCode(operationResult.getStatusCode());
            FidoException fidoException = new FidoException(fidoErrorCode);
            return ResultSource2.forResult(fidoException);
        }
    }

    private void postCallback(Runnable postExecute) {
        callbackDispatcher.execute(postExecute);
    }

    /**
     * Converts the stored local records into Authenticator objects. A FidoException from either
     * step is left for each caller to map into its own error type.
     */
    private Set<Authenticator> getAuthenticators() throws FidoException {
        return userRepository.toAuthenticators(userRepository.getLocalRecords());
    }

    /**
     * Shared body of both enrollments. The value of secondParam selects the authenticator whose
     * aaid is matched. Compared against a decoded string, it also decides which supplier runs.
     * Callers pass null for the enroller of the other kind.
     */
    private void enrollAsyncTask(String firstParam, String secondParam, PinEnroller pinEnroller, PasswordEnroller passwordEnroller, Runnable postExecute, Consumer<AuthFailure> consumer) {
        final Set<Authenticator> authenticators;
        try {
            authenticators = getAuthenticators();
        } catch (FidoException e) {
            notifyResult(consumer, AuthFailure.fromFidoException(e));
            return;
        }
        // An account already enrolled on this authenticator is rejected before the key-store check
        // or any ASM work.
        if (isEnrolledFor(firstParam, secondParam, authenticators)) {
            notifyResult(consumer, AuthFailure.alreadyEnrolled());
            return;
        }

        final ValueSupplier<AsmOperationBase> operation;
        // Any secondParam that does not equal the decoded string falls through to the password
        // supplier.
        if (TextUnmasker.unmask("", (short) (RandomSource3.nextInt3() ^ 0xffffb5ec), (short) (RandomSource3.nextInt3() ^ 0xffffb88c)).equals(secondParam)) {
            operation = new PinEnrollerSupplier(this, firstParam, pinEnroller);
        } else {
            operation = new PasswordEnrollSupplier(this, firstParam, passwordEnroller);
        }
        final ResultSource2 future = runWithFuture(operation);
        DebugLog.trace(logTag, SecurityChecks.decodeStringWithOffset("", (short) (EntropySource.computeIntValue() ^ 0xffffeb82), (short) (EntropySource.computeIntValue() ^ 0xffffaabf)), future);
        // The hasResult branch chooses between running postExecute and reporting the exception
        // taken from findResult. Because the two branches exclude each other, the consumer and
        // postExecute are never both invoked for one request in this method.
        if (future.hasResult()) {
            postCallback(postExecute);
        } else {
            FidoException fidoException = future.findResult().get();
            // A USER_CANCELED error is logged as a warning and reported as userCancelled. Every
            // other FIDO error is logged as fatal and passed through fromFidoException.
            if (FidoErrorCode.USER_CANCELED.equals(fidoException.getCode())) {
                DebugLog.warnWithThrowable(logTag, fidoException, AuthTypeValidator.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffe264)) + fidoException);
                notifyResult(consumer, AuthFailure.userCancelled(fidoException));
            } else {
                DebugLog.fatalWithThrowable(logTag, fidoException, PasswordEvaluator.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffae11)) + fidoException);
                notifyResult(consumer, AuthFailure.fromFidoException(fidoException));
            }
        }
    }

    private void enrollPinAsyncTask(String accountName, PinEnroller pinEnroller, Runnable postExecute, Consumer<AuthFailure> consumer) {
        // Passes null for the password enroller; enrollAsyncTask reads pinEnroller only when
        // secondParam equals the string it compares against.
        enrollAsyncTask(accountName, CharRotator.rotate("", (short) (PcgRandom.getInt() ^ 0x7d7c)), pinEnroller, null, postExecute, consumer);
    }

    private void enrollPasswordAsyncTask(String accountName, PasswordEnroller passwordEnroller, Runnable postExecute, Consumer<AuthFailure> consumer) {
        enrollAsyncTask(accountName, StringShifter.shift("", (short) (EntropyPool.nextValue() ^ 0x4d15), (short) (EntropyPool.nextValue() ^ 0x866)), null, passwordEnroller, postExecute, consumer);
    }

    /**
     * Package-visible so the changePasswordFor bridge can reach it. The account type code comes
     * from parsing a decoded string with AccountType and wrapping the code in CheckResult.
     */
    AsmOperationBase changePasswordResult(String accountName, PasswordChanger passwordChanger) {
        final String accountType = ConstantDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xffffa2d4), (short) (RandomSource3.nextInt3() ^ 0xffffa2f7));
        return pinPasswordOps.changePassword(accountName, CheckResult.ofCode(AccountType.parse(accountType).code), passwordChanger);
    }

    AsmOperationBase changePinResult(String accountName, PinChanger pinChanger) {
        final String accountType = LiteralDecoder.decode("", (short) (EntropyPool.nextValue() ^ 0x5ee3));
        return pinPasswordOps.changePin(accountName, CheckResult.ofCode(AccountType.parse(accountType).code), pinChanger);
    }

    /**
     * Follows the same pipeline as enrollment, with the enrollment check reversed. When
     * containsAaid returns true, meaning the account is not enrolled on the decoded authenticator,
     * the task ends with passwordNotEnrolled. Lookup and operation failures are mapped into
     * PasswordChangeError by ErrorMapper.
     */
    private void changePasswordAsyncTask(String accountName, PasswordChanger passwordChanger, Runnable postExecute, Consumer<PasswordChangeError> consumer) {
        final Set<Authenticator> authenticators;
        try {
            authenticators = getAuthenticators();
        } catch (FidoException e) {
            notifyResult(consumer, ErrorMapper.toPasswordChangeError(e));
            return;
        }
        if (containsAaid(accountName, SecurityUtils.decode("", (short) (PcgRandom.getInt() ^ 0x4512)), authenticators)) {
            notifyResult(consumer, ErrorMapper.passwordNotEnrolled());
            return;
        }
        final ResultSource2 future = runWithFuture(() -> changePasswordResult(accountName, passwordChanger));
        short key = (short) (KeySource.nextKey() ^ 0x7cf5);
        // A 36-code-point buffer. Unlike the other inline decoders here, the key is XORed with the
        // index rather than added to it.
        int[] codePoints = new int[36];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // unmask the encoded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[length] = mapper.toChar((key ^ length) + mapper.toValue(codePoint));
            length++;
        }
        DebugLog.trace(logTag, new String(codePoints, 0, length), future);
        // Only one outcome per request: either postExecute runs, or the consumer receives one
        // mapped PasswordChangeError.
        if (future.hasResult()) {
            postCallback(postExecute);
        } else {
            notifyResult(consumer, ErrorMapper.toPasswordChangeError(future.findResult().get()));
        }
    }

    /**
     * Mirrors changePasswordAsyncTask. It decodes the authenticator string inline before the
     * enrollment check and maps failures to PinChangeError.
     */
    private void changePinAsyncTask(String accountName, PinChanger pinChanger, Runnable postExecute, Consumer<PinChangeError> consumer) {
        final Set<Authenticator> authenticators;
        try {
            authenticators = getAuthenticators();
        } catch (FidoException e) {
            notifyResult(consumer, ErrorMapper.toPinChangeError(e));
            return;
        }
        short key = (short) (KeySource.nextKey() ^ 0x7e9);
        int[] codePoints = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // unmask the encoded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Shifts each code point down by the key plus its index.
            codePoints[length] = mapper.toChar(mapper.toValue(codePoint) - (key + length));
            length++;
        }
        // True means the account has no enrollment on that authenticator, so the change is refused
        // before the key store or ASM is touched.
        if (containsAaid(accountName, new String(codePoints, 0, length), authenticators)) {
            notifyResult(consumer, ErrorMapper.pinNotEnrolled());
            return;
        }
        final ResultSource2 future = runWithFuture(() -> changePinResult(accountName, pinChanger));
        DebugLog.trace(logTag, StringScrambler.unscramble("", (short) (SaltSource.nextSalt() ^ 0x4cbf), (short) (SaltSource.nextSalt() ^ 0x5cbb)), future);
        if (future.hasResult()) {
            postCallback(postExecute);
        } else {
            notifyResult(consumer, ErrorMapper.toPinChangeError(future.findResult().get()));
        }
    }

    /**
     * Decodes the account type inline by adding offset, shift and the index to each code point. It
     * then enrolls through CredentialOperations with the parsed AccountType code.
     */
    AsmOperationBase enrollPasswordResult(String accountName, PasswordEnroller passwordEnroller) {
        short offset = (short) (EntropyPool.nextValue() ^ 0x183f);
        short shift = (short) (EntropyPool.nextValue() ^ 0x15aa);
        int[] codePoints = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // unmask the encoded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[length] = mapper.toChar(offset + length + mapper.toValue(codePoint) + shift);
            length++;
        }
        String accountType = new String(codePoints, 0, length);
        return pinPasswordOps.enrollPassword(accountName, CheckResult.ofCode(AccountType.parse(accountType).code), passwordEnroller);
    }

    /**
     * Looks up the authenticator by authType, then asks whether aaModelId is enrolled on it;
     * enrollAsyncTask passes the account name as aaModelId. Any IllegalStateException from
     * findEnrollment propagates.
     */
    private static boolean isEnrolledFor(String aaModelId, String authType, Set<Authenticator> authenticators) {
        return findEnrollment(authType, authenticators).isEnrolled(aaModelId);
    }

    /**
     * Returns the negation of isEnrolled, that is, true when the account has no enrollment on the
     * authenticator matched by authType.
     */
    private static boolean containsAaid(String accountName, String authType, Set<Authenticator> authenticators) {
        return !findEnrollment(authType, authenticators).isEnrolled(accountName);
    }

    /**
     * Scans linearly, comparing each authenticator's aaid case-insensitively with the parameter;
     * every caller passes the authType value here, not an account name. The first match's
     * enrollment is cast to SdkUserEnrollment. If nothing matches, an IllegalStateException is
     * thrown, and its message contains the searched value.
     */
    private static UserEnrollment.SdkUserEnrollment findEnrollment(String accountName, Set<Authenticator> authenticators) {
        for (Authenticator authenticator : authenticators) {
            if (authenticator.aaid().equalsIgnoreCase(accountName)) {
                return (UserEnrollment.SdkUserEnrollment) authenticator.userEnrollment();
            }
        }
        throw new IllegalStateException(SecurityUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xce2), (short) (PcgRandom.getInt() ^ 0x7d40)) + accountName + RealmValidator.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe128)));
    }

    /**
     * Works like enrollPasswordResult, but each code point is shifted by shift minus offset minus
     * its index before parsing. Enrollment then goes through enrollPin.
     */
    AsmOperationBase enrollPinResult(String accountName, PinEnroller pinEnroller) {
        short offset = (short) (RandomSource3.nextInt3() ^ 0xffffd8b6);
        short shift = (short) (RandomSource3.nextInt3() ^ 0xffffa0f8);
        int[] codePoints = new int[9];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        // unmask the encoded text one code point at a time
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codePoints[length] = mapper.toChar(mapper.toValue(codePoint) - (offset + length) + shift);
            length++;
        }
        String accountType = new String(codePoints, 0, length);
        CheckResult checkResult;
        checkResult = CheckResult.ofCode(AccountType.parse(accountType).code);
        return pinPasswordOps.enrollPin(accountName, checkResult, pinEnroller);
    }

    /**
     * These static bridges forward to instance members so that code outside this class body can
     * reach the private tasks. They take a raw Consumer, so the compiler does not check the
     * consumer's argument type.
     */
    public static void changePasswordAsync(ConsumerNotifier p0, String p1, PasswordChanger p2, Runnable p3, Consumer p4) {
        p0.changePasswordAsyncTask(p1, p2, p3, p4);
    }
    public static void enrollPasswordAsync(ConsumerNotifier p0, String p1, PasswordEnroller p2, Runnable p3, Consumer p4) {
        p0.enrollPasswordAsyncTask(p1, p2, p3, p4);
    }
    public static void enrollPinAsync(ConsumerNotifier p0, String p1, PinEnroller p2, Runnable p3, Consumer p4) {
        p0.enrollPinAsyncTask(p1, p2, p3, p4);
    }
    public static AsmOperationBase changePinFor(ConsumerNotifier p0, String p1, PinChanger p2) {
        return p0.changePinResult(p1, p2);
    }
    public static AsmOperationBase changePasswordFor(ConsumerNotifier p0, String p1, PasswordChanger p2) {
        return p0.changePasswordResult(p1, p2);
    }
    /**
     * Calls the consumer directly on the current thread through an unchecked raw-type call,
     * without going through callbackDispatcher.
     */
    public static void acceptResultAsync(Consumer p0, Object p1) {
        p0.accept(p1);
    }
    public static AsmOperationBase enrollPasswordFor(ConsumerNotifier p0, String p1, PasswordEnroller p2) {
        return p0.enrollPasswordResult(p1, p2);
    }
    public static AsmOperationBase enrollPinFor(ConsumerNotifier p0, String p1, PinEnroller p2) {
        return p0.enrollPinResult(p1, p2);
    }
    public static void changePinAsync(ConsumerNotifier p0, String p1, PinChanger p2, Runnable p3, Consumer p4) {
        p0.changePinAsyncTask(p1, p2, p3, p4);
    }
}
