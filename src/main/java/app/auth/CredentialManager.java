/*
 * Runs PIN and password enrollment and change, registration begin, confirmation and authentication
 * through one shared path in createOperation. That path checks that the check result's policy info
 * equals the binding key for the request and gets a gateway for the check result from the client
 * registry. It opens a session with the app signature digest and username, picks the authenticator
 * whose version equals the check result's code, runs the request-specific action and passes its
 * result back to the gateway. Errors from opening the session or from the action are logged and
 * returned as an operation carrying their status code, while a policy mismatch or an unknown
 * authenticator throws IllegalStateException. Enrolled entries in the credential store are keyed
 * by digest, authenticator version and username, and reset, clear and finish work on that store
 * directly.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.operation.password.PasswordChanger;
import ch.nevis.mobile.sdk.api.operation.password.PasswordEnroller;
import ch.nevis.mobile.sdk.api.operation.pin.PinChanger;
import ch.nevis.mobile.sdk.api.operation.pin.PinEnroller;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class CredentialManager implements CredentialOperations {
    /**
     * Tag passed to SdkLog by every fatal log in this class; it is computed once, when the class
     * is initialised.
     */
    private static String logTag = EnvironmentProbe.decodeString("", (short)(RandomSource.nextInt() ^ 0x76b0), (short)(RandomSource.nextInt() ^ 0x37a0));
    /**
     * Runs the registration-begin action for begin.
     */
    private final FidoOperationProcessor delegate;
    /**
     * Performs PIN and password enrollment and change, receiving the authenticator cast to the PIN
     * or password operation type.
     */
    private final CredentialOperations2 operations;
    /**
     * Source of authenticators: searched by version in findAuthenticator and walked in full by
     * removeCredential.
     */
    private final AuthenticatorRegistry2 registry;
    /**
     * Holds enrolled entries keyed by app digest, authenticator version and username, and is
     * cleared or checked by reset, clear and finish.
     */
    private final CredentialStore enrollmentStore;
    /**
     * Processes confirmations using the flags that resolveUser extracts from the check result.
     */
    private final AuthenticationProcessor operationFactory;
    /**
     * Starts authentication, but only after startOperation has found an enrolled entry for the
     * user.
     */
    private final AuthenticationHandler responder;
    /**
     * Maps a check result to the gateway that opens the session and later completes it.
     */
    private final ClientRegistry sessionStore;
    /**
     * App signature digest used as the first key of every store call and passed to both gateway
     * calls.
     */
    private final String packageInfo;

    @Inject
    public CredentialManager(final ClientRegistry clientRegistry, final AuthenticatorRegistry2 authenticatorRegistry, final CredentialStore credentialStore, final AuthenticationProcessor appAuthenticationProcessorFactory, final AuthenticationHandler appAuthenticationProcessorFactory2, final FidoOperationProcessor fidoOperationProcessor, final CredentialOperations2 appAuthenticationOperationFactory, final Configuration configuration, final AppSignatureHasher appSignatureHasher) {
        this.sessionStore = clientRegistry;
        this.registry = authenticatorRegistry;
        this.enrollmentStore = credentialStore;
        this.operationFactory = appAuthenticationProcessorFactory;
        this.responder = appAuthenticationProcessorFactory2;
        this.delegate = fidoOperationProcessor;
        this.operations = appAuthenticationOperationFactory;
        // The digest is computed once here, so every store key built later depends on this hash of
        // the configured package info.
        this.packageInfo = appSignatureHasher.getSignatureDigest(configuration.packageInfo());
    }

    @Override
    public AsmOperationBase enrollPin(final String username, final CheckResult policyCheckResult, final PinEnroller pinEnroller) {
        // All four credential methods pass CREDENTIAL_CHANGE, so validation only proves the policy
        // is a credential change, not which of the four it is. The lambda postpones the work until
        // createOperation has a session and an authenticator.
        return this.createOperation(username, BindingKey2.CREDENTIAL_CHANGE, policyCheckResult, (l, l2) -> enrollPinInternal(username, pinEnroller, l, l2));
    }

    @Override
    public AsmOperationBase changePin(final String username, final CheckResult policyCheckResult, final PinChanger pinChanger) {
        return this.createOperation(username, BindingKey2.CREDENTIAL_CHANGE, policyCheckResult, (l, l2) -> changePinInternal(username, pinChanger, l, l2));
    }

    @Override
    public AsmOperationBase enrollPassword(final String s, final CheckResult checkResult, final PasswordEnroller passwordEnroller) {
        return this.createOperation(s, BindingKey2.CREDENTIAL_CHANGE, checkResult, (l, l2) -> enrollPasswordInternal(s, passwordEnroller, l, l2));
    }

    @Override
    public AsmOperationBase changePassword(final String username, final CheckResult policyCheckResult, final PasswordChanger passwordChanger) {
        return this.createOperation(username, BindingKey2.CREDENTIAL_CHANGE, policyCheckResult, (l, l2) -> changePasswordInternal(username, passwordChanger, l, l2));
    }

    @Override
    public AsmOperationBase begin(final String s, final CheckResult checkResult) {
        // Begin requires a check result whose policy info equals BEGIN.
        return this.createOperation(s, BindingKey2.BEGIN, checkResult, (l, l2) -> beginInternal(s, l, l2));
    }

    @Override
    public AsmOperationBase confirm(final CheckResult checkResult, final UserVerifiers userVerifiers) {
        // Takes the username from the check result's user info rather than from a parameter, so
        // the check result must carry user info.
        return this.createOperation(checkResult.getUserInfo().get().getUsername(), BindingKey2.CONFIRM, checkResult, (l, l2) -> confirmInternal(checkResult, userVerifiers, l, l2));
    }

    @Override
    public AsmOperationBase authenticate(final String username, final CheckResult checkResult, final UserVerifiers userVerifiers) {
        // The username given here is the one startOperation later uses to look up the enrolled
        // entry.
        return this.createOperation(username, BindingKey2.AUTHENTICATE, checkResult, (l, l2) -> authenticateInternal(userVerifiers, username, l, l2));
    }

    /**
     * Fixed order: validate, find gateway, open session, find authenticator, run action, complete
     * session. Only the session-opening and action failures are turned into a returned status. An
     * IllegalStateException from validation, authenticator lookup or resolveUser passes through to
     * the caller, and one from authenticator lookup comes after the session has already been
     * opened.
     */
    private AsmOperationBase createOperation(final String username, final BindingKey2 bindingKey, final CheckResult checkResult, final RequestAction requestAction) {
        // Validation comes first, so a mismatched policy throws before any gateway is looked up or
        // session opened.
        validateOperation(checkResult, bindingKey);
        final AuthenticationGateway gateway = this.sessionStore.findHandler(checkResult);
        ChainElement chainElement;
        try {
            // Opens the session that the action receives as its chain element.
            chainElement = gateway.openSession(checkResult, this.packageInfo, username);
        }
        catch (AsmException ex) {
            SdkLog.fatalWithThrowable(CredentialManager.logTag, ex, new Object[]{ProbeUtils.decodeString("", (short)(RandomSource.nextInt() ^ 0x31ef)), ex});
            // The caller gets an operation carrying the exception's status code, and the
            // authenticator lookup and action are skipped.
            return AsmOperationBase.getSettings().withStatusCode(ex.getStatusCode()).build();
        }
        // Throws IllegalStateException, which is not caught here, when the check result has no
        // code or no registered authenticator matches it.
        final BiometricAuthenticator authenticator = this.findAuthenticator(checkResult);
        AuthResult2 authResult;
        try {
            // The lambdas' two parameters receive the authenticator and the chain element, in that
            // order.
            authResult = requestAction.execute(authenticator, chainElement);
        }
        catch (AsmStatusException ex) {
            final String tag = CredentialManager.logTag;
            // Decodes an embedded string at runtime.
            final short seed = (short)(RandomSource3.nextInt3() ^ 0x35d1);
            final int[] codePoints = new int[42];
            final StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int c = cursor.next();
                final CharTransform transform = CharTransform.forChar(c);
                codePoints[length] = transform.encode(seed + length + transform.decode(c));
                length++;
            }
            SdkLog.fatalWithThrowable(tag, ex, new String(codePoints, 0, length), ex);
            // An action failure, for example USER_NOT_ENROLLED from startOperation, becomes the
            // returned status code, and the gateway's completion call is not made.
            return AsmOperationBase.getSettings().withStatusCode(ex.getStatusCode()).build();
        }
        // On success, the gateway completes the operation with the same check result and digest it
        // opened the session with.
        return gateway.openSessionWithCallback(checkResult, this.packageInfo, authResult);
    }

    /**
     * Uses bindingKey.equals on the policy info. For example, calling begin with a check result
     * whose policy info is CONFIRM throws, and the message contains the actual value followed by
     * the expected key.
     */
    private static void validateOperation(final CheckResult checkResult, final BindingKey2 bindingKey) {
        if (!bindingKey.equals(checkResult.getPolicyInfo())) {
            final StringBuilder builder = new StringBuilder()
                    .append(ZipScanner.decodeLabel("", (short)(RandomSource4.nextRandomInt() ^ 0xfffff594))).append(checkResult.getPolicyInfo())
                    .append(SecurityChecks2.decodeWithKey("", (short)(EntropySource.computeIntValue() ^ 0xffff9ef5))).append(bindingKey);
            // Decodes an embedded string at runtime.
            final short seed = (short)(EntropySource.computeIntValue() ^ 0xffff8502);
            final short step = (short)(EntropySource.computeIntValue() ^ 0xffffa382);
            final int[] codePoints = new int[14];
            final StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int c = cursor.next();
                final CharTransform transform = CharTransform.forChar(c);
                codePoints[length] = transform.encode((length * step ^ seed) + transform.decode(c));
                length++;
            }
            final String message = builder.append(new String(codePoints, 0, length)).toString();
            // Thrown rather than returned as a status, so createOperation never reaches the
            // gateway for a mismatched request.
            throw new IllegalStateException(message);
        }
    }

    /**
     * Walks the check result's extensions in order and rebuilds the same expected id on every
     * pass, because it does not depend on the extension. The first extension whose facet id equals
     * it has its optional data parsed into OperationFlags.
     */
    private OperationFlags resolveUser(final CheckResult checkResult) {
        for (final Extension extension : checkResult.getItems()) {
            final String id = extension.getFacetId();
            // Decodes the expected extension id at runtime.
            final short seed = (short)(RandomSource.nextInt() ^ 0x6ac);
            final int[] codePoints = new int[44];
            final StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int c = cursor.next();
                final CharTransform transform = CharTransform.forChar(c);
                codePoints[length] = transform.encode(seed + seed + length + transform.decode(c));
                length++;
            }
            if (new String(codePoints, 0, length).equals(id)) {
                // The matching extension must carry optional data for parsing to proceed.
                return OperationFlags.parse(extension.getOptionalData().get());
            }
        }
        // Reached when no extension matches, including when the check result has no extensions at
        // all.
        throw new IllegalStateException(StringDecoder.decode("", (short)(RandomSource2.nextInt() ^ 0x3106), (short)(RandomSource2.nextInt() ^ 0x6d1)));
    }

    /**
     * Looks up the entry under the digest, the authenticator's version and the username. A user
     * enrolled under a different authenticator version is treated as not enrolled.
     */
    private AuthResult2 startOperation(final BiometricAuthenticator authenticator, final ChainElement chainElement, final UserVerifiers userVerifiers, final String username) throws AsmStatusException {
        final Optional<ClientConfig2> sessionData = this.enrollmentStore.findEntry(this.packageInfo, authenticator.getVersion(), username);
        if (!sessionData.isPresent()) {
            // Thrown as a status exception so that createOperation returns it as a status code
            // instead of propagating it.
            throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED, ErrorCode.USER_NOT_ENROLLED);
        }
        return this.responder.startOperation(username, authenticator, chainElement, userVerifiers, sessionData.get());
    }

    /**
     * Only reorders the arguments for startOperation.
     */
    private AuthResult2 authenticateInternal(final UserVerifiers userVerifiers, final String username, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        return this.startOperation(biometricAuthenticator, chainElement, userVerifiers, username);
    }

    private AuthResult2 confirmInternal(final CheckResult checkResult, final UserVerifiers userVerifiers, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        // Flags are resolved before processing, so a missing extension stops the confirmation
        // before the processor is called.
        final OperationFlags operationFlags = this.resolveUser(checkResult);
        return this.operationFactory.process(biometricAuthenticator, chainElement, userVerifiers, operationFlags);
    }

    private AuthResult2 beginInternal(final String username, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        return this.delegate.process(username, biometricAuthenticator, chainElement);
    }

    @Override
    public void removeCredential(final String username) throws AsmStatusException {
        // Removes the user's entry under every registered authenticator version. If one removal
        // throws, the remaining authenticators are left untouched.
        for (final BiometricAuthenticator biometricAuthenticator : this.registry.authenticators()) {
            this.enrollmentStore.removeEntry(this.packageInfo, biometricAuthenticator.getVersion(), username);
        }
    }

    @Override
    public void reset() throws AsmStatusException2 {
        try {
            this.enrollmentStore.clear();
        }
        catch (AsmStatusException ex) {
            final String tag = CredentialManager.logTag;
            // Decodes an embedded string at runtime.
            final short seed = (short)(RandomSource2.nextInt() ^ 0x1a68);
            final short step = (short)(RandomSource2.nextInt() ^ 0x7aa9);
            final int[] codePoints = new int[33];
            final StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                final int c = cursor.next();
                final CharTransform transform = CharTransform.forChar(c);
                final int decoded = transform.decode(c);
                codePoints[length] = transform.encode((KeyTable.VALUES[length % KeyTable.VALUES.length]
                        ^ seed + seed + length * step) + decoded);
                length++;
            }
            SdkLog.fatalWithThrowable(tag, ex, new String(codePoints, 0, length));
            // Wraps the store failure with a generic error status and the RESET_FAILED code,
            // keeping the original exception as the cause.
            throw new AsmStatusException2(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.RESET_FAILED, ex);
        }
    }

    @Override
    public void clear() throws AsmStatusException {
        // Lets a store failure propagate unchanged.
        this.enrollmentStore.clear();
    }

    @Override
    public void finish() throws AsmStatusException {
        // Delegates to the store's ensureToken; no other step happens here.
        this.enrollmentStore.ensureToken();
    }

    private AuthResult2 enrollPinInternal(final String username, final PinEnroller pinEnroller, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        // The authenticator chosen by the check result's code must be a PinOperationProvider.
        // Otherwise the cast throws ClassCastException, which createOperation does not catch.
        return this.operations.enrollPinSafely(username, (PinOperationProvider) biometricAuthenticator, chainElement, pinEnroller);
    }

    private AuthResult2 changePinInternal(final String username, final PinChanger pinChanger, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        return this.operations.changePinSafely(username, (PinOperationProvider) biometricAuthenticator, chainElement, pinChanger);
    }

    private AuthResult2 enrollPasswordInternal(final String username, final PasswordEnroller passwordEnroller, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        // The same applies here: the chosen authenticator must be a PasswordOperation2 for the
        // cast to succeed.
        return this.operations.enrollPasswordSafely(username, (PasswordOperation2) biometricAuthenticator, chainElement, passwordEnroller);
    }

    private AuthResult2 changePasswordInternal(final String username, final PasswordChanger passwordChanger, final BiometricAuthenticator biometricAuthenticator, final ChainElement chainElement) throws AsmStatusException {
        return this.operations.changePasswordSafely(username, (PasswordOperation2) biometricAuthenticator, chainElement, passwordChanger);
    }

    /**
     * Linear search returning the first registered authenticator whose version equals the check
     * result's code. For example, with code 2 and authenticators of versions 1 and 2, the second
     * one is returned.
     */
    private BiometricAuthenticator findAuthenticator(final CheckResult checkResult) {
        final Optional<Integer> codeOptional = checkResult.findCode();
        if (!codeOptional.isPresent()) {
            throw new IllegalStateException(SecurityChecks2.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xffffca21), (short)(EntropySource.computeIntValue() ^ 0xffffea8e)));
        }
        final int code = codeOptional.get().intValue();
        for (final BiometricAuthenticator biometricAuthenticator : this.registry.authenticators()) {
            if (biometricAuthenticator.getVersion() == code) {
                return biometricAuthenticator;
            }
        }
        // No authenticator matched, so the message ends with the requested code to show which
        // version was sought.
        throw new IllegalStateException(SecurityUtils.decodeString("", (short)(RandomSource.nextInt() ^ 0x245c), (short)(RandomSource.nextInt() ^ 0x4b63)) + code);
    }

    public static Object changePasswordStatic(CredentialManager p0, String p1, PasswordChanger p2, BiometricAuthenticator p3, ChainElement p4) {
        return null;
    }
    public static Object changePinStatic(CredentialManager p0, String p1, PinChanger p2, BiometricAuthenticator p3, ChainElement p4) {
        return null;
    }
    public static Object enrollPasswordStatic(CredentialManager p0, String p1, PasswordEnroller p2, BiometricAuthenticator p3, ChainElement p4) {
        return null;
    }
    public static Object enrollPinStatic(CredentialManager p0, String p1, PinEnroller p2, BiometricAuthenticator p3, ChainElement p4) {
        return null;
    }
    public static AuthResult2 authenticateStatic(CredentialManager p0, CheckResult p1, UserVerifiers p2, BiometricAuthenticator p3, ChainElement p4) {
        return null;
    }
    public static Object delegatePinStatic(CredentialManager p0, String p1, BiometricAuthenticator p2, ChainElement p3) {
        return null;
    }
    public static Object authenticateWithTokenStatic(CredentialManager p0, UserVerifiers p1, String p2, BiometricAuthenticator p3, ChainElement p4) {
        return null;
    }
}
