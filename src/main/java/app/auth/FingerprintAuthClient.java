package app.auth;

import android.os.CancellationSignal;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;
import ch.nevis.mobile.sdk.api.operation.userverification.OsAuthenticationListenHandler;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class FingerprintAuthClient implements OsAuthenticator2 {


    private static String TAG;
    private final SignatureProvider2 enrollmentMapper;
    private final FingerprintSupport fingerprintSource;
    private final TimeInterval timeoutMillis;

    // Decodes the log tag.
    static {
        TAG = "";
        short key = (short) (MersenneTwister.nextInt() ^ 0xffffc0a9);
        short step = (short) (MersenneTwister.nextInt() ^ 0xffffedf4);
        int[] codes = new int[34];
        CodePointIterator chars = new CodePointIterator("");
        int length = 0;
        while (chars.hasNext()) {
            int codePoint = chars.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[length] = codec.fromValue(codec.toValue(codePoint) - (length * step ^ key));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    @Inject
    public FingerprintAuthClient(
            SignatureProvider2 enrollmentMapper,
            FingerprintSupport fingerprintSource
                    ) {
        this(enrollmentMapper, fingerprintSource, TimeInterval.ofSeconds(200L));
    }


	FingerprintAuthClient(SignatureProvider2 enrollmentMapper, FingerprintSupport fingerprintSource, TimeInterval timeoutMillis) {
		this.enrollmentMapper = enrollmentMapper;
        this.fingerprintSource = fingerprintSource;
        this.timeoutMillis = timeoutMillis;
    }

    // Runs the operation selected by the opcode.
    private Object dispatch(int opcode, Object... args) {
        try {
            int branch = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
            boolean supported = true;
            boolean isFingerprintEnrolled = false;
            Object result;
            if (branch != 1) {
                if (branch != 2247) {
                    if (branch != 2432) {
                        if (branch != 1347) {
                            if (branch != 1348) {
                                return null;
                            }
                        } else if (fingerprintSource.fingerprintManager() == null) {
                            supported = false;
                        }
                        result = supported;
                    } else {
                        Object credential = args[0];
                        VerificationCallbacks callback = (VerificationCallbacks) args[1];
                        result = createListenHandler((SignatureProvider) credential, callback);
                    }
                } else {
                    if (fingerprintSource.fingerprintManager() != null) {
                        isFingerprintEnrolled = FingerprintUtil.isFingerprintEnrolled(fingerprintSource.fingerprintManager());
                    }
                    result = OsEnrollmentBase.getInstance()
                            .setPrimaryFlag(isFingerprintEnrolled)
                            .setTertiaryFlag(isFingerprintEnrolled)
                            .getState();
                }
            } else {
                SignatureProvider signatureProvider = (SignatureProvider) args[0];
                VerificationCallbacks verificationCallbacks = (VerificationCallbacks) args[1];
                synchronized (this) {
                    String tag = TAG;
                    short key = (short) (RandomSource2.nextInt2() ^ 0x5936);
                    short offset = (short) (RandomSource2.nextInt2() ^ 0x34d2);
                    int[] codes = new int[38];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        codes[length] = codec.fromValue(key + length + codec.toValue(codePoint) + offset);
                        length++;
                    }
                    DebugLog.trace(tag, new String(codes, 0, length));
                    final CancellationSignal cancellationSignal = fingerprintSource.newCancellationSignal();
                    final FingerprintAuthCallback fingerprintAuthCallback = FingerprintAuthCallback.createAndStartListening(fingerprintSource, enrollmentMapper.obtainSignature(signatureProvider), cancellationSignal,
                            verificationCallbacks, timeoutMillis);
                    result = new AuthenticationSession(this, fingerprintAuthCallback, signatureProvider, verificationCallbacks);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public boolean isSupportedByHardware() {
        return (Boolean) dispatch(218934);
    }

    @Override
    public boolean isSupportedByOs() {
        return (Boolean) dispatch(33861);
    }

    /**
     * Returns the OS user enrollment.
     *
     * @return os user enrollment.
     */
    @Override
    public UserEnrollment.OsUserEnrollment userEnrollment() {
        return (UserEnrollment.OsUserEnrollment) dispatch(54768);
    }

    @Override
    public OsAuthenticationListenHandler startListening(Object credential, VerificationCallbacks callback) throws ProtocolException, AuthenticatorException {
        return (OsAuthenticationListenHandler) dispatch(205013, credential, callback);
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    public synchronized OsAuthenticationListenHandler createListenHandler(SignatureProvider signatureProvider, VerificationCallbacks verificationCallbacks) throws ProtocolException, AuthenticatorException {
        return (OsAuthenticationListenHandler) dispatch(12506, signatureProvider, verificationCallbacks);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
