/*
 * Runs an Android BiometricPrompt to verify the user, in one of two forms: a prompt that may carry
 * a signature-backed CryptoObject, or a prompt built with authenticator value 32768 that always
 * signs through a CryptoObject. The public entry points and the OperationCallbacks methods all go
 * through execute, which picks a branch after reducing its selector modulo a
 * MersenneTwister-derived value. Both prompt branches build through promptFactory and wrap the
 * caller's VerificationCallbacks in an AuthenticationCallbackImpl. They run on the shared executor
 * and the single cancellationSignal made in the constructor, while the volatile listening flag is
 * cleared by the stop branches and read through dispatchStatic.
 */
package app.auth;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

import java.security.Signature;
import java.util.concurrent.Executor;

public class BiometricPromptAuthenticator implements OperationCallbacks {

    /**
     * Computed once in the static initializer and shared by every instance; read through tag() and
     * dispatchStatic.
     */
    private static final String tag;
    /**
     * Made once per instance and reused by every prompt this instance starts, so cancelling it
     * (case 2423 or onCancel) reaches whichever prompt is using it.
     */
    private final CancellationSignal cancellationSignal;
    private final SdkVersion config;
    private final Executor executor;
    /**
     * Volatile because it is written in execute and read through the static accessor, possibly
     * from executor threads; it starts true and the shown code only ever sets it to false.
     */
    private volatile boolean listening = true;

    private final BiometricPromptFactory promptFactory;

    private final SignatureProvider2 signatureProvider;

    static {
        tag = ObfuscatedStrings.decode("",
                (short) (RandomSource3.nextInt3() ^ 0x6d70));
    }

    public Object waggly(int i, Object... args) {
        return execute(i, args);
    }

    /**
     * Reports code 10 with a null value to the given callback through BiometricPromptCompat2; the
     * dialog and button index are ignored.
     */
    public static void handleCancel0(BiometricPrompt.AuthenticationCallback callback, DialogInterface dialog, int which) {
        BiometricPromptCompat2.m(callback, 10, null);
    }

    /**
     * Same report as handleCancel0 (code 10, null), but sent through
     * BiometricCallbackBridge.notifyError.
     */
    public static void handleCancel1(BiometricPrompt.AuthenticationCallback callback, DialogInterface dialog, int which) {
        BiometricCallbackBridge.notifyError(callback, 10, null);
    }

    /**
     * Each getClass() call throws NullPointerException on a null argument, so construction stops
     * before the later fields are set; the cancellation signal comes last, from the factory.
     */
    public BiometricPromptAuthenticator(SignatureProvider2 sp, BiometricPromptFactory pf, Executor executor, SdkVersion sdkVersion) {
        sp.getClass();
        this.signatureProvider = sp;
        pf.getClass();
        this.promptFactory = pf;
        executor.getClass();
        this.executor = executor;
        sdkVersion.getClass();
        this.config = sdkVersion;
        this.cancellationSignal = pf.createCancellationSignal();
    }

