package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import dagger.Lazy;

public class BiometricFlow {
    public BiometricFlow(ServiceConfig p0, OsAuthenticator p1, InteractionTimeoutProvider p2, Lazy p3, TaskDispatcher p4, TaskExecutor p5) {
    }
    public static void verify(BiometricUserVerifier p0, Authenticator p1, BiometricVerificationHandler p2) {
        
    }
}
