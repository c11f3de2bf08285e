/*
 * Performs biometric authentication. createAuthenticatorImpl starts user verification on the
 * TaskExecutor, then blocks the calling thread on a BiometricVerificationHandler for at most the
 * configured interaction timeout. If nothing arrives in time, the result is a user-not-responsive
 * status. If the options come back empty, the result is user-cancelled. Otherwise the prompt
 * options and the signature provider build a BiometricOperation, which the base class's
 * authenticate runs. The handler and authenticate share one PausableAuthenticationListener.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Authenticator;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import dagger.Lazy;

import java.util.concurrent.TimeUnit;

public class BiometricFlow extends AbstractAuthenticationOperation<BiometricOperation> {
    private final InteractionTimeoutProvider timeoutConfig;
    private final TaskExecutor operationQueue;

    public BiometricFlow(ServiceConfig configuration, OsAuthenticator authenticator, InteractionTimeoutProvider timeoutConfig, Lazy<AuthenticatorSource> authenticatorConfigLazy, TaskDispatcher eventBus, TaskExecutor operationQueue) {
        super(configuration, authenticator, authenticatorConfigLazy, eventBus, operationQueue);
        this.timeoutConfig = timeoutConfig;
        this.operationQueue = operationQueue;
    }

    @Override
    public int getVersion() {
        return AccountType.BIOMETRIC.code;
    }

    @Override
    protected AuthResult createAuthenticatorImpl(UserVerifiers userVerifiers, SignatureProvider signatureProvider) throws ProtocolException, AuthenticatorException {
        BiometricUserVerifier userVerifier = userVerifiers.getBiometricVerifier();
        PausableAuthenticationListener authenticationListener = new PausableAuthenticationListener();
        BiometricVerificationHandler verification = new BiometricVerificationHandler(authenticationListener);
        // Verification runs on the executor rather than this thread, so this thread waits below,
        // and the handler links the two.
        this.operationQueue.submit(new BiometricVerifyTask(userVerifier, this.getAuthenticatorConfig(), verification));

        boolean promptIsAvailable;
        try {
            // The timeout is read in nanoseconds to keep full precision; false means the wait ran
            // out first.
            promptIsAvailable = verification.awaitFor(this.timeoutConfig.getTimeout(TimeUnit.NANOSECONDS), TimeUnit.NANOSECONDS);
        } catch (InterruptedException e) {
            // An interrupt becomes a result through the base class instead of propagating as an
            // exception.
            return interruptedResult(e);
        }
        if (!promptIsAvailable) {
            return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_RESPONSIVE);
        }

        Optional<BiometricPromptOptions> maybeOptions = verification.getPromptOptions();
        if (!maybeOptions.isPresent()) {
            return AuthStatusResult.ofCode(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_CANCELLED);
        }
        BiometricOperation prompt = BiometricOperation.getDefault().withConfig(signatureProvider).withPromptOptions(maybeOptions.get()).buildPrompt();
        // This listener is the same one the handler was built with above.
        return this.authenticate(prompt, new CredentialsProvidedTask(userVerifier), authenticationListener);
    }

    /**
     * Wraps the authenticator in a verification context and passes it, with the handler, to the
     * verifier.
     */
    public static void verify(BiometricUserVerifier userVerifier, Authenticator authenticator, BiometricVerificationHandler verification) {
        userVerifier.verifyBiometric(AuthenticatorVerificationContext.create(authenticator), verification);
    }
}
