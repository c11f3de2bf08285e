/*
 * Runs the authenticator-side steps of a UAF operation; subclasses supply the collaborators
 * through the abstract getters. openSession accepts only an authenticator that the registry knows.
 * It formats a client payload from the component locale, the biometric-enabled flag, the transport
 * token and the decoded payload, then builds an attestation record through sendRequest.
 * openSessionWithCallback turns an authenticator callback into an ASM status. On success it stores
 * an AccountRecord2 through the transport and then hands the response to the session manager.
 * Every log call shares the static TAG.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.net.URI;
import java.util.Date;
import java.util.Iterator;

public abstract class AbstractUafOperation extends AsmStatusResolver {

    /**
     * Assigned once by the static initializer below and used as the tag for every Logger call in
     * this class.
     */
    private static String TAG = "";

    // Decodes the log tag.
    static {
        // The key is derived from ConstantProvider; each code point is built from twice the key
        // plus a running index plus the decoder's offset for the raw character.
        short key = (short) (ConstantProvider.getInt() ^ 0x1c2e);
        StringBuilder decoded = new StringBuilder();
        int __k = 0;

        CharStream __stream =
            new CharStream("");
        while (__stream.hasNext()) {
            int __raw = __stream.nextChar();
            CharDecoder __dec = CharDecoder.forCode(__raw);
            decoded.appendCodePoint(
                __dec.mapValue(
                    key + key + __k++
                    + __dec.valueOffset(__raw)));
        }
        TAG = decoded.toString();
    }

    protected AbstractUafOperation() {}

    // Finds the extension with the expected id and parses its data.
    private static OperationFlags operationFlags(final CheckResult checkResult) {
        Iterator<Extension> iterator = checkResult.getItems().iterator();
        Extension extension;
        String id;
        do {
            if (!iterator.hasNext()) {
                throw new IllegalArgumentException(ErrorTextDecoder.decode("",
                    (short) (BaseKey.value() ^ 0xffffa521)));
            }
            extension = iterator.next();
            id = extension.getFacetId();
        } while (!TextDecoder.decode("", (short) (Codes.nextInt() ^ 0x537a)).equals(id));
        return OperationFlags.parse(extension.getOptionalData().get());
    }

    /**
     * Despite its name, returns the component's device id. If the status is absent (orElse yields
     * null, which fails instanceof) or is not an SdkComponent, it throws IllegalStateException
     * with the found status appended.
     */
    private String getUsername(final CheckResult out) {
        ComponentStatus status = (ComponentStatus) out.findStatus().orElse(null);
        if (!(status instanceof SdkComponent)) {
            throw new IllegalStateException(DetailDecoder.decode("",
                (short) (Codes.nextInt() ^ 0x3684)) + out.findStatus());
        }
        return ((SdkComponent) status).getDeviceId();
    }

    /**
     * Returns the component's locale, not a facet id. It casts without the type check that
     * getUsername performs.
     */
    private static String getFacetId(final CheckResult out) {
        return ((SdkComponent) out.findStatus().get()).getLocale();
    }

    /**
     * Each call returns a new DefaultSigningOperationBuilder.
     */
    public static SigningOperationBuilder signingBuilder() {
        return new DefaultSigningOperationBuilder();
    }

    /**
     * The collaborators below come from the subclass; the operations call these getters at each
     * use rather than caching the results.
     */
    protected abstract RequestFactory2 getRequestFactory();

    protected abstract AuthenticatorRegistry2 getKeyRegistry();

    protected abstract StringFormatter getResponseBuilder();

    protected abstract CredentialStore getTransport();

    protected abstract FlagDecoder getCounterStore();

    protected abstract UafCommandProcessor getSessionManager();

    protected abstract MessageFormatter2 getFormatter();

    protected abstract Base64Coder getByteEncoder();

    /**
     * Returns the config of the attestation record built for a registered authenticator. For an
     * unregistered one it throws USER_NOT_ENROLLED.
     */
    @Override
    public ChainElement openSession(final CheckResult out, final String facetId, final String payload)
        throws AsmException {
        try {
            final AuthenticatorRegistry2 registry = getKeyRegistry();
            // Only registered authenticators take this path; the others fall through to the
            // not-enrolled branch below.
            if (registry.isRegistered(out.findCode().get())) {
                final String locale = getFacetId(out);
                final int index = registry.getIndex(out.findCode().get());
                // Builds the trace text by subtracting the key plus a running index from each
                // character's offset.
                short key = (short) (Codes.nextInt() ^ 0x7415);
                StringBuilder decoded = new StringBuilder();
                int __h = 0;

                CharStream __stream =
                    new CharStream("");
                while (__stream.hasNext()) {
                    int __raw = __stream.nextChar();
                    CharDecoder __dec = CharDecoder.forCode(__raw);
                    decoded.appendCodePoint(
                        __dec.mapValue(
                            __dec.valueOffset(__raw)
                            - (key + __h++)));
                }
                // The registry index is appended to the message so the trace shows which
                // authenticator slot was used.
                Logger.trace(TAG, decoded.toString() + index);
                // Asks the authenticator at that index whether it is enabled; the answer goes into
                // the client payload.
                final boolean enabled = registry.findAuthenticator(index, BiometricAuthenticator::isEnabled);
                // The payload passes through the counter store's decode before it is formatted.
                final String converted = getCounterStore().decode(payload);
                final String clientPayload =
                    getResponseBuilder().format(locale, enabled, getTransport().getToken(), converted, facetId);
                Logger.trace(TAG, FormatDecoder.decode("",
                    (short) (Codes.nextInt() ^ 0x693e), (short) (Codes.nextInt() ^ 0x1afe)), clientPayload);
                // sendRequest turns any UafException into an AsmException, so this line either
                // returns a config or throws AsmException.
                return sendRequest(out, clientPayload).getConfig();
            }
            // Each character here mixes a CipherTable entry, picked by index modulo the table
            // length, with the key and the index times the factor.
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff8bdb);
            short factor = (short) (RandomSource4.nextRandomInt() ^ 0xffff8c40);
            StringBuilder decoded = new StringBuilder();
            int __h = 0;

            CharStream __stream =
                new CharStream("");
            while (__stream.hasNext()) {
                int __raw = __stream.nextChar();
                CharDecoder __dec = CharDecoder.forCode(__raw);
                decoded.appendCodePoint(
                    __dec.mapValue(
                        (CipherTable.KEYS[__h % CipherTable.KEYS.length] ^ key + key + __h * factor)
                        + __dec.valueOffset(__raw)));
                __h++;
            }
            Logger.trace(TAG, decoded.toString());
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED,
                ErrorCode.DEFAULT_DETAILS);
        } catch (AsmStatusException e) {
            // An AsmStatusException raised anywhere in the try block is reported as
            // AUTHENTICATOR_DISCONNECTED, with the original kept as the cause.
            Logger.fatalWithThrowable(TAG, e, TextDecoder.decodeWithKeys("",
                (short) (Codes.nextInt() ^ 0x745b), (short) (Codes.nextInt() ^ 0x5c92)));
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED,
                ErrorCode.DEFAULT_DETAILS, e);
        }
    }

    /**
     * Asks the request factory to build the record. A UafException is logged as fatal and rethrown
     * as AsmException with status ERROR and detail AUTH_FAILURE.
     */
    private AttestationRecord sendRequest(final CheckResult out, final String clientPayload) throws AsmException {
        try {
            return getRequestFactory().createAuthRequest(out, clientPayload);
        } catch (final UafException e) {
            String encoded = "";
            short key = (short) (EntropySource.computeIntValue() ^ 0xffffc026);
            short shift = (short) (EntropySource.computeIntValue() ^ 0xffff98c8);
            StringBuilder decoded = new StringBuilder();
            int __h = 0;

            CharStream __stream =
                new CharStream(encoded);
            while (__stream.hasNext()) {
                int __raw = __stream.nextChar();
                CharDecoder __dec = CharDecoder.forCode(__raw);
                decoded.appendCodePoint(
                    __dec.mapValue(
                        __dec.valueOffset(__raw)
                        - (key + __h++)
                        + shift));
            }
            Logger.fatalWithThrowable(TAG, e, decoded.toString());
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.AUTH_FAILURE, e);
        }
    }

    /**
     * Maps each outcome to a status. A null callback gives ERROR. A non-OK callback status is
     * mapped through AsmStatusMapper. A response parse failure gives USER_CANCELLED or ERROR. A
     * storage failure returns its own status. Otherwise the session manager's result is returned,
     * or ERROR if processing throws.
     */
    @Override
    public AsmOperationBase openSessionWithCallback(final CheckResult checkResult, final String facetId,
                                                    final AuthResult2 callback) {

        // Assigned only just before the two ERROR returns.
        AsmStatusCode finalStatus;
        // A null callback is only traced; control then reaches the ERROR return at the end.
        if (callback == null) {
            short key = (short) (RandomSource3.nextInt3() ^ 0x4f14);
            StringBuilder decoded = new StringBuilder();
            int __f = 0;

            CharStream __stream =
                new CharStream("");
            while (__stream.hasNext()) {
                int __raw = __stream.nextChar();
                CharDecoder __dec = CharDecoder.forCode(__raw);
                decoded.appendCodePoint(
                    __dec.mapValue(
                        __dec.valueOffset(__raw)
                        - (CipherTable.KEYS[__f % CipherTable.KEYS.length] ^ key + __f)));
                __f++;
            }
            Logger.trace(TAG, decoded.toString());
        } else {
            // Any status other than OK stops here, before the response is parsed.
            if (callback.getStatusCode() != AuthenticatorStatusCode.UAF_CMD_STATUS_OK) {
                short key = (short) (SeedState.getKey() ^ 0x2ab6);
                StringBuilder decoded = new StringBuilder();
                int __h = 0;

                CharStream __stream =
                    new CharStream("");
                while (__stream.hasNext()) {
                    int __raw = __stream.nextChar();
                    CharDecoder __dec = CharDecoder.forCode(__raw);
                    decoded.appendCodePoint(
                        __dec.mapValue(
                            __dec.valueOffset(__raw)
                            - (key ^ __h++)));
                }
                Logger.trace(TAG, decoded.toString() + callback);
                return resolveStatus(AsmStatusMapper.mapStatus(callback.getStatusCode()).toAsmStatusCode());
            }
            AuthenticatorResponse authenticatorResponse;
            try {
                authenticatorResponse = AuthenticatorResponse.fromResponse(callback);
            } catch (UafException e) {
                // Cancellation is logged at debug level and reported as USER_CANCELLED; every
                // other parse error is logged as fatal and gives ERROR.
                if (ErrorCode.CANCELLED.equals(e.getError())) {
                    short key = (short) (SeedState.getKey() ^ 0x5248);
                    short shift = (short) (SeedState.getKey() ^ 0x79be);
                    StringBuilder decoded = new StringBuilder();
                    int __h0 = 0;

                    CharStream __stream0 =
                        new CharStream("");
                    while (__stream0.hasNext()) {
                        int __raw0 = __stream0.nextChar();
                        CharDecoder __dec0 = CharDecoder.forCode(__raw0);
                        decoded.appendCodePoint(
                            __dec0.mapValue(
                                __dec0.valueOffset(__raw0)
                                - (key + __h0++)
                                - shift));
                    }
                    Logger.debugWithThrowable(TAG, e, decoded.toString());
                    return resolveStatus(AsmStatusCode.UAF_ASM_STATUS_USER_CANCELLED);
                } else {
                    Logger.fatalWithThrowable(TAG, e, ErrorCode.AUTH_FAILURE.describe());
                }
                finalStatus = AsmStatusCode.UAF_ASM_STATUS_ERROR;
                return resolveStatus(finalStatus);
            }

            // Uses the same table-and-key scheme as above, but steps only by the index, with no
            // factor.
            short key = (short) (RandomSource4.nextRandomInt() ^ 0xffff8c62);
            StringBuilder decoded = new StringBuilder();
            int __hC = 0;

            CharStream __stream =
                new CharStream("");
            while (__stream.hasNext()) {
                int __raw = __stream.nextChar();
                CharDecoder __dec = CharDecoder.forCode(__raw);
                decoded.appendCodePoint(
                    __dec.mapValue(
                        (CipherTable.KEYS[__hC % CipherTable.KEYS.length] ^ key + key + __hC)
                        + __dec.valueOffset(__raw)));
                __hC++;
            }
            Logger.trace(TAG, decoded.toString());
            // Uses the primary credential's key handle, or an empty array when no credential is
            // present, so the encoder always receives bytes.
            final byte[] credentialBytes = authenticatorResponse.findCredential().isPresent()
                ? authenticatorResponse.findCredential().get().getPrimary().getKeyHandle()
                : new byte[0];
            final Base64Coder encoder = getByteEncoder();
            final OperationFlags flags = operationFlags(checkResult);
            // The fields are filled crosswise: username takes the device id, header takes the
            // locale, publicKey takes the encoded signature bytes (empty if absent), and signature
            // takes the encoded key handle. The timestamp is the current epoch milliseconds as a
            // decimal string; for example, a millisecond value of 5000 is stored as "5000". The
            // record starts unverified.
            final AccountRecord2 record = AccountRecord2.defaultConfig()
                .username(getUsername(checkResult))
                .counter(checkResult.findCode().get())
                .appId(facetId)
                .header(getFacetId(checkResult))
                .publicKey(encoder.encode(authenticatorResponse.findSignature().orElse(new byte[0])))
                .signature(encoder.encode(credentialBytes))
                .mode(flags.getMode())
                .timestamp(Long.toString(new Date().getTime()))
                .verified(false)
                .flag16(flags.hasFlag16())
                .flag32(flags.hasFlag32())
                .flag128(flags.hasFlag128())
                .uri(URI.create(flags.getSeparator()))
                .build();
            // The record must be stored before processing. If storage fails, its own status code
            // is returned and the session manager is never called.
            try {
                getTransport().addEntry(record);
            } catch (AsmStatusException ee) {
                Logger.fatalWithThrowable(TAG, ee, ee.getDetails().describe());
                return resolveStatus(ee.getStatusCode());
            }
            Logger.trace(TAG, MessageDecoder.decode("", (short) (ConstantProvider.getInt() ^ 0x74d)));
            // Passes the authenticator configuration for the same code that was used as the
            // counter. Any exception is logged with NETWORK detail and leads to the ERROR return
            // below.
            try {
                return getSessionManager().process(authenticatorResponse,
                    getKeyRegistry().getAuthenticatorConfig(checkResult.findCode().get()));
            } catch (Exception ex) {
                Logger.fatalWithThrowable(TAG, ex, ErrorCode.NETWORK.describe());
            }
        }
        // Reached after a null callback or a failed processing step.
        finalStatus = AsmStatusCode.UAF_ASM_STATUS_ERROR;
        return resolveStatus(finalStatus);
    }

    /**
     * Exposes the subclass's formatter as an untyped handler.
     */
    public Object getHandler() {
        return getFormatter();
    }
}
