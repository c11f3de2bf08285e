/*
 * Guards key store and cryptography use by requiring a secure device lock. The check applies only
 * when the configuration is an ExtendedConfiguration that asks for the lock screen check in the
 * debug flavor. Both validate methods run the same check through dispatchValidate with different
 * selectors, and it goes on only when the selector modulo a MersenneTwister-derived divisor is
 * 2378. When enforcement is on and DeviceLockChecker reports an insecure device, the message is
 * logged and thrown as SdkException2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;
import ch.nevis.mobile.sdk.internalapi.ExtendedConfiguration;

import java.util.Objects;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class LockScreenValidator implements CryptographyValidator {

    /**
     * The constructor requires this to be non-null before assigning it.
     */
    private final DeviceLockChecker checker;
    private final boolean enforceLockScreen;

    private static String logTag = "";

    @Inject
    public LockScreenValidator(DeviceLockChecker checker, Configuration conf) {
        Objects.requireNonNull(checker);
        this.checker = checker;
        // Computed once. Any other Configuration type, and null, turns every check off for the
        // lifetime of the instance.
        enforceLockScreen = conf instanceof ExtendedConfiguration && ((ExtendedConfiguration) conf).enforceLockScreenCheckInDebugFlavor();
    }

    private Object dispatchValidate(int selector, Object... args) {
        try {
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2378) {
                return null;
            }
            // With enforcement off, the device is never queried.
            if (!enforceLockScreen) {
                return null;
            }
            if (!checker.isDeviceSecure()) {
                String message = SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x4bf3), (short) (RandomSource3.nextInt3() ^ 0x37b4));
                DebugLog.d(logTag, message, new Object[0]);
                // The message that was logged is the one thrown, with no cause.
                throw new SdkException2(message, null);
            } else {
                DebugLog.trace(logTag, SecurityUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x64e1), (short) (PcgRandom.getInt() ^ 0x2039)));
                return null;
            }
        } catch (Throwable thrown) {
            // Everything caught is rethrown unchanged, including SdkException2 and anything thrown
            // by the checker. This lets validateCryptographyServices propagate a checked exception
            // it does not declare.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void validateCryptographyServices() {
        dispatchValidate(27271);
    }

    @Override
    public void validateKeyStore() throws SdkException2 {
        dispatchValidate(139933);
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return this.dispatchValidate(opcode, args);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Builds logTag once when the class loads, before any instance logs. The buffer allows at
        // most 29 code points.
        short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffffbe);
        short mask = (short) (RandomSource4.nextRandomInt() ^ 0xffffa7d1);
        int[] buf = new int[29];
        int idx = 0;
        CharCodeReader reader = new CharCodeReader("");
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            buf[idx] = kind.mapValue(kind.valueOffset(code) - (KeyTable.keys[idx % KeyTable.keys.length] ^ (idx * mask + key)));
            idx++;
        }
        logTag = new String(buf, 0, idx);
    }
}
