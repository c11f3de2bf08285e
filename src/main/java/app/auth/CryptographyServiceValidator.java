/*
 * Checks that the device is lock-protected and that the keys behind the device-key manager and the
 * key-store cipher sit in secure hardware, turning each failure into an SDK exception. All work
 * runs through one private dispatch method, which picks a branch from the remainder of an integer
 * code divided by a divisor computed at run time. The public validation methods, the invoke hook
 * and the private helpers only pass a code to it. The two key holders are fixed at construction
 * and shared by the destroy branch and the hardware-check branch, and log and error texts are
 * built at run time.
 */
package app.auth;

import android.security.keystore.KeyInfo;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class CryptographyServiceValidator implements CryptographyValidator {

    /**
     * Set once by the static initializer and shared by every log call in this class.
     */
    private static String logTag = "";
    private final DeviceLockChecker deviceLockChecker;
    /**
     * Iterated in order, manager first and cipher second, so a failure on the first entry stops
     * before the second is checked or destroyed.
     */
    private final Collection<DisposableKey> keyEntries;
    private final KeyInfoProvider2 keyInfoProvider;
    /**
     * Its run() may throw IOException, which the persisting branch logs instead of passing on.
     */
    private final VerificationTaskRunner keyPersister;
    /**
     * Only supportsApi28 is read, to choose which hardware check applies.
     */
    private final SdkVersion hardwareSupport;

    @Inject
    public CryptographyServiceValidator(DeviceLockChecker deviceLockChecker, DeviceKeyManager deviceKeyManager, KeyStoreCipher keyStoreCipher,
                                        KeyInfoProvider2 keyInfoProvider, VerificationTaskRunner keyPersister,
                                        SdkVersion hardwareSupport) {
        this.deviceLockChecker = deviceLockChecker;
        // Arrays.asList gives a fixed-size list, so adding or removing an entry later throws
        // UnsupportedOperationException.
        this.keyEntries = Arrays.asList(deviceKeyManager, keyStoreCipher);
        this.keyInfoProvider = keyInfoProvider;
        this.keyPersister = keyPersister;
        this.hardwareSupport = hardwareSupport;
    }

    /**
     * When the API 28 check passes, only security levels 1 and 2 count as secure hardware and any
     * other level returns false; otherwise the older inside-secure-hardware flag of the KeyInfo
     * decides.
     */
    private boolean isUsingSecureHardware(KeyInfo keyInfo) {
        if (hardwareSupport.supportsApi28()) {
            int securityLevel = SecurityLevelReader.getSecurityLevel(keyInfo);
            // 2 is the StrongBox level, 1 the trusted environment level
            return securityLevel == 2 || securityLevel == 1;
        }
        return SecureHardwareReader.isInsideSecureHardware(keyInfo);
    }

    private void clearKeys() {
        // No arguments are passed, and the result is dropped; which branch runs depends on the
        // run-time divisor.
        dispatch(200083, new Object[0]);
    }

    private void persistKeys() {
        dispatch(2506, new Object[0]);
    }

    // Decodes the log tag.
    static {
        // Each character is shifted back by (i * step) ^ offset, because multiplication binds
        // tighter than XOR, so the two run-time values change every position.
        short offset = (short) (GetShortCode1.nextRandom() ^ 0x1428);
        short step = (short) (GetShortCode1.nextRandom() ^ 0x1dd0);
        // Holds at most 31 characters; longer input would throw ArrayIndexOutOfBoundsException.
        int[] codes = new int[31];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int code = charCodeReader.nextCode();
            CharMapper mapper = CharMapper.forCode(code);
            codes[i] = mapper.fromValue(mapper.toValue(code) - (i * step ^ offset));
            i++;
        }
        logTag = new String(codes, 0, i);
    }

    /**
     * Unmatched remainders return null, and every Throwable from a branch leaves through
     * sneakyThrow unchanged, so checked exceptions reach callers that do not declare them.
     */
    private Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
                case 3:
                    // An exception from one destroy() stops the loop, so later keys stay
                    // undestroyed.
                    for (DisposableKey key : this.keyEntries) {
                        key.destroy();
                    }
                    return null;
                case 5:
                    try {
                        this.keyPersister.run();
                    } catch (IOException e) {
                        // The message is a decoded prefix followed by the exception's text, and
                        // then the branch returns null as on success.
                        DebugLog.errorWithThrowable(logTag, e, new Object[]{
                                ErrorDecoder.decodeWith("", (short) (LogKey.value() ^ 0x594e), (short) (LogKey.value() ^ 0x6bd3)) + e});
                    }
                    return null;
                case 2261: {
                    for (DisposableKey key : this.keyEntries) {
                        try {
                            Key cryptoKey = key.getKey2();
                            // Fetches the key, asks the provider for its KeyInfo, and runs the
                            // hardware check on it.
                            if (!isUsingSecureHardware(this.keyInfoProvider.getKeyInfo(cryptoKey))) {
                                // The persisting helper runs before the exception, so its work
                                // happens even though validation fails.
                                persistKeys();
                                throw new ChainedException(MessageDecoder.decode("", (short) (MessageKey.value() ^ 0x6cff)), null);
                            }
                        } catch (ProtocolException | NoSuchProviderException | NoSuchAlgorithmException | InvalidKeySpecException e) {
                            // The cause decides the outcome: UnrecoverableEntryException gives
                            // AuthException2, any cause other than ProviderException gives
                            // WrappedException2 carrying the exception's text, and a
                            // ProviderException cause persists keys and then gives SdkException3.
                            if (e.getCause() instanceof UnrecoverableEntryException) {
                                throw new AuthException2(ErrorDecoder.decode("", (short) (ErrorKey.value() ^ 0xffffb967)), e);
                            }
                            if (!(e.getCause() instanceof ProviderException)) {
                                throw new WrappedException2(LabelDecoder.decodeLabel("", (short) (FailureKey.value() ^ 0xffff8216)) + e, e);
                            }
                            persistKeys();
                            short seed = (short) (FailureKey.value() ^ 0xffffc271);
                            int[] codes = new int[87];
                            CharCodeReader reader = new CharCodeReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextCode();
                                CharMapper mapper = CharMapper.forCode(code);
                                // Each character is shifted by three times the seed plus its
                                // index; the array holds at most 87 characters.
                                codes[index] = mapper.fromValue(seed + seed + seed + index + mapper.toValue(code));
                                index++;
                            }
                            throw new SdkException3(new String(codes, 0, index), e);
                        }
                    }
                    // Reached only after every key has passed the hardware check.
                    clearKeys();
                    return null;
                }
                case 2378: {
                    // The same decoded text is logged at debug level and used as the SdkException2
                    // message.
                    if (!this.deviceLockChecker.isDeviceSecure()) {
                        String decoded = TextDecoder.decodeWith("", (short) (ErrorKey.value() ^ 0xffffe400), (short) (ErrorKey.value() ^ 0xffffe4b8));
                        DebugLog.d(logTag, decoded, new Object[0]);
                        throw new SdkException2(decoded, null);
                    }
                    short seed = (short) (MessageKey.value() ^ 0x79c2);
                    int[] codes = new int[30];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextCode();
                        CharMapper mapper = CharMapper.forCode(code);
                        // Each character is shifted by twice the seed plus its index, with room
                        // for at most 30.
                        codes[index] = mapper.fromValue(seed + seed + index + mapper.toValue(code));
                        index++;
                    }
                    // A passing lock check only writes a trace line and returns null.
                    DebugLog.trace(logTag, new String(codes, 0, index));
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void validateCryptographyServices() throws WrappedException2 {
        // The result is dropped, and any exception raised by the selected branch reaches the
        // caller.
        dispatch(14766, new Object[0]);
    }

    @Override
    public void validateKeyStore() throws SdkException2 {
        dispatch(214963, new Object[0]);
    }

    /**
     * Lets outside code run any branch by passing its own code and arguments.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable leaves with its stack trace.
        throw (T) thrown;
    }
}
