package app.auth;

import dagger.Lazy;

public class ConstantProvider {
    public static int getInt() {
        return MersenneTwister.nextInt();
    }
    public static Object create(PinChangeOperation2 p0, PasswordStatusOperation p1, FingerprintAuthClient p2, OsAuthenticator p3, OsAuthenticationClient p4, InteractionTimeoutProvider p5, Lazy p6, TaskDispatcher p7, TaskExecutor p8) {
        return AuthClientModule2.provideHandlers(p0, p1, p2, p3, p4, p5, p6, p7, p8);
    }
}
