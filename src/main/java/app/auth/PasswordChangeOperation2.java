/*
 * Builder for a password change. username, passwordChanger, onError and onSuccess each store a
 * value and return this, and execute checks that all four are set before passing them to
 * service.changePassword. Every method funnels through dispatchImpl, which picks a branch from the
 * remainder of its code divided by MersenneTwister.nextInt() XOR a constant. The setters must run
 * before execute, and calling a setter again replaces the earlier value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChange;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeError;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

public class PasswordChangeOperation2 implements PasswordChange {
    private final AuthOperationListener service;
    /**
     * Each of these four fields stays null until its setter runs; execute fails with
     * NullPointerException on any field still unset.
     */
    private String username;
    private PasswordChanger changer;
    private Consumer<PasswordChangeError> errorCallback;
    private Runnable successCallback;

    public PasswordChangeOperation2(AuthOperationListener authOperationListener) {
        this.service = Objects.requireNonNull(authOperationListener);
    }

    @Override
    public PasswordChange username(String username) {
        return (PasswordChange) dispatchImpl(74785, username);
    }

    private Object dispatchImpl(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
        int effective = initialCode % drift;
        switch (effective) {
            case 2:
                String str2 = (String) parameters[0];
                PasswordChanger passwordChanger = (PasswordChanger) parameters[1];
                Consumer<PasswordChangeError> onError = (Consumer<PasswordChangeError>) parameters[2];
                Runnable onSuccess = (Runnable) parameters[3];
                // The order changes here: start receives the error callback third and the success
                // callback fourth, but changePassword receives success before error.
                service.changePassword(str2, passwordChanger, onSuccess, onError);
                break;
            case 562:
                // username is checked first, then changer, errorCallback and successCallback as
                // start's arguments are evaluated left to right, so the first missing value
                // decides which NullPointerException message is thrown.
                Objects.requireNonNull(username, SecurityUtils.decodeString("", (short) (SeedState.getKey() ^ 0x1b28),
                        (short) (SeedState.getKey() ^ 0x888)));

                // The changer message is built by shifting each code point by a key, its index and
                // an offset; the key and offset both come from RandomSource2.nextInt2() XOR
                // constants.
                short changerKey = (short) (RandomSource2.nextInt2() ^ 0x378c);
                short changerOffset = (short) (RandomSource2.nextInt2() ^ 0x1d46);
                int[] changerMessage = new int[20];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    changerMessage[length] = codec.encode(changerKey + length + codec.decode(codePoint) + changerOffset);
                    length++;
                }

                start(username,
                        Objects.requireNonNull(changer, new String(changerMessage, 0, length)),
                        Objects.requireNonNull(errorCallback, ReflectionHelper.decodeString("", (short) (PcgRandom.getInt() ^ 0x36b3))),
                        Objects.requireNonNull(successCallback, DeviceIntegrityChecks.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0xffffb1aa),
                                (short) (MersenneTwister.nextInt() ^ 0xfffffc58))));
                break;
            case 1576:
                // The setters reject null at once with NullPointerException rather than leaving
                // the failure for execute.
                errorCallback = Objects.requireNonNull((Consumer<PasswordChangeError>) parameters[0]);
                return this;
            case 1668:
                successCallback = Objects.requireNonNull((Runnable) parameters[0]);
                return this;
            case 1714:
                changer = Objects.requireNonNull((PasswordChanger) parameters[0]);
                return this;
            case 2256:
                username = Objects.requireNonNull((String) parameters[0]);
                return this;
        }
        return null;
    }

    private void start(String str, PasswordChanger passwordChanger, Consumer<PasswordChangeError> consumer, Runnable runnable) {
        // start hands its four values to dispatchImpl as positional parameters, which the
        // changePassword branch reads back by index.
        dispatchImpl(2503, str, passwordChanger, consumer, runnable);
    }

    @Override
    public PasswordChange passwordChanger(PasswordChanger passwordChanger) {
        return (PasswordChange) dispatchImpl(36728, passwordChanger);
    }

    @Override
    public PasswordChange onError(Consumer<PasswordChangeError> consumer) {
        return (PasswordChange) dispatchImpl(186650, consumer);
    }

    @Override
    public PasswordChange onSuccess(Runnable runnable) {
        return (PasswordChange) dispatchImpl(144225, runnable);
    }

    @Override
    public void execute() {
        dispatchImpl(5564);
    }

    public Object invokeByCode(int initialCode, Object... parameters) {
        return dispatchImpl(initialCode, parameters);
    }
}
