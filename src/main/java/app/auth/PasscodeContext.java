package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerificationContext;

public abstract class PasscodeContext implements DevicePasscodeUserVerificationContext {
    protected PasscodeContext() {
    }

    public static PasscodeContext fromAuthenticator(Authenticator authenticator) {
        return (PasscodeContext) createContext(182575, authenticator);
    }
    public static Object createContext(int mode, Object... args) {
        if (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2) {
            return null;
        }
        return new AuthenticatorContext2((Authenticator) args[0]);
    }
}
