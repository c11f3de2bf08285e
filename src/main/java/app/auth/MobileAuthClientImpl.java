/*
 * Client object that holds its injected collaborators, exposes operations() and localData(), and
 * prepares the rest in initialize, which must run before use. initialize registers a listener,
 * replaces a security provider with Bouncy Castle, validates the key store and crypto services,
 * resets credential operations, refreshes JWE keys, starts the event notifier, and then submits an
 * initial request. closeClient runs the transport task and logs, rather than propagates, an
 * IOException. logTag is built once in a static initializer and shared by every log call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClient;
import ch.nevis.mobile.sdk.api.MobileAuthenticationClientInitializer;
import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Operations;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.io.IOException;
import java.security.Security;
import java.util.Objects;

import javax.inject.Inject;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class MobileAuthClientImpl implements MobileAuthenticationClient {

    private final AuthenticationRequestFactory authenticationRequestFactory;
    private final TaskDispatcher transportListenerRegistry;
    private final CredentialOperations registrationApiOperations;
    private final Operations operations;
    private final JweSigningHelper jweSigningHelper;
    private final VerificationTaskRunner mobileAuthTransport;
    private final RemoteOperations remoteOperations;
    private final CryptographyValidator cryptographyValidator;
    private final LocalData localData;
    private final ClientEventNotifier clientInitializationInterceptor;

    /**
     * Filled by the static block below before any instance exists, and used as the tag for every
     * DebugLog call in this class.
     */
    private static String logTag = "";

    static {
        // Decode the log tag
        short shift = (short) (ShiftSource.getSeed() ^ 0x4d3c);
        // Each code point from the literal is raised by twice the seed-derived shift plus its
        // index, and the array holds at most 33 characters.
        int[] codePoints = new int[33];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(shift + shift + count + codec.decode(codePoint));
            count++;
        }
        logTag = new String(codePoints, 0, count);
    }

    @Inject
    public MobileAuthClientImpl(
            final CredentialOperations credentialOperations,
            final CryptographyValidator cryptographyValidator,
            final TaskDispatcher transportListenerRegistry,
            final Operations operations,
            final LocalData localData,
            final JweSigningHelper jweSigningHelper,
            final ClientEventNotifier clientInitializationInterceptor,
            final VerificationTaskRunner mobileAuthTransport,
            final RemoteOperations remoteOperations,
            final AuthenticationRequestFactory authenticationRequestFactory) {
        // Every dependency is checked with requireNonNull, so a missing binding fails at
        // construction with NullPointerException instead of later inside initialize.
        this.registrationApiOperations = Objects.requireNonNull(credentialOperations);
        this.cryptographyValidator = Objects.requireNonNull(cryptographyValidator);
        this.transportListenerRegistry = Objects.requireNonNull(transportListenerRegistry);
        this.operations = Objects.requireNonNull(operations);
        this.localData = Objects.requireNonNull(localData);
        this.jweSigningHelper = Objects.requireNonNull(jweSigningHelper);
        this.clientInitializationInterceptor = Objects.requireNonNull(clientInitializationInterceptor);
        this.mobileAuthTransport = Objects.requireNonNull(mobileAuthTransport);
        this.remoteOperations = Objects.requireNonNull(remoteOperations);
        this.authenticationRequestFactory = Objects.requireNonNull(authenticationRequestFactory);
    }

    /**
     * Returns a new AuthClientInitializer on every call; nothing is cached.
     */
    public static MobileAuthenticationClientInitializer getInitializer() {
            return new AuthClientInitializer();
    }

    void initialize() throws WrappedException2 {
            // The listener, a ProviderRunnable holding this client, is registered first, before
            // any later step can throw.
            transportListenerRegistry.addListener(new ProviderRunnable(this));
            // Providers are swapped before validation, so the key store and crypto checks run with
            // Bouncy Castle registered.
            registerSecurityProviders();
            // Any exception thrown by these two checks leaves initialize before the credential
            // operations are reset.
            cryptographyValidator.validateKeyStore();
            cryptographyValidator.validateCryptographyServices();
            try {
                registrationApiOperations.reset();
                jweSigningHelper.refreshKeys();
                clientInitializationInterceptor.start();
            } catch (final AsmStatusException2 | ProtocolException e) {
                throw new WrappedException2(Diagnostics2.decodeString("", (short) (DecoyMap.nextInt() ^ 0xffffdbc8),
                    (short) (DecoyMap.nextInt() ^ 0xffffc6eb)) + e, e);
            } catch (final AppException e) {
                DebugLog.fatalWithThrowable(logTag, e,
                    ZipScanner.decodeLabel("", (short) (MaskSource.getSeed() ^ 0xffffafd8)) + e);
                // Decode the message prefix
                short shift = (short) (ShiftSource.getSeed() ^ 0x41f5);
                // Here each code point is lowered by the seed-derived shift plus its index.
                int[] codePoints = new int[56];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = codec.encode(codec.decode(codePoint) - (shift + count));
                    count++;
                }
                throw new WrappedException2(new String(codePoints, 0, count) + e, e);
            }
            // The initial request is submitted last and on a best-effort basis: any exception is
            // logged as a warning, and initialize still returns normally.
            try {
                remoteOperations.submit(RequestHeaders.create(), authenticationRequestFactory.createRequest());
            } catch (final Exception e) {
                // Decode the message prefix
                short shift = (short) (DecoyMap.nextInt() ^ 0xffffbb34);
                // Here each code point is raised by three times the seed-derived shift plus its
                // index.
                int[] codePoints = new int[24];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    codePoints[count] = codec.encode(shift + shift + shift + count + codec.decode(codePoint));
                    count++;
                }
                DebugLog.warnWithThrowable(logTag, e, new String(codePoints, 0, count) + e);
            }
    }

    @Override
    public Operations operations() {
        return operations;
    }

    @Override
    public LocalData localData() {
            return localData;
    }

    /**
     * Removes the provider whose name is built below, then appends a new BouncyCastleProvider at
     * the end of the list; if a provider with that name is still registered, addProvider leaves
     * the list unchanged.
     */
    private static void registerSecurityProviders() {
        // Decode the name of the provider to remove
        short shift = (short) (DisplayOp.getSeed() ^ 0xffffc220);
        int[] codePoints = new int[2];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            codePoints[count] = codec.encode(shift + count + codec.decode(codePoint));
            count++;
        }
        Security.removeProvider(new String(codePoints, 0, count));
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Runs the transport task once; an IOException is logged as fatal and swallowed, so callers do
     * not receive it.
     */
    private void closeTransport() {
            try {
                mobileAuthTransport.run();
            } catch (final IOException e) {
                DebugLog.fatalWithThrowable(logTag, e,
                    DebugLogHelper.decodeWith("", (short) (MaskSource.getSeed() ^ 0xffffc350),
                        (short) (MaskSource.getSeed() ^ 0xfffff466)) + e);
            }
    }

    /**
     * Static entry point for closing; it dereferences client, so a null argument throws
     * NullPointerException.
     */
    public static void closeClient(MobileAuthClientImpl client) {
         client.closeTransport();
    }
}
