/*
 * Runs the authentication steps of an ASM operation. openSession checks that a credential is
 * stored and the authenticator type is registered, then decodes the feature flags and builds an
 * auth-info string. It checks that the username, display name and content type agree before asking
 * the signed-request client for the request element. openSessionWithCallback parses the server's
 * authorization result and hands it to the operation runner. Subclasses supply every collaborator
 * through the abstract getters, and each log call uses the static tag. Most failures are logged
 * and surface as AsmException with a UAF ASM status code; the callback path instead returns an
 * error status.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;

public abstract class AuthOperationBase extends AsmStatusResolver {

    /**
     * Shared by every DebugLog call in this class; it is assigned once, when the class
     * initializes.
     */
    private static String logTag;

    static {
        // Log messages are decoded character by character at run time.
        short tagKey = (short) (KeySeed.value() ^ 0xffffd349);
        int[] tagCodes = new int[28];
        CharIterator tagChars = new CharIterator("");
        int tagLength = 0;
        while (tagChars.hasNext()) {
            int ch = tagChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            tagCodes[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch));
            tagLength++;
        }
        // Only the first tagLength entries of the buffer become the tag.
        logTag = new String(tagCodes, 0, tagLength);
    }

    protected AuthOperationBase() {}

    /**
     * Wraps the client call so that callers only deal with AsmException. A UafException is logged
     * with its throwable and rethrown as UAF_ASM_STATUS_ERROR with ErrorCode.FALLBACK, keeping the
     * original as the cause.
     */
    private ElementProvider buildRequest(CheckResult checkResult, String authenticatorId, String challenge) throws AsmException {
        try {
            return this.getAuthCloudClient().createSignedRequest(checkResult, authenticatorId, challenge);
        } catch (final UafException exception) {
            short messageKey = (short) (OffsetSeed.value() ^ 0xfffff434);
            int[] messageCodes = new int[14];
            CharIterator messageChars = new CharIterator("");
            int messageLength = 0;
            while (messageChars.hasNext()) {
                int ch = messageChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageCodes[messageLength] = codec.fromCode(messageKey + messageKey + messageKey + messageLength + codec.toCode(ch));
                messageLength++;
            }
            DebugLog.fatalWithThrowable(logTag, exception, new String(messageCodes, 0, messageLength));
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.FALLBACK, exception);
        }
    }

    /**
     * Looks up the stored ClientConfig2 by all three keys. openSession passes its serverUrl
     * parameter as username and originJson as authenticatorId. When there is no entry, the
     * authenticator value is traced and USER_NOT_ENROLLED is thrown, which callers can tell apart
     * from the disconnected status that checkSessionId raises.
     */
    private ClientConfig2 fetchCredential(String username, int authenticatorValue, String authenticatorId) throws AsmException {
        final Optional<ClientConfig2> optionalEntry = this.getCredentialRepository().findEntry(username, authenticatorValue, authenticatorId);
        if (optionalEntry.isPresent()) {
            return optionalEntry.get();
        }
        short firstKey = (short) (StepSeed.value() ^ 0xffffb349);
        short secondKey = (short) (StepSeed.value() ^ 0xffffbb9f);
        int[] messageCodes = new int[49];
        CharIterator messageChars = new CharIterator("");
        int messageLength = 0;
        while (messageChars.hasNext()) {
            int ch = messageChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            messageCodes[messageLength] = codec.fromCode(firstKey + messageLength + codec.toCode(ch) - secondKey);
            messageLength++;
        }
        DebugLog.trace(logTag, new String(messageCodes, 0, messageLength) + authenticatorValue);
        throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_USER_NOT_ENROLLED, ErrorCode.DEFAULT);
    }

    /**
     * Each call returns a new DefaultAuthenticationHandler; no instance is shared.
     */
    public static AuthenticationHandler newHandler() {
        return new DefaultAuthenticationHandler();
    }

    /**
     * Turns the integer feature key into a FeatureSupport. openSession and checkAuthorization
     * treat a null result as "no feature flags known".
     */
    protected abstract FlagDecoder getAuthenticatorStore();

    @Override
    public ChainElement openSession(final CheckResult checkResult, final String serverUrl, final String originJson) throws AsmException {
        short startKey = (short) (CipherSeed.value() ^ 0x7e88);
        int[] startCodes = new int[30];
        CharIterator startChars = new CharIterator("");
        int startLength = 0;
        while (startChars.hasNext()) {
            int ch = startChars.next();
            CharCodec codec = CharCodec.forChar(ch);
            startCodes[startLength] = codec.fromCode(codec.toCode(ch) - (startKey ^ startLength));
            startLength++;
        }
        DebugLog.trace(logTag, new String(startCodes, 0, startLength), new Object[0]);
        try {
            // The authenticator value read here is reused by the credential lookup, the
            // registration check and the content-type check; the feature-key lookup below reads
            // findCode() again.
            int authenticatorValue = checkResult.findCode().get();
            ClientConfig2 clientConfig = fetchCredential(serverUrl, authenticatorValue, originJson);
            checkSessionId(authenticatorValue);
            AuthResponseBase cloudResponse = checkResult.findResponse().get();
            String title = cloudResponse.getTitle();
            // The session repository maps the authenticator code to an integer key, and the
            // authenticator store then decodes that key into flags.
            int featureKey = getSessionRepository().getFeatureKey(checkResult.findCode().get());
            DebugLog.trace(logTag, CharShiftDecoder.decode("", (short) (MaskSeed.value() ^ 0x5eea)) + featureKey);
            FeatureSupport featureSupport = getAuthenticatorStore().decodeFlags(featureKey);

            // False both when decoding gave null and when feature one is off; the same value is
            // passed to the signing service.
            boolean isSafetyNetRequired = featureSupport != null && featureSupport.isFeatureOne();

            // The credential is serialized first because the signing service takes it as a string,
            // together with the response title, the flag, the stored token and serverUrl.
            String serializedConfig = getTokenSerializer().formatField(clientConfig);
            String authInfo = getSigningService().format(title, isSafetyNetRequired, getCredentialRepository().getToken(), serializedConfig, serverUrl);

            short authInfoKey = (short) (CipherSeed.value() ^ 0x135b);
            int[] authInfoCodes = new int[23];
            CharIterator authInfoChars = new CharIterator("");
            int authInfoLength = 0;
            while (authInfoChars.hasNext()) {
                int ch = authInfoChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                authInfoCodes[authInfoLength] = codec.fromCode(codec.toCode(ch) - (authInfoKey + authInfoKey + authInfoKey + authInfoLength));
                authInfoLength++;
            }
            DebugLog.trace(logTag, new String(authInfoCodes, 0, authInfoLength) + authInfo);

            // Only the first name is used. An empty list gives null, which checkAuthorization
            // treats the same as an empty string.
            final String username = !cloudResponse.getNames().isEmpty() ? cloudResponse.getNames().get(0) : null;

            short usernameFirstKey = (short) (KeySeed.value() ^ 0xffff800c);
            short usernameSecondKey = (short) (KeySeed.value() ^ 0xffffb3cd);
            int[] usernameCodes = new int[8];
            CharIterator usernameChars = new CharIterator("");
            int usernameLength = 0;
            while (usernameChars.hasNext()) {
                int ch = usernameChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                usernameCodes[usernameLength] = codec.fromCode(codec.toCode(ch) - (usernameFirstKey + usernameLength) - usernameSecondKey);
                usernameLength++;
            }
            DebugLog.trace(logTag, new String(usernameCodes, 0, usernameLength) + username);

            String displayName = clientConfig.getDisplayName();
            DebugLog.trace(logTag, CharXorDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffe1d9)) + displayName);
            // The authorization check runs before the content-type check, so when both would fail
            // the caller sees UAF_ASM_STATUS_ERROR and not CANNOT_RENDER_TRANSACTION_CONTENT.
            checkAuthorization(displayName, username, featureSupport);
            checkAuthenticatorContext(cloudResponse, authenticatorValue);

            short doneFirstKey = (short) (MaskSeed.value() ^ 0x34ef);
            short doneSecondKey = (short) (MaskSeed.value() ^ 0xdf8);
            int[] doneCodes = new int[21];
            CharIterator doneChars = new CharIterator("");
            int doneLength = 0;
            while (doneChars.hasNext()) {
                int ch = doneChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                doneCodes[doneLength] = codec.fromCode(codec.toCode(ch)
                        - (KeyTable.values[doneLength % KeyTable.values.length] ^ doneLength * doneSecondKey + doneFirstKey));
                doneLength++;
            }
            DebugLog.trace(logTag, new String(doneCodes, 0, doneLength));

            // The auth-info string is passed as buildRequest's authenticatorId argument and the
            // display name as its challenge. getConfig extracts the ChainElement returned to the
            // caller.
            return buildRequest(checkResult, authInfo, displayName).getConfig();
        } catch (final ProcessingException exception) {
            short errorFirstKey = (short) (SaltSeed.value() ^ 0x50f7);
            short errorSecondKey = (short) (SaltSeed.value() ^ 0x1ad0);
            int[] errorCodes = new int[27];
            CharIterator errorChars = new CharIterator("");
            int errorLength = 0;
            while (errorChars.hasNext()) {
                int ch = errorChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                errorCodes[errorLength] = codec.fromCode(codec.toCode(ch) - (errorLength * errorSecondKey ^ errorFirstKey));
                errorLength++;
            }
            DebugLog.fatalWithThrowable(logTag, exception, new String(errorCodes, 0, errorLength));
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, ErrorCode.DEFAULT, exception);
        }
    }

    /**
     * Creates the signed request in buildRequest.
     */
    protected abstract SignedRequestFactory getAuthCloudClient();

    /**
     * Answers registration, feature-key, flag and content-type queries, all keyed by the
     * authenticator value.
     */
    protected abstract AuthenticatorRegistry2 getSessionRepository();

    /**
     * Performs the final authentication in openSessionWithCallback; getOperationRunner exposes it
     * publicly.
     */
    protected abstract AuthOperationRunner getAuthOperationRunner();

    @Override
    public AsmOperationBase openSessionWithCallback(final CheckResult checkResult,
                                                    final String authenticatorId,
                                                    final AuthResult2 authResult)
    {
        DebugLog.trace(logTag, CharMaskDecoder.decodeTwoKeys("", (short) (SaltSeed.value() ^ 0x22e6), (short) (SaltSeed.value() ^ 0x1d86)), new Object[0]);

        if (authResult != null && authResult.getChallenge().getPayload().length != 0) {
            short presentKey = (short) (OffsetSeed.value() ^ 0xffffba40);
            int[] presentCodes = new int[22];
            CharIterator presentChars = new CharIterator("");
            int presentLength = 0;
            while (presentChars.hasNext()) {
                int ch = presentChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                presentCodes[presentLength] = codec.fromCode(presentKey + presentKey + presentLength + codec.toCode(ch));
                presentLength++;
            }
            DebugLog.trace(logTag, new String(presentCodes, 0, presentLength));
            try {
                // A UafException from parsing skips the runner call and is logged with the
                // FALLBACK details.
                final AuthResult3 authorizedResponse = AuthResult3.fromResponse(authResult);

                short parsedFirstKey = (short) (ShiftSeed.value() ^ 0x3712);
                short parsedSecondKey = (short) (ShiftSeed.value() ^ 0x5ba9);
                int[] parsedCodes = new int[35];
                CharIterator parsedChars = new CharIterator("");
                int parsedLength = 0;
                while (parsedChars.hasNext()) {
                    int ch = parsedChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    parsedCodes[parsedLength] = codec.fromCode(codec.toCode(ch) - (parsedFirstKey + parsedLength) + parsedSecondKey);
                    parsedLength++;
                }
                DebugLog.trace(logTag, new String(parsedCodes, 0, parsedLength));
                try {
                    // The flags handed to the runner come from the session repository, not from
                    // the authenticator store used in openSession. Any exception the runner throws
                    // is logged with the PRIMARY details and then falls through to the error
                    // status below.
                    return getAuthOperationRunner().authenticate(authorizedResponse, getSessionRepository().decodeFlags(checkResult.findCode().get()));
                } catch (Exception e) {
                    DebugLog.fatalWithThrowable(logTag, e, ErrorCode.PRIMARY.details());
                }
            } catch (UafException e) {
                DebugLog.fatalWithThrowable(logTag, e, ErrorCode.FALLBACK.details());
            }
        } else
        {
            short emptyKey = (short) (KeySeed.value() ^ 0xffff98c1);
            int[] emptyCodes = new int[18];
            CharIterator emptyChars = new CharIterator("");
            int emptyLength = 0;
            while (emptyChars.hasNext()) {
                int ch = emptyChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                emptyCodes[emptyLength] = codec.fromCode(emptyKey + emptyLength + codec.toCode(ch));
                emptyLength++;
            }
            DebugLog.trace(logTag, new String(emptyCodes, 0, emptyLength));
        }

        // Reached by every path that did not return from the runner, so the caller always gets a
        // status object rather than an exception.
        return resolveStatus(AsmStatusCode.UAF_ASM_STATUS_ERROR);
    }

    /**
     * Serializes the stored credential into the string the signing service takes.
     */
    protected abstract MessageFormatter2 getTokenSerializer();

    /**
     * Combines title, flag, token, serialized credential and server URL into the auth-info string.
     */
    protected abstract StringFormatter getSigningService();

    /**
     * Supplies both the credential lookup and the token passed to the signing service.
     */
    protected abstract CredentialStore getCredentialRepository();

    /**
     * Fails when the session repository has no record of this authenticator type. The status is
     * AUTHENTICATOR_DISCONNECTED with ErrorCode.DEFAULT, the same status openSession uses for a
     * ProcessingException.
     */
    private void checkSessionId(final int authenticatorValue) throws AsmException {
        if (!getSessionRepository().hasAuthenticatorType(authenticatorValue)) {
            short messageKey = (short) (MaskSeed.value() ^ 0xa38);
            int[] messageCodes = new int[29];
            CharIterator messageChars = new CharIterator("");
            int messageLength = 0;
            while (messageChars.hasNext()) {
                int ch = messageChars.next();
                CharCodec codec = CharCodec.forChar(ch);
                messageCodes[messageLength] = codec.fromCode((messageKey ^ messageLength) + codec.toCode(ch));
                messageLength++;
            }
            DebugLog.trace(logTag, new String(messageCodes, 0, messageLength), new Object[0]);
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_AUTHENTICATOR_DISCONNECTED, ErrorCode.DEFAULT);
        }
    }

    // Rejects a response whose first content entry does not match the content type registered for the authenticator.
    private void checkAuthenticatorContext(final AuthResponseBase cloudResponse, final int authenticatorValue) throws AsmException {
        // An empty entry list leaves this null, which skips the check entirely.
        final DisplayCharacteristics contentEntry;
        if (cloudResponse.getEntries().isEmpty()) {
            contentEntry = null;
        } else {
            contentEntry = cloudResponse.getEntries().get(0);
        }
        // With orElse(null), an authenticator that has no registered content type rejects any
        // entry, because under the equals contract a comparison with null is false.
        if (contentEntry != null && !contentEntry.headerInfo().equals(getSessionRepository().findContentType(authenticatorValue).orElse(null))) {
            DebugLog.trace(logTag, CharOffsetDecoder.decode("", (short) (ShiftSeed.value() ^ 0x72a0)) + contentEntry);
            throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT, ErrorCode.DEFAULT);
        }
    }

    /**
     * Throws only in one case: the username is non-empty, the flags are known and feature one is
     * off, and the display name is null. Example: username "u", feature one false and displayName
     * null gives UAF_ASM_STATUS_ERROR. The same inputs with a null FeatureSupport or an empty
     * username return normally.
     */
    private void checkAuthorization(final String displayName, final String username, final FeatureSupport featureSupport) throws AsmException {
        if (!StringUtils.isNullOrEmpty(username)) {
            DebugLog.trace(logTag, CharMaskDecoder.decode("", (short) (ShiftSeed.value() ^ 0x9af)));
            if (featureSupport != null && !featureSupport.isFeatureOne()) {
                DebugLog.trace(logTag, CharPairDecoder.decode("", (short) (MaskSeed.value() ^ 0x4ad0), (short) (MaskSeed.value() ^ 0x1f22)));
                if (displayName != null) {
                    return;
                }
                short firstKey = (short) (CipherSeed.value() ^ 0x857);
                short secondKey = (short) (CipherSeed.value() ^ 0x4e91);
                int[] messageCodes = new int[18];
                CharIterator messageChars = new CharIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int ch = messageChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    messageCodes[messageLength] = codec.fromCode((KeyTable.values[messageLength % KeyTable.values.length]
                            ^ firstKey + firstKey + messageLength * secondKey) + code);
                    messageLength++;
                }
                DebugLog.trace(logTag, new String(messageCodes, 0, messageLength));
                throw new AsmException(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.DEFAULT);
            }
        }
    }

    /**
     * Public access to the runner that subclasses provide through the protected getter.
     */
    public AuthOperationRunner getOperationRunner() {
        return getAuthOperationRunner();
    }
    /**
     * Each call returns a new SnapshotBuilder.
     */
    public static ConfigBuilder4 getFactory() {
        return new SnapshotBuilder();
    }
}