    /**
     * Every branch returns null, and any Throwable, including checked ones from the signature
     * provider, is rethrown unchanged.
     */
    private Object execute(int mode, Object... args) {
        try {
            switch(mode % (MersenneTwister.nextInt() ^ 0x0f15ead13)) {
                case 1: {
                    BiometricPromptOptions options = (BiometricPromptOptions) args[0];
                    SignatureProvider p2 = (SignatureProvider) args[1];
                    VerificationCallbacks verificationCallbacks = (VerificationCallbacks) args[2];
                    // When supported is true no CryptoObject is made and the prompt runs without
                    // one; otherwise a signature from signatureProvider is wrapped for the prompt.
                    boolean supported = p2.isSupported();
                    BiometricPrompt.CryptoObject cryptoObject;
                    AuthenticationCallbackImpl authenticationCallbackImpl;
                    if (supported) {
                        cryptoObject = null;
                    } else {
                        Signature obtainSignature = this.signatureProvider.obtainSignature(p2);
                        cryptoObject = this.promptFactory.createCryptoObject(obtainSignature);
                    }
                    authenticationCallbackImpl = new AuthenticationCallbackImpl(this, verificationCallbacks, cryptoObject);
                    BiometricPrompt.Builder createBiometricPromptBuilder = this.promptFactory.createBiometricPromptBuilder();
                    // The authenticator value starts at 255, becomes 15 when the provider is not
                    // supported, and gains bit 32768 when isReady is true; for example, supported
                    // and ready gives 255 | 32768 = 33023.
                    if (this.config.supportsApi29()) {
                        int i = 255;
                        if (!p2.isSupported()) {
                            i = 15;
                        }
                        if (p2.isReady()) {
                            i |= 32768;

                        } else {
                            BiometricPromptNegativeButtonHelper.setNegativeButton(createBiometricPromptBuilder, options.cancelButtonText(),
                                    this.executor, new ClickForwarder(authenticationCallbackImpl));
                        }
                        AuthenticatorsHelper2.setAllowedAuthenticators(createBiometricPromptBuilder, i);
                    } else {
                        BiometricPromptCompat.withNegativeButton(createBiometricPromptBuilder, options.cancelButtonText(), this.executor,
                                new AuthClickListener(authenticationCallbackImpl));
                    }
                    BiometricPromptHelper1.setPromptTitle(createBiometricPromptBuilder, options.title());
                    // The description is optional and is set only when present.
                    if (options.description().isPresent()) {
                        PromptDescriptionHelper.setDescription(createBiometricPromptBuilder, (CharSequence) options.description().get());
                    }
                    // The same supported flag decides the authenticate call, so the CryptoObject
                    // passed here is the one the callback was built with.
                    if (supported) {
                        PromptAuthenticator.authenticate(BiometricPromptHelper6.build(createBiometricPromptBuilder), this.cancellationSignal, this.executor, authenticationCallbackImpl);
                    } else {
                        CryptoPromptAuthenticator.authenticate(PromptBuildHelper.buildPrompt(createBiometricPromptBuilder), cryptoObject,
                                this.cancellationSignal, this.executor, authenticationCallbackImpl);
                    }
                    break;
                }

                case 2: {
                    DevicePasscodePromptOptions options = (DevicePasscodePromptOptions) args[0];
                    SignatureProvider p2 = (SignatureProvider) args[1];
                    VerificationCallbacks verificationCallbacks = (VerificationCallbacks) args[2];

                    // Fixed authenticator value 32768 and no cancel button; a failure in
                    // obtainSignature propagates before any prompt is shown.
                    BiometricPrompt.Builder createBiometricPromptBuilder = this.promptFactory.createBiometricPromptBuilder();
                    AuthenticatorsHelper2.setAllowedAuthenticators(createBiometricPromptBuilder, 32768);
                    BiometricPromptHelper0.setPromptTitle(createBiometricPromptBuilder, options.title());
                    if (options.description().isPresent()) {
                        PromptUtil.withDescription(createBiometricPromptBuilder, (CharSequence) options.description().get());
                    }
                    Signature obtainSignature = this.signatureProvider.obtainSignature(p2);
                    BiometricPrompt.CryptoObject cryptoObject = this.promptFactory.createCryptoObject(obtainSignature);
                    AuthenticationCallbackImpl authenticationCallbackImpl = new AuthenticationCallbackImpl(this, verificationCallbacks, cryptoObject);
                    BiometricPromptAuthenticateHelper.authenticate(BiometricPromptFactory2.buildPrompt(createBiometricPromptBuilder), cryptoObject, this.cancellationSignal, this.executor,
                            authenticationCallbackImpl);
                    break;
                }
                // Clears listening without touching the prompt, while the next branch also cancels
                // the shared signal.
                case 2415: {
                    this.listening = false;
                    break;
                }
                case 2423: {
                    this.listening = false;
                    this.cancellationSignal.cancel();
                    break;
                }
                default: {
                    return null;
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static String tag() {
        return (String) dispatchStatic(65032);
    }

    static boolean listening(BiometricPromptAuthenticator biometricPromptAuthenticator) {
        return ((Boolean) dispatchStatic(5007, biometricPromptAuthenticator)).booleanValue();
    }

    /**
     * Uses the same modulo reduction as execute: one branch returns the given instance's listening
     * flag boxed, another returns tag, and anything else returns null.
     */
    public static Object dispatchStatic(int mode, Object... args) {
        switch(mode % (MersenneTwister.nextInt() ^ 0x0f15ead13)) {
            case 5: {
                return Boolean.valueOf(((BiometricPromptAuthenticator) args[0]).listening);
            }
            case 6: {
                return tag;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Arguments are passed as options, provider, callbacks, because execute casts them by position
     * from args[0] to args[2].
     */
    public void startListening(BiometricPromptOptions options, SignatureProvider p2, VerificationCallbacks verificationCallbacks) throws ProtocolException {
        execute(95039, options, p2, verificationCallbacks);
    }

    public void startListening(DevicePasscodePromptOptions options, SignatureProvider p2, VerificationCallbacks verificationCallbacks) throws ProtocolException {
        execute(190078, options, p2, verificationCallbacks);
    }

    @Override
    public void onSuccess() {
        execute(167481);
    }

    @Override
    public void onFailure() {
        execute(109966);
    }

    @Override
    public void onCancel() {
        this.cancellationSignal.cancel();
    }

    @Override
    public void release() {
        execute(109966);
    }

    /**
     * The cast to T is erased and unchecked, so the original throwable leaves as is; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Delegates to handleCancel0 with the same arguments.
     */
    public static void forwardClick(BiometricPrompt.AuthenticationCallback p0, DialogInterface p1, int p2) {
        handleCancel0(p0, p1, p2);
    }
}
