/*
 * Enrolls or changes a PIN against a PinPolicy. A PIN failing the policy's pattern check gets an
 * immediate format error. Otherwise a validation task runs on the injected TaskExecutor, and the
 * caller blocks on a PostedValueHolder until an error or nothing is posted. The static helpers
 * call the policy's validatePinFor methods with callbacks that write into that holder. Instance
 * calls go through handle, which picks a branch from an integer's remainder, hands unmatched
 * remainders to the superclass dispatcher, and rethrows any Throwable unchanged. handle also maps
 * protection mode, remaining attempts and lockout time to a PinAuthenticatorProtectionStatus.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;
import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;
import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PinOperations extends OperationHandler2 {
    private static final String textOne;
    private static final String textTwo;
    /**
     * Arrays.asList gives a fixed-size list, so callers that receive it through the delays field
     * can set elements but add or remove throws.
     */
    private static final List<Integer> defaultDelays = Arrays.asList(0, 0, 60, 180);
    private final TaskExecutor client;
    private final List<Integer> delays;

    // Decodes the obfuscated constant strings.
    static {
        // Both strings are built one code point at a time: each is passed through the CodeMapper
        // chosen for it and shifted by runtime keys plus its own position.
        short base = (short) (RandomSource4.nextRandomInt() ^ 0xffffb15e);
        short offset = (short) (RandomSource4.nextRandomInt() ^ 0xffff9ef5);
        // Holds at most 19 code points; count records how many were written and sets the resulting
        // String's length.
        int[] codes = new int[19];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodeMapper mapper = CodeMapper.forCodePoint(codePoint);
            codes[count] = mapper.fromValue(base + count + mapper.toValue(codePoint) + offset);
            count++;
        }
        textOne = new String(codes, 0, count);
        short key = (short) (Holders94.key() ^ 0x745c);
        // Same scheme with room for 3 code points, but the shift adds the single key twice.
        int[] codes2 = new int[3];
        CodePointReader reader2 = new CodePointReader("");
        int count2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CodeMapper mapper = CodeMapper.forCodePoint(codePoint);
            codes2[count2] = mapper.fromValue(key + key + count2 + mapper.toValue(codePoint));
            count2++;
        }
        textTwo = new String(codes2, 0, count2);
    }

    public static void checkPinChange(PinPolicy pinPolicy, char[] pin, PostedValueHolder callback) {
        PinOperations.dispatchStatic(177594, pinPolicy, pin, callback);
    }

    public static void checkEnrollment(PinPolicy pinPolicy, char[] pin, PostedValueHolder callback) {
        PinOperations.dispatchStatic(240120, pinPolicy, pin, callback);
    }

    @Inject
    public PinOperations(TaskExecutor client) {
        // The single-argument constructor always uses defaultDelays.
        this(client, defaultDelays);
    }

    public PinOperations(TaskExecutor client, List<Integer> delays) {
        // Both arguments are required; null fails here instead of at first use.
        this.client = Objects.requireNonNull(client);
        this.delays = Objects.requireNonNull(delays);
    }

    private boolean isPinInvalid(char[] pin, PinPolicy pinPolicy) {
        return (Boolean) this.handle(225119, pin, pinPolicy);
    }

    private String describePolicy(PinPolicy pinPolicy) {
        return (String) this.handle(47547, pinPolicy);
    }

    protected PinAuthenticatorProtectionStatus computeProtectionStatus(ProtectionMode n, int remaining, TimeInterval millis) {
        return (PinAuthenticatorProtectionStatus) this.handle(110055, n, remaining, millis);
    }

    @Override
    protected Object createResult(ProtectionMode protectionMode, int remainingAttempts, TimeInterval remainingLockoutTime) {
        return this.handle(162566, protectionMode, remainingAttempts, remainingLockoutTime);
    }

    @Override
    public List<Integer> getIndexes() {
        return (List) this.handle(22517);
    }

    TaskExecutor getClient() {
        return (TaskExecutor) this.handle(245111);
    }

    public Optional<PinChangeRecoverableError> changePin(char[] pin, PinPolicy pinPolicy) throws InterruptedException {
        return (Optional) this.handle(182587, pin, pinPolicy);
    }

    public PinOperations newInstance() {
        return (PinOperations) this.handle(242609);
    }

    @Override
    public OperationHandler2 copy() {
        return (OperationHandler2) this.handle(200086);
    }

    public Optional<PinEnrollmentError> enrollPin(char[] pin, PinPolicy pinPolicy) throws InterruptedException {
        return (Optional) this.handle(122564, pin, pinPolicy);
    }

    private static void queueChangeValidation(PinPolicy pinPolicy, char[] pin, PostedValueHolder callback) {
        PinOperations.dispatchStatic(247630, pinPolicy, pin, callback);
    }

    private static void queueEnrollmentValidation(PinPolicy pinPolicy, char[] pin, PostedValueHolder callback) {
        PinOperations.dispatchStatic(62555, pinPolicy, pin, callback);
    }

    @Override
    public Optional verifyForError(char[] data, Object context) throws InterruptedException {
        return (Optional) this.handle(67537, data, context);
    }

    @Override
    public Optional verify(char[] data, Object context) throws InterruptedException {
        return (Optional) this.handle(40025, data, context);
    }

    /**
     * Every branch casts arrobject positions to the types its public wrapper passes, so the
     * argument order must match those wrappers.
     */
    private Object handle(int n, Object ... arrobject) {
        try {
            int index = n % (Holders33.key() ^ 0xF15EAD13);
            switch (index) {
                default: {
                    // Unmatched cases pass the already reduced index, not the raw n, to the
                    // superclass dispatcher.
                    return super.dispatch(index, arrobject);
                }
                case 8: {
                    return this.delays;
                }
                case 12: {
                    // The copy keeps the client but goes through the one-argument constructor, so
                    // a custom delays list is replaced by defaultDelays.
                    return new PinOperations(this.client);
                }
                case 13: {
                    return this.client;
                }
                case 15: {
                    char[] cArray = (char[])arrobject[0];
                    PinPolicy pinPolicy = (PinPolicy)arrobject[1];
                    // The format check runs first, so a PIN that does not fit the pattern never
                    // reaches the executor.
                    if (this.isPinInvalid(cArray, pinPolicy)) {
                        return Optional.of(AbstractPinFormatError.create());
                    }
                    // A fresh holder for each call keeps concurrent enrollments from reading each
                    // other's result.
                    PostedValueHolder postedValueHolder = new PostedValueHolder();
                    this.getClient().execute(new PinPolicyTask(pinPolicy, cArray, postedValueHolder));
                    // Blocks this thread until the task posts a result, so the caller must not run
                    // on a thread the executor itself needs; enrollPin declares
                    // InterruptedException for this wait.
                    postedValueHolder.await();
                    // A null posted value means validation passed and yields Optional.empty(); a
                    // non-null value is cast to PinEnrollmentError.
                    return Optional.ofNullable((PinEnrollmentError)postedValueHolder.value);
                }
                case 14: {
                    char[] cArray = (char[])arrobject[0];
                    PinPolicy pinPolicy = (PinPolicy)arrobject[1];
                    if (this.isPinInvalid(cArray, pinPolicy)) {
                        return Optional.of(InvalidPinFormatImpl.instance());
                    }
                    PostedValueHolder postedValueHolder = new PostedValueHolder();
                    this.getClient().execute(new PinPolicyTask2(pinPolicy, cArray, postedValueHolder));
                    postedValueHolder.await();
                    // Same flow as enrollment, except that the task is PinPolicyTask2 and the
                    // result is cast to PinChangeRecoverableError.
                    return Optional.ofNullable((PinChangeRecoverableError)postedValueHolder.value);
                }
                case 29: {
                    char[] cArray = (char[])arrobject[0];
                    PinPolicy pinPolicy = (PinPolicy)arrobject[1];
                    // String.matches needs the whole PIN to fit the pattern from describePolicy,
                    // so extra or missing characters count as invalid. The char array is copied
                    // into an immutable String for the check.
                    return !new String(cArray).matches(this.describePolicy(pinPolicy));
                }
                case 28: {
                    PinPolicy pinPolicy = (PinPolicy)arrobject[0];
                    // The policy's minimum and maximum lengths are formatted into the pattern that
                    // the invalid-PIN check uses as a regular expression.
                    Integer n2 = pinPolicy.minLength();
                    Integer n3 = pinPolicy.maxLength();
                    return String.format(SecurityChecks.decodeString("", (short)(Holders94.key() ^ 0x3456)), DeviceIntegrityChecks.decodeWith("", (short)(RandomSource4.nextRandomInt() ^ 0xFFFFC3D0), (short)(RandomSource4.nextRandomInt() ^ 0xFFFFC219)), n2, n3);
                }
                case 1: {
                    return this.computeProtectionStatus((ProtectionMode)arrobject[0], (Integer)arrobject[1], (TimeInterval)arrobject[2]);
                }
                case 11: {
                    ProtectionMode protectionMode = (ProtectionMode)arrobject[0];
                    int n4 = (Integer)arrobject[1];
                    TimeInterval timeInterval = (TimeInterval)arrobject[2];
                    // LOCKED_OUT and UNLOCKED get fixed statuses; any other mode reports the
                    // attempts left and the lockout time in seconds, e.g. 2 attempts and a
                    // 60-second interval give pinLastAttemptFailed(2, 60).
                    return protectionMode == ProtectionMode.LOCKED_OUT ? ProtectionStatuses.pinLockedOut() : (protectionMode == ProtectionMode.UNLOCKED ? ProtectionStatuses.pinUnlocked() : ProtectionStatuses.pinLastAttemptFailed(n4, timeInterval.getSeconds()));
                }
                case 10: {
                    char[] cArray = (char[])arrobject[0];
                    PinPolicy pinPolicy = (PinPolicy)arrobject[1];
                    return this.enrollPin(cArray, pinPolicy);
                }
                case 9: {
                    char[] cArray = (char[])arrobject[0];
                    PinPolicy pinPolicy = (PinPolicy)arrobject[1];
                    return this.changePin(cArray, pinPolicy);
                }
                case 6: {
                    return this.newInstance();
                }
            }
        }
        catch (Throwable throwable) {
            // Checked exceptions such as InterruptedException escape unwrapped, keeping the throws
            // clauses of changePin and enrollPin accurate.
            throw PinOperations.rethrow(throwable);
        }
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.handle(n, arrobject);
    }

    /**
     * The unchecked cast to T lets any Throwable leave without a checked-exception declaration;
     * the RuntimeException return type lets callers write throw so the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static Object dispatchStatic(int n, Object ... arrobject) {
        switch (n % (Holders33.key() ^ 0xF15EAD13)) {
            case 23: {
                PinOperations.queueEnrollmentValidation((PinPolicy)arrobject[0], (char[])arrobject[1], (PostedValueHolder)arrobject[2]);
                return null;
            }
            case 24: {
                PinOperations.queueChangeValidation((PinPolicy)arrobject[0], (char[])arrobject[1], (PostedValueHolder)arrobject[2]);
                return null;
            }
            case 31: {
                PinPolicy pinPolicy = (PinPolicy)arrobject[0];
                char[] cArray = (char[])arrobject[1];
                PostedValueHolder postedValueHolder = (PostedValueHolder)arrobject[2];
                // The success runner and the error consumer both wrap the same holder, and
                // requireNonNull rejects a null holder before the policy is called.
                pinPolicy.validatePinForEnrollment(cArray, new TaskRunner2(Objects.requireNonNull(postedValueHolder)), new EnrollmentErrorConsumer(Objects.requireNonNull(postedValueHolder)));
                return null;
            }
            case 30: {
                PinPolicy pinPolicy = (PinPolicy)arrobject[0];
                char[] cArray = (char[])arrobject[1];
                PostedValueHolder postedValueHolder = (PostedValueHolder)arrobject[2];
                // Same wiring as enrollment but through validatePinForPinChange, with the
                // pin-change callback types.
                pinPolicy.validatePinForPinChange(cArray, new CallbackRunner(Objects.requireNonNull(postedValueHolder)), new PinChangeErrorConsumer(Objects.requireNonNull(postedValueHolder)));
                return null;
            }
        }
        // An unmatched remainder does nothing and returns null.
        return null;
    }
}
