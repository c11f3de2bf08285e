/*
 * Adapts an authenticator delegate, a lazily obtained record source and a service config to the
 * BiometricAuthenticator interface. Each accessor passes a fixed integer code and its arguments to
 * dispatch or dispatchStatic. The dispatcher picks a case from the remainder of that code divided
 * by a value computed at call time from MersenneTwister.nextInt(), so which case an accessor
 * reaches cannot be read from this code alone. The cases read the delegate, the config and the
 * record source, and throw AuthenticatorException on lockout or lookup failure. The static
 * initializer builds TAG, which both dispatchers use for logging.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.localdata.RegistrationInfo;
import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import dagger.Lazy;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * S is the delegate's response type; it is what processOperation and computeRemainingTime receive
 * and what the lockout and timeout cases cast args[0] to.
 */
public abstract class AuthenticatorBase<S> implements BiometricAuthenticator {
    /**
     * Not final because the static initializer at the end of the class assigns it after decoding.
     */
    private static String TAG = "";

    private final AbstractAuthenticator<?, S, ?, ?> authenticatorDelegate;
    protected final Lazy<AuthenticatorSource> registryLazy;
    private final ServiceConfig config;
    /**
     * Code taken from AccountType for the config's mode string, computed once here and returned
     * unchanged by dispatch case 2395.
     */
    private final int nameHash;

    protected AuthenticatorBase(Lazy<AuthenticatorSource> lazy,
                                AbstractAuthenticator<?, S, ?, ?> delegate,
                                ServiceConfig config) {
        // Null arguments fail here with NullPointerException instead of later inside dispatch.
        this.registryLazy = Objects.requireNonNull(lazy);
        this.authenticatorDelegate = Objects.requireNonNull(delegate);
        this.config = Objects.requireNonNull(config);
        // Runs after config is checked, but config.getMode() must also be non-null or toString
        // throws.
        this.nameHash = AccountType.of(config.getMode().toString()).code;
    }

