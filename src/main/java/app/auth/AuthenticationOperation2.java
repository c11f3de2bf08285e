/*
 * Assembles and starts an authentication operation for one username. The fluent setters store the
 * username, success handler, session provider, retry policy and PIN and password verifiers here,
 * while the other verifiers, selector, headers and error callback go to the superclass. execute()
 * must run last and needs username and onSuccess set first. If a PIN or password verifier set
 * hasVerifier, it fills in missing defaults and passes one complete config to the DeviceCallback;
 * otherwise it throws. invoke and dispatchStatic reach the same steps through a computed index.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.Authentication;
import ch.nevis.mobile.sdk.api.operation.AuthenticationError;
import ch.nevis.mobile.sdk.api.operation.HttpOperation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.operation.RetryPolicy;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionContext;
import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.operation.selection.AuthenticatorSelector;
import ch.nevis.mobile.sdk.api.operation.userverification.BiometricUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodeUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.FingerprintUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PasswordUserVerifier;
import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerifier;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Objects;

/**
 * Each setter returns this, so calls can be chained in any order before execute().
 */
public class AuthenticationOperation2 extends AbstractOperationBuilder<Authentication, AuthenticationError> implements Authentication
{
    private final AuthenticationRequestFactory factory;
    /**
     * Receives the finished config in sendRequest, together with the username it is for.
     */
    private final DeviceCallback sender;
    /**
     * Stays null unless set; applyDefaults replaces null with an adapter before sending.
     */
    private PasswordUserVerifier passwordVerifier;
    private PinUserVerifier pinVerifier;
    /**
     * Starts as the empty session provider, so authentication can run without cookies.
     */
    private SessionProvider sessionProvider;
    private String username;
    private Consumer<AuthorizationProvider> successHandler;
    /**
     * Replaced as a whole by retryPolicyObtainingAuthorizationProvider; otherwise it keeps the
     * constant policy built in the constructor.
     */
    private RetryPolicy retryPolicy;
    
    /**
     * Sender and factory must be non-null. The configuration is read only here. For example, 3
     * maximum retries and a 2-second interval give a constant policy of at most 3 retries spaced 2
     * seconds apart.
     */
    public AuthenticationOperation2(final DeviceCallback sender, final AuthenticationRequestFactory factory, final Configuration configuration) {
        super(Authentication.class);
        this.sessionProvider = SessionProvider.EmptySessionProvider.instance();
        this.sender = Objects.<DeviceCallback>requireNonNull(sender);
        this.factory = Objects.<AuthenticationRequestFactory>requireNonNull(factory);
        this.retryPolicy = RetryPolicy.Constant.builder().maxRetries(configuration.authenticationMaxRetries()).delayInSeconds(configuration.authenticationRetryIntervalInSeconds()).build();
    }
    
    /**
     * The selection context is not used; the handler is simply told the given username.
     */
    private static void promptAccount(final String s, final AccountSelectionContext accountSelectionContext, final AccountSelectionHandler accountSelectionHandler) {
        selectAccount(s, accountSelectionContext, accountSelectionHandler);
    }
    
    /**
     * Reads the verifier fields at call time, so applyDefaults must run first for the PIN and
     * password slots to be non-null. The factory turns the session provider into the request
     * listener, and the error consumer is wrapped for authentication errors.
     */
    private void sendRequest(final String s, final SessionProvider sessionProvider, final Consumer<AuthorizationProvider> consumer, final Consumer<AuthenticationError> consumer2) {
        this.sender.onDeviceEvent(s, AuthenticationOperationConfig.create().withTarget(new FlowState(Repository.INSTANCE)).withAuthenticatorSelector(super.selector).withAccountSelector(new AccountSelectorAdapter(s)).withSettings(UserVerifiers.factory().withPinVerifier(this.pinVerifier).withPasswordVerifier(this.passwordVerifier).withBiometricVerifier(super.biometricVerifier).withPasscodeVerifier(super.passcodeVerifier).withFingerprintVerifier(super.fingerprintVerifier).build()).withListener(this.factory.createRequestWithSession(sessionProvider)).withHeaders(super.headers).withAuthorizationHandler(consumer).withCallback(CallbackWrappers.forAuthenticationErrors(consumer2)).withRetryPolicy(this.retryPolicy).build());
    }
    
