/*
 * Decides whether OS biometric authentication can be used by combining the SdkVersion support
 * flags with status codes from Android's BiometricManager. It builds the user's OS enrollment
 * state from strong and weak biometric checks, and starts biometric prompts that return a listen
 * handler. Every method forwards a fixed code to dispatch, which selects a case by the remainder
 * against a key-derived divisor, so the helper checks re-enter dispatch recursively. Starting to
 * listen runs under the instance lock, and any throwable from any case is rethrown unchanged.
 */
package app.auth;

import android.hardware.biometrics.BiometricManager;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class OsAuthenticator implements OsAuthenticator2 {

    /**
     * Set once in the static initializer and used as the log tag for every DebugLog call in this
     * class.
     */
    private static String TAG;

    static {
        TAG = "";
        // Each code point read is shifted by the seed plus its position before being re-encoded,
        // and the buffer holds at most 32 code points.
        short seed = (short) (SeedKey.value() ^ 0xc4f);
        int[] codePoints = new int[32];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[length] = codec.encode(seed + length + codec.decode(codePoint));
            length++;
        }
        TAG = new String(codePoints, 0, length);
    }

    /**
     * Passed unchanged to each BiometricPromptAuthenticator; its BiometricManager also serves
     * every availability check.
     */
    private final BiometricPromptFactory biometricPromptFactory;
    private final SignatureProvider2 signatureProvider;
    private final Executor executor;
    /**
     * Supplies the OS-authentication and authenticator-type support flags that every availability
     * check and the listen path consult.
     */
    private final SdkVersion capabilities;

    @Inject
    public OsAuthenticator(final SignatureProvider2 store, final BiometricPromptFactory factory, final TaskExecutor e, final SdkVersion caps) {
        signatureProvider = store;
        biometricPromptFactory = factory;
        // requireNonNull makes a null TaskExecutor fail at construction. The adapter is the single
        // Executor handed to each BiometricPromptAuthenticator.
        executor = new ExecutorAdapter(Objects.requireNonNull(e));
        capabilities = caps;
    }

    private int canAuthenticate(final boolean allowWeak) {
        return (Integer) dispatch(100044, allowWeak);
    }

    private boolean isBiometricAvailable(final boolean allowWeak) {
        return (Boolean) dispatch(170076, allowWeak);
    }

    // Runs the operation selected by the call code.
    private Object dispatch(final int code, final Object... objects) {
        try {
            switch (code % (DispatchKey.value() ^ 0xf15ead13)) {
                case 1: {
                    final BiometricOperation operation = (BiometricOperation) objects[0];
                    final VerificationCallbacks callbacks = (VerificationCallbacks) objects[1];
                    // The instance lock is held while support is checked and the prompt starts.
                    // The public BiometricOperation overload is synchronized too, and Java
                    // monitors are reentrant, so the nested lock cannot deadlock.
                    synchronized (this) {
                        // Without OS authentication support, no prompt starts and an
                        // IllegalStateException with a generated message is thrown.
                        if (!capabilities.isOsAuthenticationSupported()) {
                            short seed = (short) (SeedKey.value() ^ 0x96c);
                            short step = (short) (SeedKey.value() ^ 0xf77);
                            int[] codePoints = new int[63];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                // Addition binds tighter than XOR, so the key-table entry is XORed
                                // with (2 * seed + length * step) before the decoded value is
                                // added.
                                codePoints[length] = codec.encode((KeyTable.KEYS[length % KeyTable.KEYS.length] ^ seed + seed + length * step) + decoded);
                                length++;
                            }
                            String message = new String(codePoints, 0, length);
                            throw new IllegalStateException(message);
                        }
                        String tag = TAG;
                        short seed = (short) (BiasKey.value() ^ 0xffff826a);
                        short step = (short) (BiasKey.value() ^ 0xfffffc56);
                        int[] codePoints = new int[38];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codePoints[length] = codec.encode((length * step ^ seed) + codec.decode(codePoint));
                            length++;
                        }
                        // A trace line with a generated message is written before each prompt
                        // starts.
                        DebugLog.trace(tag, new String(codePoints, 0, length));
                        // Each call creates a fresh authenticator that shares the injected
                        // provider, factory, executor and capabilities. The returned handler keeps
                        // this instance, the authenticator, the operation and the callbacks
                        // together.
                        final BiometricPromptAuthenticator authenticator = new BiometricPromptAuthenticator(signatureProvider, biometricPromptFactory, executor, capabilities);
                        authenticator.startListening(operation.getPromptOptions(), operation.getTarget(), callbacks);
                        return new AuthListenHandler<>(this, authenticator, operation, callbacks);
                    }
                }
                case 4: {
                    final boolean allowWeak = (Boolean) objects[0];
                    final BiometricManager biometricManager = biometricPromptFactory.getBiometricManager();
                    // With authenticator-type support, allowWeak picks whether BIOMETRIC_WEAK or
                    // BIOMETRIC_STRONG is passed. Otherwise the default check queries the manager
                    // without a type. The result is a BiometricManager status code.
                    return capabilities.supportsAuthenticatorTypes()
                            ? allowWeak ? WeakAuthenticatorCheck.canAuthenticate(biometricManager, BiometricManager.Authenticators.BIOMETRIC_WEAK)
                            : StrongAuthenticatorCheck.canAuthenticate(biometricManager, BiometricManager.Authenticators.BIOMETRIC_STRONG)
                            : DefaultAuthenticatorCheck.canAuthenticate(biometricManager);
                }
                case 5:
                    return isBiometricAvailable(true);
                case 6: {
                    // Weak biometrics are allowed here. Any status except the two missing-hardware
                    // codes counts as hardware present, so BIOMETRIC_ERROR_NONE_ENROLLED still
                    // returns true.
                    final int status = canAuthenticate(true);
                    DebugLog.d(TAG, LogTextDecoder.decode("", (short) (MaskKey.value() ^ 0x3fa2)) + status);
                    return status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                            && status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
                }
                case 7:
                    return isBiometricAvailable(false);
                case 8: {
                    // Only BIOMETRIC_SUCCESS yields true. Every status is logged once, a status
                    // outside the four listed failure codes gets a second log line, and every
                    // failure returns false.
                    final int status = canAuthenticate((Boolean) objects[0]);
                    String tag = TAG;
                    DebugLog.d(tag, StatusTextDecoder.decode("", (short) (SaltKey.value() ^ 0x210b)) + status);
                    if (status != BiometricManager.BIOMETRIC_SUCCESS) {
                        if (status != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
                                && status != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                                && status != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                                && status != BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) {
                            DebugLog.d(tag, MessageDecoder.decode("", (short) (SaltKey.value() ^ 0x3b62)) + status);
                        }
                        return false;
                    }
                    return true;
                }
                case 1347:
                    // Hardware is probed only when OS authentication is supported. Otherwise the
                    // result is false without touching BiometricManager.
                    return capabilities.isOsAuthenticationSupported() ? hasBiometricHardware() : false;
                case 1348:
                    return capabilities.isOsAuthenticationSupported();
                case 2247: {
                    boolean strongBiometrics = false;
                    boolean anyBiometrics;
                    // The assignment inside the condition runs only when OS authentication is
                    // supported, so otherwise strongBiometrics stays false. Weak biometrics are
                    // checked only when strong ones fail and authenticator types are supported.
                    // For example, supported with strong true gives both flags true, and supported
                    // with strong false but no type support gives both false.
                    if (capabilities.isOsAuthenticationSupported() && !(strongBiometrics = hasStrongBiometrics())
                            && capabilities.supportsAuthenticatorTypes()) {
                        anyBiometrics = hasWeakBiometrics();
                    } else {
                        anyBiometrics = strongBiometrics;
                    }
                    // The strong result goes to the tertiary flag, and the strong-or-weak result
                    // goes to the primary flag of the builder from OsEnrollmentBase.getInstance().
                    return OsEnrollmentBase.getInstance().setTertiaryFlag(strongBiometrics).setPrimaryFlag(anyBiometrics).getState();
                }
                case 2432: {
                    // The operation arrives as Object and is cast to BiometricOperation, so any
                    // other type throws ClassCastException, which is rethrown unchanged.
                    final Object operation = objects[0];
                    final VerificationCallbacks callbacks = (VerificationCallbacks) objects[1];
                    return startListening((BiometricOperation) operation, callbacks);
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions such as ProtocolException leave dispatch unwrapped
            // even though dispatch declares none.
            throw rethrow(thrown);
        }
    }

    private boolean hasStrongBiometrics() {
        return (Boolean) dispatch(10011);
    }

    private boolean hasWeakBiometrics() {
        return (Boolean) dispatch(200085);
    }

    private boolean hasBiometricHardware() {
        return (Boolean) dispatch(160070);
    }

    @Override
    public boolean isSupportedByHardware() {
        return (Boolean) dispatch(161411);
    }

    @Override
    public boolean isSupportedByOs() {
        return (Boolean) dispatch(38863);
    }

    @Override
    public UserEnrollment.OsUserEnrollment userEnrollment() {
        return (UserEnrollment.OsUserEnrollment) dispatch(184820);
    }

    public synchronized OsAuthenticationListenHandler startListening(final BiometricOperation biometricOperationScope, final VerificationCallbacks listener) throws ProtocolException {
        return (OsAuthenticationListenHandler) dispatch(27512, biometricOperationScope, listener);
    }

    @Override
    public OsAuthenticationListenHandler startListening(final Object arg0, final VerificationCallbacks arg1) throws ProtocolException, AuthenticatorException {
        return (OsAuthenticationListenHandler) dispatch(67458, arg0, arg1);
    }

    public Object invoke(final int code, final Object... args) {
        return dispatch(code, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
