/*
 * Runs one authenticator signing operation for a decoded request and turns its outcomes into
 * results that carry a status code. startOperation decodes the request and hands it to
 * executeOperation, which checks enrollment and payload validity, derives a digest of the payload
 * tag to find the stored key, optionally checks the additional data against a salt digest, runs
 * the biometric authenticator and then has the signature service sign the payload. The helper
 * checks report failure by throwing AuthenticatorException with a status code, which
 * executeOperation turns into a result; other exception types are sorted by walking their cause
 * chain. Log text is built at run time by shifting code points with per-call keys, and the shared
 * tag is set once during class initialization.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthenticationHandler {
    /**
     * Serves two roles: it looks up a key by the Base64 form of the tag digest (containsKey), and
     * it produces the Signature for that same Base64 alias.
     */
    private final DeviceKeyManager signatureProvider;
    private final Base64Coder encoder;
    private final CryptoHelper cryptoHelper;
    private final FailureHandler errorReporter;
    private final SignatureService signatureService;
    private final TaskDispatcher taskDispatcher;
    @Inject
    public AuthenticationHandler(DeviceKeyManager signatureProvider,
                                 Base64Coder encoder,
                                 CryptoHelper cryptoHelper,
                                 FailureHandler errorReporter,
                                 SignatureService signatureService,
                                 TaskDispatcher taskDispatcher) {
        this.signatureProvider = signatureProvider;
        this.encoder = encoder;
        this.cryptoHelper = cryptoHelper;
        this.errorReporter = errorReporter;
        this.signatureService = signatureService;
        this.taskDispatcher = taskDispatcher;
    }
    /**
     * The task is scheduled before decoding, so it is queued even when decoding fails. Only
     * UafException is caught here; it goes to errorReporter together with an ErrorTransformer that
     * holds this handler.
     */
    public AuthResult2 startOperation(String opType, BiometricAuthenticator authenticator, ChainElement request, UserVerifiers verifier, ClientConfig2 config) {
        taskDispatcher.scheduleTask(AltMethodInvoker.class);
        try {
            AbstractPayload payload = AbstractPayload.decode(request);
            AuthResult3 result = executeOperation(opType, config, authenticator, payload, verifier);
            // The signed result supplies both the response and the chain element that are returned
            // as a pair.
            ChainElement response = result.getConfig();
            return AuthResult2.ofOperation(result.getResponse(), response);
        } catch (UafException e) {
            return errorReporter.mapFailure(e, ClassNameResolver.decodeString("",(short) (PcgRandom.getInt() ^ 0x29fa)), new ErrorTransformer(this));
        }
    }

    /**
     * The operation type arrives as sessionId. It is used for the enrollment check and as the
     * message passed to the authenticator. Helper failures are caught below and returned as status
     * results, so callers get an AuthResult3 and not an AuthenticatorException.
     */
    private AuthResult3 executeOperation(String sessionId, ClientConfig2 clientConfig, BiometricAuthenticator authenticator, AbstractPayload payload, UserVerifiers verifiers) {
        // The trace text is built from a literal by subtracting key plus index from each code
        // point's offset within its symbol kind.
        short startKey = (short) (MersenneTwister.nextInt() ^ 0xffffe1d1);
        int[] startChars = new int[33];
        CodePointReader startReader = new CodePointReader("");
        int startLength = 0;
        while (startReader.hasNext()) {
            int codePoint = startReader.nextCodePoint();
            SymbolKind kind = SymbolKind.forCode(codePoint);
            startChars[startLength] = kind.mapValue(kind.valueOffset(codePoint) - (startKey + startLength));
            startLength++;
        }
        DebugLog.trace(logTag, new String(startChars, 0, startLength), new Object[0]);
        try {
            // The order matters: enrollment, then request validity, then key presence, so each
            // failure yields its own status code before any signing work starts.
            checkUserEnrolled(authenticator, sessionId, clientConfig.isLocked());
            verifyRequest(payload);
            // The returned bytes are the digest of the tag; extractPayload has already confirmed
            // that a key exists for their Base64 form.
            byte[] payloadData = extractPayload(payload);
            String payloadEncodedBase64 = encoder.encode(payloadData);
            RequestOptions options = clientConfig.getChangeType();
            Signature clientSignature = clientConfig.isEnabled() ? this.signatureProvider.getSignature(payloadEncodedBase64, options) : null;
            // An empty additional-data array counts as absent, so only non-empty data triggers the
            // salt check.
            boolean isDualOp = payload.getAad().isPresent() && payload.getAad().get().length != 0;
            if (isDualOp) {
                validateResponse(payload);
            }

            AuthResult authResult = performAuthentication(authenticator, payload, sessionId, clientConfig, verifiers, clientSignature);
            // Any non-OK status ends the operation without signing; toAuthResult may rewrite
            // ERR_UNKNOWN first.
            if (AuthenticatorStatusCode.UAF_CMD_STATUS_OK != authResult.getStatusCode()) {
                return toAuthResult(authResult);
            }

            // Example: enabled=true, so the signature is whatever the authenticator returned, or
            // null; enabled=false, so a new signature is taken from the provider for the same
            // alias and options.
            Signature signature = clientConfig.isEnabled() ? authResult.getSignature().orElse(null) : this.signatureProvider.getSignature(payloadEncodedBase64, options);
            SignedPayload signedPayload = this.signatureService.signOperation(authenticator, payload, isDualOp, signature, payloadData, options);
            return AuthResult3.factory().withPolicy(AuthStatusResult.getOkResult()).withOption(signedPayload).build();
        } catch (AuthenticatorException e) {
            short key = (short) (SeedProvider.nextInt() ^ 0x3f7f);
            int[] chars = new int[53];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                chars[length] = kind.mapValue(kind.valueOffset(codePoint)
                        - (XorTable.KEYS[length % XorTable.KEYS.length] ^ key + length));
                length++;
            }
            DebugLog.fatalWithThrowable(logTag, e, new String(chars, 0, length));
            return AuthResult3.fromStatus(e.getCode());
        } catch (UafException | SdkException4 | ProtocolException e) {
            if (isUnrecoverableKey(e)) {
                short key = (short) (PcgRandom.getInt() ^ 0x6837);
                short step = (short) (PcgRandom.getInt() ^ 0x481);
                int[] chars = new int[27];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    chars[length] = kind.mapValue((length * step ^ key) + kind.valueOffset(codePoint));
                    length++;
                }
                DebugLog.fatalWithThrowable(logTag, e, new String(chars, 0, length));
                return AuthResult3.fromStatus(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
            } else if (isSignatureException(e)) {
                DebugLog.fatalWithThrowable(logTag, e, CredentialCache.decodeString("",(short) (PcgRandom.getInt() ^ 0x6d26),(short) (PcgRandom.getInt() ^ 0x2ae7)));
                return AuthResult3.fromStatus(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
            } else {
                short key = (short) (EntropySource.computeIntValue() ^ 0xffffa16a);
                short offset = (short) (EntropySource.computeIntValue() ^ 0xffffc562);
                int[] chars = new int[44];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    chars[length] = kind.mapValue(key + length + kind.valueOffset(codePoint) - offset);
                    length++;
                }
                DebugLog.fatalWithThrowable(logTag, e, new String(chars, 0, length));
                return AuthResult3.fromStatus(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN);
            }
        }
    }

    /**
     * The walk starts with e itself and follows getCause until null, so a top-level
     * UnrecoverableKeyException also matches.
     */
    private boolean isUnrecoverableKey(Throwable e) {
        for (Throwable cause = e; cause != null; cause = cause.getCause()) {
            if (KeyInvalidationChecks.isKeyPermanentlyInvalidated(cause) || cause instanceof UnrecoverableKeyException) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike isUnrecoverableKey, this starts at e's cause and skips e itself. A cause matches only
     * if it is a SignatureException whose toString contains the decoded marker text.
     */
    private boolean isSignatureException(Throwable e) {
        Throwable cause = e;
        while ((cause = cause.getCause()) != null) {
            if (cause instanceof SignatureException && cause.toString().contains(HostFileReader.decodeString("",(short) (9656 ^ RandomSource2.nextInt())))) {
                return true;
            }
        }
        return false;
    }

    /**
     * isLocked is forwarded so that the enrollment check can take the locked flag into account.
     */
    private void checkUserEnrolled(BiometricAuthenticator authenticator, String sessionId, boolean isLocked) throws AuthenticatorException {
        if (!EnrollmentChecker.isEnrolledWith(authenticator.userEnrollment(), sessionId, isLocked)) {
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_USER_NOT_ENROLLED);
        }
    }

    /**
     * An invalid payload is rejected with PARAMS_INVALID before any key lookup or digest work.
     */
    private void verifyRequest(AbstractPayload payload) throws AuthenticatorException {
        if (!payload.isValid()) {
            short key = (short) (RandomSource.nextInt() ^ 0x4ef6);
            int[] chars = new int[19];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                chars[length] = kind.mapValue(kind.valueOffset(codePoint) - (key ^ length));
                length++;
            }
            DebugLog.trace(logTag, new String(chars, 0, length), new Object[0]);
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_PARAMS_INVALID);
        }
    }

    /**
     * Returns the digest of the tag. A missing tag gives PARAMS_INVALID. A missing key, or a
     * ProtocolException during the lookup, gives KEY_DISAPPEARED_PERMANENTLY.
     */
    private byte[] extractPayload(AbstractPayload payload) throws AuthenticatorException {
        if (!payload.getTag().isPresent()) {
            DebugLog.trace(logTag, MessageDecoder.decode("",(short) (RandomSource4.nextRandomInt() ^ 0xffffa42c),(short) (RandomSource4.nextRandomInt() ^ 0xffffc7a7)));
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_PARAMS_INVALID);
        }

        byte[] payloadData = this.cryptoHelper.digest(payload.getTag().get());
        try {
            // The Base64 string of the digest is the alias under which the signature provider
            // stores the key; executeOperation encodes the same bytes again for signing.
            String payloadDataB64 = this.encoder.encode(payloadData);
            if (!this.signatureProvider.containsKey(payloadDataB64)) {
                short key = (short) (RandomSource.nextInt() ^ 0x6ba9);
                int[] chars = new int[25];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    int offset = kind.valueOffset(codePoint);
                    chars[length] = kind.mapValue((XorTable.KEYS[length % XorTable.KEYS.length] ^ key + key + length) + offset);
                    length++;
                }
                DebugLog.v(logTag, new String(chars, 0, length));
                throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
            }
        } catch (ProtocolException e) {
            DebugLog.fatalWithThrowable(logTag, e, LabelDecoder.decode("",(short) (RandomSource.nextInt() ^ 0x7066)));
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
        }
        return payloadData;
    }

    /**
     * Called only when the additional data is present and non-empty, which makes the get() below
     * safe. The salt must be present, non-empty and equal to the digest of that data. Example: aad
     * digest D and salt D passes; a mismatched or empty salt gives
     * CANNOT_RENDER_TRANSACTION_CONTENT.
     */
    private void validateResponse(AbstractPayload payload) throws AuthenticatorException {
        if (payload.getSalt().isPresent() && payload.getSalt().get().length != 0) {
            if (!Arrays.equals(this.cryptoHelper.digest(payload.getAad().get()), payload.getSalt().get())) {
                DebugLog.trace(logTag, TextDecoder.decode("",(short) (MersenneTwister.nextInt() ^ 0xffffdd85),(short) (MersenneTwister.nextInt() ^ 0xffffdc05)));
                throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT);
            }
        } else {
            // This trace text subtracts (index times step) XOR key from each code point offset,
            // with key and step drawn fresh on each call.
            short key = (short) (MersenneTwister.nextInt() ^ 0xfffff72f);
            short step = (short) (MersenneTwister.nextInt() ^ 0xffff89af);
            int[] chars = new int[32];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                chars[length] = kind.mapValue(kind.valueOffset(codePoint) - (length * step ^ key));
                length++;
            }
            DebugLog.trace(logTag, new String(chars, 0, length));
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT);
        }
    }

    /**
     * The authenticator receives the locked flag as "verified", the active flag as "enabled", and
     * the signature, which may be null. Absent additional data is passed as null.
     */
    private AuthResult performAuthentication(BiometricAuthenticator authenticator, AbstractPayload payload,
                                             String message, ClientConfig2 clientConfig, UserVerifiers verifiers, Signature signature) throws AuthenticatorException {
        try {
            SignatureProvider signatureParams = SignatureProvider.getDefault()
                    .withVerified(clientConfig.isLocked())
                    .withEnabled(clientConfig.isActive())
                    .withSignature(signature)
                    .build();
            return authenticator.authenticate(message, payload.getAad().orElse(null), verifiers, signatureParams);
        } catch (ProtocolException e) {
            short key = (short) (RandomSource2.nextInt() ^ 0x25e4);
            short offset = (short) (RandomSource2.nextInt() ^ 0x236a);
            int[] chars = new int[97];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                SymbolKind kind = SymbolKind.forCode(codePoint);
                chars[length] = kind.mapValue(key + length + kind.valueOffset(codePoint) + offset);
                length++;
            }
            DebugLog.fatalWithThrowable(logTag, e, new String(chars, 0, length));
            throw new AuthenticatorException(AuthenticatorStatusCode.UAF_CMD_STATUS_KEY_DISAPPEARED_PERMANENTLY);
        }
    }

    /**
     * A package-visible entry that maps any exception to an error response after scheduling
     * FailureEvent. An AuthenticatorException keeps its own code; anything else becomes
     * ERR_UNKNOWN, and both paths attach the chain element of the matching status result.
     */
    AuthResult2 toErrorResponse(Exception e) {
        taskDispatcher.scheduleTask(FailureEvent.class);
        if (e instanceof AuthenticatorException) {
            AuthenticatorException authenticatorException = (AuthenticatorException) e;
            AuthenticatorStatusCode statusCode = authenticatorException.getCode();
            AuthResult3 operationResult = AuthResult3.fromStatus(statusCode);
            return AuthResult2.ofStatus(statusCode, operationResult.getConfig());
        }
        return AuthResult2.ofStatus(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN, AuthResult3.fromStatus(AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN).getConfig());
    }

    /**
     * Only ERR_UNKNOWN is rewritten to ACCESS_DENIED. The key handle is kept when present;
     * otherwise a bare status result is returned. Example: ERR_UNKNOWN with handle H gives
     * ACCESS_DENIED with H, while USER_NOT_ENROLLED passes through unchanged.
     */
    private static AuthResult3 toAuthResult(AuthResult status) {
        if (status.getStatusCode() == AuthenticatorStatusCode.UAF_CMD_STATUS_ERR_UNKNOWN) {
            if (!status.getKeyHandle().isPresent()) {
                return AuthResult3.fromStatus(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED);
            }
            status = AuthStatusResult.ofError(AuthenticatorStatusCode.UAF_CMD_STATUS_ACCESS_DENIED, status.getKeyHandle().get());
        }
        return AuthResult3.of(status);
    }

    /**
     * Shared by every log call in the class. The static block below runs after this initializer
     * because of textual order, and that is why it can overwrite the empty value.
     */
    private static String logTag = "";

    // Decodes the log tag at class initialization
    static {
        // Each code point offset is increased by key XOR index. The key comes from MersenneTwister
        // when the class is initialized.
        short key = (short) (MersenneTwister.nextInt() ^ 0xffffec95);
        int[] chars = new int[20];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            SymbolKind kind = SymbolKind.forCode(codePoint);
            chars[length] = kind.mapValue((key ^ length) + kind.valueOffset(codePoint));
            length++;
        }
        logTag = new String(chars, 0, length);
    }

}