    /**
     * Answers the account prompt with the fixed username, whatever accounts the context offers.
     */
    public static void selectAccount(final String s, final AccountSelectionContext accountSelectionContext, final AccountSelectionHandler accountSelectionHandler) {
        accountSelectionHandler.username(s);
    }
    
    // Routes an encoded method index to the matching static step.
    public static Object dispatchStatic(int methodIndex, Object... args) {
        // Only index 1 and index 4 act, and each needs three args: a username, a context and a
        // handler. Index 1 goes through promptAccount and index 4 calls the handler inline, so
        // both end the same way. Any other index returns null without reading args.
        int index = methodIndex % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (index != 1) {
            if (index != 4) {
                return null;
            }
            String s = (String) args[0];
            AccountSelectionContext context = (AccountSelectionContext) args[1];
            ((AccountSelectionHandler) args[2]).username(s);
        } else {
            promptAccount((String) args[0], (AccountSelectionContext) args[1], (AccountSelectionHandler) args[2]);
        }
        return null;
    }
    
    @Override
    public Authentication authenticatorSelector(final AuthenticatorSelector authenticatorSelector) {
        return super.setSelector(authenticatorSelector);
    }
    
    @Override
    public Authentication biometricUserVerifier(final BiometricUserVerifier biometricUserVerifier) {
        return super.setBiometricVerifier(biometricUserVerifier);
    }
    
    @Override
    public Authentication devicePasscodeUserVerifier(final DevicePasscodeUserVerifier devicePasscodeUserVerifier) {
        return super.setPasscodeVerifier(devicePasscodeUserVerifier);
    }
    