    public static Object dispatchStatic(int op, Object... args) {
        // Every case depends on the remainder being recomputed on each call, so a code gives a
        // fixed case only while the divisor stays the same.
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 22:
                return TAG;
            case 25:
                InterruptedException e = (InterruptedException) args[0];
                DebugLog.fatalWithThrowable(TAG, e);
                // Catching InterruptedException clears the thread's interrupt flag, so it is set
                // again here to let callers further up still see the interruption.
                Thread.currentThread().interrupt();
                // An interrupted wait is reported to callers as a user cancellation, not as an
                // error.
                return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED);
            default:
                return null;
        }
    }

    protected static AuthResult handleInterrupted(InterruptedException e) {
        return (AuthResult) dispatchStatic(165091, e);
    }

    static String getTag() {
        return (String) dispatchStatic(60046);
    }

    // Routes each operation code to its implementation
    Object dispatch(int op, Object... args) {
        try {
            switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 3: {
                    S result3 = (S) args[0];
                    // A response that is not locked out returns null and lets the operation
                    // continue; a locked-out one logs and throws UAF_CMD_STATUS_USER_LOCKOUT.
                    if (!this.authenticatorDelegate.isLockedOut(result3)) {
                        return null;
                    }
                    // Decode the log message code point by code point
                    short base = (short) (RandomSource4.nextRandomInt() ^ 0xfffffca5);
                    short step = (short) (RandomSource4.nextRandomInt() ^ 0xffff8869);
                    int[] codePoints = new int[37];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.nextCodePoint();
                        CharTransform transform = CharTransform.forCodePoint(codePoint);
                        // Each code point is shifted back by a table entry XORed with
                        // length*step+base; Java binds * and + tighter than ^. The array holds at
                        // most 37 code points.
                        codePoints[length] = transform.fromOffset(transform.toOffset(codePoint)
                                - (DecodeKeys.table[length % DecodeKeys.table.length] ^ length * step + base));
                        length++;
                    }
                    DebugLog.i(TAG, new String(codePoints, 0, length), new Object[0]);
                    throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_LOCKOUT);
                }
                case 4: {
                    S result4 = (S) args[0];
                    InteractionTimeoutProvider timeoutProvider = (InteractionTimeoutProvider) args[1];
                    long timeout;
                    // A denied response extends the wait by one second per attempt, e.g. a 30 s
                    // timeout (30,000,000,000 ns) with 2 attempts gives 32,000,000,000 ns.
                    if (this.authenticatorDelegate.isDenied(result4)) {
                        timeout = timeoutProvider.getTimeout(TimeUnit.NANOSECONDS) + TimeUnit.NANOSECONDS.convert(this.authenticatorDelegate.getAttemptCount(result4), TimeUnit.SECONDS);
                    } else {
                        timeout = timeoutProvider.getTimeout(TimeUnit.NANOSECONDS);
                    }
                    return timeout;
                }
                case 5: {
                    String authenticatorName = (String) args[0];
                    this.authenticatorDelegate.cancelOperation(authenticatorName);
                    return null;
                }
                case 6:
                    // Builds a snapshot from the policy mode, hardware and OS support, SDK
                    // enrollment and registration info, so each of those accessors runs again
                    // here.
                    return LocalDataAuthenticator.getSessionStore()
                            .withUser(this.getPolicy().getMode().toString())
                            .withHardware(this.isSupportedByHardware())
                            .withOs(this.isSupportedByOs())
                            .withEnrollment(this.getSdkEnrollment())
                            .withRegistration(this.getRegistrationInfo())
                            .build();
                case 7: {
                    String name = (String) args[0];
                    this.authenticatorDelegate.clearUser(name);
                    return null;
                }
                case 8:
                    return this.authenticatorDelegate.getUserEnrollment();
                case 26:
                    try {
                        Iterator<EnrollmentStatus> iterator = this.registryLazy.get().getLocalRecords().iterator();
                        while (iterator.hasNext()) {
                            EnrollmentStatus enrollmentResult = iterator.next();
                            // Returns the challenge of the first record whose attempt count equals
                            // getVersion(); later matches are ignored.
                            if (enrollmentResult.getAttempts() == this.getVersion()) {
                                return enrollmentResult.getChallenge();
                            }
                        }
                    } catch (FidoException fidoException) {
                        String errorMsg = HostFileReader.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x33ce));
                        DebugLog.debugWithThrowable(TAG, fidoException, errorMsg + fidoException);
                        // A record-source failure is logged and rethrown as
                        // UAF_CMD_STATUS_ERR_UNKNOWN with the original exception as its cause.
                        throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN, fidoException);
                    }
                    // Reached only when no record matches, which is treated as an illegal state
                    // rather than an absent value.
                    throw new IllegalStateException(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0x5b20), (short) (SeedState.getKey() ^ 0x3347)));
                case 1347:
                    return this.authenticatorDelegate.isSupportedByHardware();
                case 1348:
                    return true;
                case 2248:
                    return this.getSdkEnrollment();
                case 2387:
                // Two codes share this case and both yield the constant 0L.
                case 2435:
                    return 0L;
                case 2395:
                    return this.nameHash;
                case 2401: {
                    AuthFactor factor = (AuthFactor) args[0];
                    // The factor is looked up in the factors of the config returned by
                    // getPolicy(), not in config directly.
                    return this.getPolicy().getAuthFactors().contains(factor);
                }
                case 2407:
                    return this.config;
                case 2421:
                    return true;
                case 2446:
                    return 24;
                case 2480:
                    return 1;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked AuthenticatorException included, leaves dispatch unchanged,
            // so callers that declare it receive the original exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives callers outside the package the same raw code entry point as the package-private
     * dispatch.
     */
    public Object invokeDispatch(int code, Object... args) {
        return this.dispatch(code, args);
    }

    @Override
    public boolean isSupportedByHardware() {
        return (Boolean) this.dispatch(46365);
    }

    @Override
    public boolean isSupportedByOs() {
        return (Boolean) this.dispatch(191424);
    }

    protected Authenticator getAuthenticator() throws AuthenticatorException {
        return (Authenticator) this.dispatch(65032);
    }

    @Override
    public UserEnrollment userEnrollment() {
        return (UserEnrollment) this.dispatch(172316);
    }

    protected void processOperation(S response) throws AuthenticatorException {
        this.dispatch(190079, response);
    }

    @Override
    public int getErrorCode() {
        return (Integer) this.dispatch(65005);
    }

    @Override
    public int getVersion() {
        return (Integer) this.dispatch(224984);
    }

    @Override
    public long getCounter() {
        return (Long) this.dispatch(37449);
    }

    @Override
    public long getEnrollmentTime() {
        return (Long) this.dispatch(224976);
    }

    @Override
    public int getFailureCount() {
        return (Integer) this.dispatch(220033);
    }

    @Override
    public boolean isCompatible(AuthFactor factor) {
        return (Boolean) this.dispatch(189976, factor);
    }

    @Override
    public ServiceConfig getPolicy() {
        return (ServiceConfig) this.dispatch(129958);
    }

    public void setName(String name) {
        this.dispatch(60031, name);
    }

    @Override
    public boolean isEnabled() {
        return (Boolean) this.dispatch(124970);
    }

    public void setLabel(String label) {
        this.dispatch(82538, label);
    }

    public UserEnrollment.SdkUserEnrollment getSdkEnrollment() {
        return (UserEnrollment.SdkUserEnrollment) this.dispatch(27519);
    }

    public long computeRemainingTime(S response, InteractionTimeoutProvider timeoutProvider) {
        // The cast to Long works only when the code reaches a case that returns a long, such as
        // the timeout case.
        return (Long) this.dispatch(140060, response, timeoutProvider);
    }

    private RegistrationInfo getRegistrationInfo() throws AuthenticatorException {
        return (RegistrationInfo) this.dispatch(167593);
    }

    // Rethrows checked exceptions from dispatch without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast is never checked at runtime and the original throwable
        // propagates as-is; the method never returns normally.
        throw (T) thrown;
    }

    static {
        // Decode the log tag code point by code point
        short base = (short) (RandomSource4.nextRandomInt() ^ 0xffff8027);
        int[] codePoints = new int[20];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            // Each code point is shifted back by three times base plus its position, so the shift
            // grows by one per character, e.g. 3*base+2 at position 2.
            codePoints[length] = transform.fromOffset(transform.toOffset(codePoint) - (base + base + base + length));
            length++;
        }
        TAG = new String(codePoints, 0, length);
    }
}
