/*
 * Collects the settings for an authentication operation (request headers, a result callback, an
 * authenticator selector and three kinds of user verifier) behind fluent setters that return the
 * builder as its concrete type T. Every public setter, invoke and the two protected helpers pass
 * an integer code to configure. configure takes the remainder of that code against a divisor
 * derived from DispatchKey.nextInt() and picks a switch case from it. Setter cases store a
 * non-null argument and return this cast to T. finish checks the selector and callback, and
 * applyDefaults fills only verifiers still null, so a verifier set before it is kept.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public abstract class AbstractOperationBuilder<T, E> {
    protected FingerprintUserVerifier fingerprintVerifier;
    protected BiometricUserVerifier biometricVerifier;
    protected DevicePasscodeUserVerifier passcodeVerifier;
    /**
     * Starts as RequestHeaders.create(), so the operation has headers even if setHeaders is never
     * called.
     */
    protected RequestHeaders headers = RequestHeaders.create();
    protected Consumer<E> callback;
    protected AuthenticatorSelector selector;
    /**
     * Each verifier case in configure sets this to true, and nothing in this class sets it back to
     * false.
     */
    protected boolean hasVerifier = false;

    /**
     * Class token that configure uses to check-cast this to T before returning it from a setter
     * case.
     */
    private final Class<T> resultClass;

    protected AbstractOperationBuilder(Class<T> resultClass) {
        this.resultClass = resultClass;
    }

    /**
     * Acts only when the remainder of code against the DispatchKey-derived divisor is 28, and
     * otherwise returns null. args must hold three Booleans in the order fingerprint, biometric,
     * passcode, because they are unboxed by cast. The one rejected combination is fingerprint and
     * biometric allowed with passcode not allowed, which throws IllegalArgumentException. Every
     * other combination returns null.
     */
    public static Object dispatchFlags(int code, Object... args) {
        if (code % (DispatchKey.nextInt() ^ 0xf15ead13) != 28) {
            return null;
        }
        boolean allowFingerprint = (Boolean) args[0];
        boolean allowBiometric = (Boolean) args[1];
        boolean allowPasscode = (Boolean) args[2];
        if (allowFingerprint && allowBiometric && !allowPasscode) {
            // The exception message is built one code point at a time. Each value from the reader
            // is mapped through its SymbolKind, mixed with a SeedState-derived key and the running
            // index, and stored in the 93-slot chars array, so a longer message would overflow it.
            short key = (short) (SeedState.getKey() ^ 0x7f54);
            int[] chars = new int[93];
            CharCodeReader reader = new CharCodeReader("");
            int len = 0;
            while (reader.hasNext()) {
                int code2 = reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code2);
                chars[len] = kind.mapValue(key + key + len + kind.valueOffset(code2));
                len++;
            }
            String decoded = new String(chars, 0, len);
            throw new IllegalArgumentException(decoded);
        }
        return null;
    }

    /**
     * Passes the flags in the same order that dispatchFlags reads them from args.
     */
    protected static void checkFlags(boolean allowFingerprint, boolean allowBiometric, boolean allowPasscode) {
        dispatchFlags(82561, allowFingerprint, allowBiometric, allowPasscode);
    }

    // Checks that a selector and a callback have been set.
    protected void finish() {
        configure(72538);
    }

    /**
     * Returns this cast to T after a setter case, and null after the check case, the defaults case
     * or an unmatched remainder. Each setter case calls requireNonNull before assigning, so a null
     * argument throws NullPointerException and leaves the field unchanged.
     */
    private Object configure(int code, Object... args) {
        int op = code % (DispatchKey.nextInt() ^ 0xf15ead13);
        Object result;
        switch (op) {
            case 7: {
                AuthenticatorSelector arg = (AuthenticatorSelector) args[0];
                Objects.requireNonNull(arg);
                this.selector = arg;
                break;
            }
            case 8: {
                BiometricUserVerifier arg = (BiometricUserVerifier) args[0];
                Objects.requireNonNull(arg);
                this.biometricVerifier = arg;
                this.hasVerifier = true;
                break;
            }
            case 9: {
                // The selector is checked before the callback, so when both are missing the
                // selector's message is the one thrown. Both messages are built at run time rather
                // than stored as literals.
                AuthenticatorSelector currentSelector = selector;
                short key = (short) (SeedState.getKey() ^ 0x48b2);
                short shift = (short) (SeedState.getKey() ^ 0x6daf);
                int[] chars = new int[26];
                CharCodeReader reader = new CharCodeReader("");
                int len = 0;
                while (reader.hasNext()) {
                    int charCode = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(charCode);
                    chars[len] = kind.mapValue(kind.valueOffset(charCode) - (key + len) + shift);
                    len++;
                }
                Objects.requireNonNull(currentSelector, new String(chars, 0, len));
                Objects.requireNonNull(callback,
                        SecurityChecks.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb552)));
                return null;
            }
            case 10: {
                DevicePasscodeUserVerifier arg = (DevicePasscodeUserVerifier) args[0];
                Objects.requireNonNull(arg);
                this.passcodeVerifier = arg;
                this.hasVerifier = true;
                break;
            }
            case 11: {
                FingerprintUserVerifier arg = (FingerprintUserVerifier) args[0];
                Objects.requireNonNull(arg);
                this.fingerprintVerifier = arg;
                this.hasVerifier = true;
                break;
            }
            // Only null verifiers are replaced with default implementations, and hasVerifier is
            // left as it was, so it still reports whether any verifier came from a setter.
            case 12:
                if (this.fingerprintVerifier == null) {
                    this.fingerprintVerifier = new FingerprintUserVerifierImpl();
                }
                if (this.biometricVerifier == null) {
                    this.biometricVerifier = new BiometricVerifierImpl();
                }
                if (this.passcodeVerifier == null) {
                    this.passcodeVerifier = new DevicePasscodeVerifierImpl();
                }
                return null;
            case 13: {
                Consumer<E> arg = (Consumer<E>) args[0];
                Objects.requireNonNull(arg);
                this.callback = arg;
                break;
            }
            case 14: {
                RequestHeaders arg = (RequestHeaders) args[0];
                Objects.requireNonNull(arg);
                this.headers = arg;
                break;
            }
            default:
                return null;
        }
        // Class.cast throws ClassCastException if this builder is not an instance of resultClass.
        result = resultClass.cast(this);
        return result;
    }

    protected void applyDefaults() {
        configure(222601);
    }

    public T setHeaders(RequestHeaders requestHeaders) {
        return (T) configure(105056, requestHeaders);
    }

    public T setCallback(Consumer<E> callback) {
        return (T) configure(85047, callback);
    }

    public T setSelector(AuthenticatorSelector selector) {
        return (T) configure(185081, selector);
    }

    public T setPasscodeVerifier(DevicePasscodeUserVerifier passcodeVerifier) {
        return (T) configure(105052, passcodeVerifier);
    }

    public T setFingerprintVerifier(FingerprintUserVerifier fingerprintVerifier) {
        return (T) configure(57534, fingerprintVerifier);
    }

    public T setBiometricVerifier(BiometricUserVerifier biometricVerifier) {
        return (T) configure(155070, biometricVerifier);
    }

    /**
     * Gives any caller direct access to configure with a raw code. The arguments must match the
     * types that the selected case casts args[0] to, or ClassCastException follows.
     */
    public Object invoke(int code, Object... args) {
        return configure(code, args);
    }

}