    @Override
    public void execute() {
        // Runs the superclass completion step before any check, so it happens even when a check
        // below throws.
        super.finish();
        // Both required values are checked before any request is built; a missing one ends in
        // NullPointerException.
        Objects.requireNonNull(this.username, StringUnmasker.decode("", (short)(PcgRandom.getInt() ^ 0x3F51)));
        Objects.requireNonNull(this.successHandler, KeyedDecoder.decode("", (short)(SeedState.getKey() ^ 0x2698), (short)(SeedState.getKey() ^ 0x6DB3)));
        // Set only by pinUserVerifier or passwordUserVerifier in this class, or by code in the
        // superclass.
        if (super.hasVerifier) {
            // Defaults must come before sendRequest, because sendRequest reads the verifier fields
            // directly.
            this.applyDefaults();
            this.sendRequest(this.username, this.sessionProvider, this.successHandler, super.callback);
            return;
        }
        // Without a verifier nothing is sent. The message for the thrown exception is built from
        // encoded code points instead.
        final short serviceId = (short)(SeedSource.getSeed() ^ 0x3069);
        final short seed = (short)(SeedSource.getSeed() ^ 0x16EA);
        // At most 149 code points fit, and the String takes only the first index of them.
        final int[] codes = new int[149];
        final CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextChar();
            final SymbolKind symbolKind = SymbolKind.forCode(codePoint);
            final int offset = symbolKind.valueOffset(codePoint);
            // Each output value depends on its position: the key table entry for that index is
            // mixed with serviceId plus a step of seed for each index.
            codes[index] = symbolKind.mapValue((KeyTable.table[index % KeyTable.table.length] ^ serviceId + serviceId + index * seed) + offset);
            index++;
        }
        throw new NullPointerException(new String(codes, 0, index));
    }
    
    @Override
    public Authentication fingerprintUserVerifier(final FingerprintUserVerifier fingerprintUserVerifier) {
        return super.setFingerprintVerifier(fingerprintUserVerifier);
    }
    
    @Override
    public Authentication onError(final Consumer consumer) {
        // The error consumer goes to the superclass, and sendRequest later reads it back as
        // super.callback.
        return super.setCallback(consumer);
    }
    
    @Override
    public Authentication onSuccess(final Consumer<AuthorizationProvider> successHandler) {
        // A null handler fails here rather than later in execute().
        this.successHandler = Objects.<Consumer<AuthorizationProvider>>requireNonNull(successHandler);
        return this;
    }
    
    @Override
    public Authentication passwordUserVerifier(final PasswordUserVerifier passwordUserVerifier) {
        this.passwordVerifier = Objects.<PasswordUserVerifier>requireNonNull(passwordUserVerifier);
        // Opens the sending path in execute().
        super.hasVerifier = true;
        return this;
    }
    
    @Override
    public Authentication pinUserVerifier(final PinUserVerifier pinUserVerifier) {
        this.pinVerifier = Objects.<PinUserVerifier>requireNonNull(pinUserVerifier);
        // Setting either the PIN or the password verifier is enough for execute() to send.
        super.hasVerifier = true;
        return this;
    }
    
    @Override
    protected void applyDefaults() {
        // Superclass defaults are applied first, then only the two verifier slots this class owns.
        super.applyDefaults();
        if (this.pinVerifier == null) {
            this.pinVerifier = new PinVerifierStub();
        }
        if (this.passwordVerifier == null) {
            this.passwordVerifier = new PasswordVerifierAdapter();
        }
    }
    
    @Override
    public Authentication requestHeaders(final RequestHeaders requestHeaders) {
        return super.setHeaders(requestHeaders);
    }
    
    @Override
    public Authentication retryPolicyObtainingAuthorizationProvider(final RetryPolicy retryPolicyObtainingAuthorizationProvider) {
        // Overrides the interval and retry limit taken from the configuration.
        this.retryPolicy = Objects.<RetryPolicy>requireNonNull(retryPolicyObtainingAuthorizationProvider);
        return this;
    }
    
    @Override
    public Authentication sessionProvider(final SessionProvider sessionProvider) {
        // Replaces the empty default; sendRequest hands it to the factory to build the request
        // listener.
        this.sessionProvider = Objects.<SessionProvider>requireNonNull(sessionProvider);
        return this;
    }
    
    @Override
    public Authentication username(final String username) {
        this.username = Objects.<String>requireNonNull(username);
        return this;
    }
    
    // Routes an encoded method index to the matching operation step.
    @Override
    public Object invoke(int methodIndex, Object... args) {
        // Indices outside the listed cases go to the superclass with the computed index, not the
        // original methodIndex.
        int index = methodIndex % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {
            case 3:
                // Arguments must come in sendRequest's order: username, session provider, success
                // consumer, error consumer.
                this.sendRequest((String) args[0], (SessionProvider) args[1], (Consumer) args[2], (Consumer) args[3]);
                return null;
            case 12:
                this.applyDefaults();
                return null;
            case 204:
                return this.authenticatorSelector((AuthenticatorSelector) args[0]);
            case 229:
                return this.biometricUserVerifier((BiometricUserVerifier) args[0]);
            case 474:
                return this.devicePasscodeUserVerifier((DevicePasscodeUserVerifier) args[0]);
            case 562:
                // Returns null; any exception from execute() reaches the caller unchanged.
                this.execute();
                return null;
            case 595:
                return this.fingerprintUserVerifier((FingerprintUserVerifier) args[0]);
            case 1567:
                return this.onError((Consumer) args[0]);
            case 1660:
                return this.onSuccess((Consumer) args[0]);
            case 1719:
                return this.passwordUserVerifier((PasswordUserVerifier) args[0]);
            case 1747:
                return this.pinUserVerifier((PinUserVerifier) args[0]);
            case 1938:
                return this.requestHeaders((RequestHeaders) args[0]);
            case 1961:
                return this.retryPolicyObtainingAuthorizationProvider((RetryPolicy) args[0]);
            case 2003:
                return this.sessionProvider((SessionProvider) args[0]);
            case 2253:
                return this.username((String) args[0]);
            default:
                return super.invoke(index, args);
        }
    }
}
