/*
 * Client-scoped OS authenticator that reports hardware and OS support, builds the OS user
 * enrollment from the device lock state, and starts biometric prompt listening. Each
 * startListening call creates a new BiometricPromptAuthenticator from the injected signature
 * provider, prompt factory, executor and SDK version. It starts that authenticator with the prompt
 * options and passcode settings, then returns a handler tying this client, the authenticator, the
 * options and the callbacks together. The untyped overload casts its argument to
 * PasscodePromptBase and forwards to the typed one.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class OsAuthenticationClient implements OsAuthenticator2 {
    private static String logTag = "";

    // Decodes the log tag used when listening starts.
    static {
        // Both keys come from the same source, each XORed with a different constant. The shift
        // subtracts i * s2 ^ s, which Java parses as (i * s2) ^ s. The buffer holds at most 37
        // code points.
        short s = (short) (RandomSource3.nextInt3() ^ 0x703C);
        short s2 = (short) (RandomSource3.nextInt3() ^ 0x3199);
        int[] iArr = new int[37];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int next = charCodeReader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(next);
            iArr[i] = forCode.mapValue(forCode.valueOffset(next) - (i * s2 ^ s));
            i++;
        }
        logTag = new String(iArr, 0, i);
    }

    private final Executor executor;
    private final SdkVersion sdkVersion;
    private final DeviceLockChecker deviceLockChecker;
    private final BiometricPromptFactory biometricPromptFactory;
    private final SignatureProvider2 signatureProvider;

    @Inject
    public OsAuthenticationClient(SignatureProvider2 signatureProvider2, BiometricPromptFactory biometricPromptFactory, TaskExecutor taskExecutor, SdkVersion sdkVersion, DeviceLockChecker deviceLockChecker) {
        this.signatureProvider = signatureProvider2;
        this.biometricPromptFactory = biometricPromptFactory;
        // Wraps the task executor as a java.util.concurrent Executor. requireNonNull makes a null
        // executor fail at construction rather than at the first prompt.
        this.executor = new ExecutorAdapter(Objects.requireNonNull(taskExecutor));
        this.sdkVersion = sdkVersion;
        this.deviceLockChecker = deviceLockChecker;
    }

    @Override // app.auth.OsAuthenticator2
    public boolean isSupportedByHardware() {
        // Hardware support is reported unconditionally, so only the OS-level check can rule this
        // authenticator out.
        return true;
    }

    @Override // app.auth.OsAuthenticator2
    public boolean isSupportedByOs() {
        return this.sdkVersion.supportsApi29();
    }

    @Override // app.auth.OsAuthenticator2
    public UserEnrollment.OsUserEnrollment userEnrollment() {
        boolean isDeviceSecure;
        isDeviceSecure = this.deviceLockChecker.isDeviceSecure();
        // One isDeviceSecure result sets both the primary and the tertiary flag on the shared
        // enrollment instance before its state is read.
        return OsEnrollmentBase.getInstance().setTertiaryFlag(isDeviceSecure).setPrimaryFlag(isDeviceSecure).getState();
    }

    /**
     * Synchronized, so concurrent starts on one client do not interleave. It throws
     * IllegalStateException when the SDK version lacks API 29 support, before any logging or
     * authenticator creation.
     */
    public synchronized OsAuthenticationListenHandler startListening(PasscodePromptBase promptOptions, VerificationCallbacks authenticatorCallback) throws ProtocolException {
        if (!this.sdkVersion.supportsApi29()) {
            throw new IllegalStateException(ReflectionHelper.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xFFFFA27B)));
        }
        short nextInt = (short) (EntropySource.computeIntValue() ^ 0xFFFFD1A1 /*-11871*/);
        short nextInt2 = (short) (EntropySource.computeIntValue() ^ 0xFFFFE34A /*-7350*/);
        DebugLog.trace(logTag, SecurityChecks2.decodeString("", nextInt, nextInt2));
        BiometricPromptAuthenticator biometricPromptAuthenticator = new BiometricPromptAuthenticator(this.signatureProvider, this.biometricPromptFactory, this.executor, this.sdkVersion);
        biometricPromptAuthenticator.startListening(promptOptions.getPromptOptions(), promptOptions.getPasscodeSettings(), authenticatorCallback);
        return new AuthListenHandler<>(this, biometricPromptAuthenticator, promptOptions, authenticatorCallback);
    }

    @Override // app.auth.OsAuthenticator2
    public OsAuthenticationListenHandler startListening(Object obj, VerificationCallbacks verificationCallbacks) throws ProtocolException, AuthenticatorException {
        return startListening((PasscodePromptBase) obj, verificationCallbacks);
    }
}
