/*
 * Builds FIDO UAF response messages and posts them to the server. buildRegistrationList and
 * buildAuthenticationList turn session or flow state into a one-element list. Each element holds
 * an operation header and a token: a base64url string of serialized FinalChallengeParams.
 * encodeChallenge substitutes a default challenge from ClientConfig3 when the state has none.
 * sendRequest wraps the list and a message string in a UafContext, serializes it as JSON, signs
 * the POST and hands it to the cookie transport. The two AuthErrorListener callbacks reuse a
 * response already in the state or build a new one, attach a serialized AuthorizationResponse
 * carrying the error code, and post to the configured response path.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.ByteString;

@MobileAuthenticationClientScoped
public class FidoRequestSender implements AuthErrorListener {
    /**
     * Set once by the static initializer; read by every log call and by both static accessors.
     */
    private static String logTag;

    private final JsonStorage serializer;
    private final Configuration configuration;
    /**
     * Supplies the fallback challenge when the state has none.
     */
    private final ClientConfig3 responseFactory;
    /**
     * Read only for the stored username in onAuthError.
     */
    private final SessionManager tokenProvider;

    static {
        // Decodes the embedded log tag.
        short seed = (short) (MersenneTwister.nextInt() ^ 0xffffc3e2);
        short step = (short) (MersenneTwister.nextInt() ^ 0xfffffd96);
        // Room for 23 characters; the tag must fit this bound.
        int[] chars = new int[23];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Because * and + bind tighter than ^, the offset is VALUES[index % length] ^ (index *
            // step + seed).
            chars[index] = codec.fromValue(codec.toValue(ch) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ index * step + seed));
            index++;
        }
        logTag = new String(chars, 0, index);
    }

    @Inject
    public FidoRequestSender(JsonStorage serializer,
                             Configuration configuration,
                             ClientConfig3 endpointFactory,
                             SessionManager tokenManager) {
        this.serializer = serializer;
        this.configuration = configuration;
        this.responseFactory = endpointFactory;
        this.tokenProvider = tokenManager;
    }

    /**
     * Throws IllegalStateException when the session has no registration data. A registration built
     * here has no headers of its own.
     */
    List<ResponseModel> buildRegistrationList(SessionState sessionState) {
        RegistrationData registration = sessionState.getConfig();
        if (registration == null) {
            // Decodes the error message.
            short seed = (short) (MaskSeed.get() ^ 0x6e73);
            int[] chars = new int[63];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each value is shifted up by seed + seed + index, so later characters get larger
                // offsets.
                chars[index] = codec.fromValue(seed + seed + index + codec.toValue(ch));
                index++;
            }
            throw new IllegalStateException(new String(chars, 0, index));
        }
        OperationHeaderBuilder operation = OperationHeader.defaultInstance()
                .setCallback(ProtocolVersion.DEFAULT)
                .setUserId(ClientRequest.DEFAULT.getInstance());
        // The session label is the challenge source. A null label falls back to the configured
        // default.
        String challenge = encodeChallenge(sessionState.getLabel());
        // The app id set here is also put into the client data below, so header and client data
        // name the same app.
        operation.setTitle(registration.getConfig().getAppId()).setApiKey(registration.getConfig().getLabel());
        FinalChallengeParams clientData = FinalChallengeParams.create()
                .withKey(registration.getConfig().getAppId())
                .withReference(registration.getKey())
                .withChallenge(challenge)
                .withChannelBindings(ChannelBindings.create().build())
                .build();
        // Client data is serialized to JSON, UTF-8 encoded and then base64url encoded to form the
        // token.
        String token = ByteString.encodeUtf8(serializer.serialize(clientData)).base64Url();
        ResponseModel response = ResponseModel.createDefault()
                .withRequest(operation.build())
                .withHeaders(new ArrayList<>())
                .withToken(token)
                .build();
        // The list is immutable, so callers cannot add further responses.
        return Collections.singletonList(response);
    }

    /**
     * Mirrors buildRegistrationList for the flow state, but uses the transaction reference and the
     * flow description as the challenge source.
     */
    List<AbstractAuthResult> buildAuthenticationList(FlowState flowState) {
        TransactionResponse transaction = flowState.getAccount();
        if (transaction == null) {
            // A flow without a transaction cannot produce a response, so the build stops here.
            throw new IllegalStateException(ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffd027), (short) (EntropySource.computeIntValue() ^ 0xffffc858)));
        }
        OperationHeaderBuilder operation = OperationHeader.defaultInstance()
                .setCallback(ProtocolVersion.DEFAULT)
                .setUserId(ClientRequest.INSTANCE.getInstance());
        String challenge = encodeChallenge(flowState.getDescription());
        operation.setTitle(transaction.getConfig().getAppId()).setApiKey(transaction.getConfig().getLabel());
        ChannelBindings channelBindings = ChannelBindings.create().build();
        FinalChallengeParams clientData = FinalChallengeParams.create()
                .withKey(transaction.getConfig().getAppId())
                .withReference(transaction.getReference())
                .withChallenge(challenge)
                .withChannelBindings(channelBindings)
                .build();
        String token = ByteString.encodeUtf8(serializer.serialize(clientData)).base64Url();
        AbstractAuthResult operationSettings = AbstractAuthResult.defaultConfig()
                .withOperation(operation.build())
                .withName(token)
                .withEntries(new ArrayList<>())
                .build();
        return Collections.singletonList(operationSettings);
    }

    /**
     * A non-null challenge, even an empty one, is returned unchanged. Only null is logged at debug
     * level and replaced.
     */
    private String encodeChallenge(String challenge) {
        String value = challenge;
        if (value == null) {
            // Decodes the log message.
            short seed = (short) (KeySeed.get() ^ 0x8f8);
            short step = (short) (KeySeed.get() ^ 0x54a6);
            int[] chars = new int[80];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // * binds tighter than ^, so the offset is (index * step) ^ seed.
                chars[index] = codec.fromValue(codec.toValue(ch) - (index * step ^ seed));
                index++;
            }
            DebugLog.d(logTag, new String(chars, 0, index), new Object[0]);
            value = responseFactory.defaultChallenge();
        }
        return value;
    }

    /**
     * Serializes in two passes: first the operation list becomes a JSON string inside UafContext,
     * then the whole context becomes the JSON body. The challenge argument carries whatever
     * message string the caller supplies.
     */
    void sendRequest(List<? extends ValueSource> operations, String challenge, URI endpoint, RequestHeaders headers, HttpCookieTransport cookieJar, HttpCallback2 callback) {
        UafContext uafContext = UafContext.factory().withValues(serializer.serialize(operations)).withChallenge(challenge).build();
        RequestBody requestBody = RequestBody.Companion.create(serializer.serialize(uafContext), MediaConstants.jsonMediaType);
        String messageBody = endpoint.toString();
        // Signing runs on the fully built request, so the headers are applied after the URL and
        // body are set.
        Request request = RequestSigner.sign(new Request.Builder().url(messageBody).post(requestBody).build(), headers);
        cookieJar.sendRequest(request, callback);
    }

    @Override
    public void onFailure(FidoErrorCode error, URI endpoint, RequestHeaders headers, FlowState state, HttpCookieTransport cookieJar, HttpCallback2 callback) {
        AbstractAuthResult existing = state.getProfile();
        List<AbstractAuthResult> operations = existing == null ? buildAuthenticationList(state)
                : Collections.singletonList(existing.getExtra().withEntries(Collections.emptyList()).build());
        // The serialized AuthorizationResponse with the error code goes into the challenge slot of
        // sendRequest.
        sendRequest(operations, serializer.serialize(AuthorizationResponse.createDefault().withCode(error).build()), UriPaths.joinUri(endpoint, configuration.authenticationResponsePath()), headers, cookieJar, callback);
    }

    @Override
    public void onAuthError(FidoErrorCode error, URI endpoint, RequestHeaders headers, SessionState state, HttpCookieTransport cookieJar) {
        ResponseModel registration = state.getResponseModel();
        List<ResponseModel> registrations = registration == null ? buildRegistrationList(state)
                : Collections.singletonList(registration.getDetails().withHeaders(Collections.emptyList()).build());

        String username = null;
        try {
            username = tokenProvider.loadStoredUsername();
        } catch (ProtocolException exc) {
            DebugLog.fatalWithThrowable(logTag, exc, DeviceIntegrityChecks.decodeWith("", (short) (MersenneTwister.nextInt() ^ 0xffff9145), (short) (MersenneTwister.nextInt() ^ 0xffffede4)), exc);
        }

        String registerResponse = serializer.serialize(AuthorizationResponse.createDefault()
                .withStatus(username)
                .withCode(error)
                .build());
        // Replies go to a LoggingHttpCallback bound to this sender, since no caller callback is
        // given.
        sendRequest(registrations, registerResponse, UriPaths.joinUri(endpoint, configuration.registrationResponsePath()), headers, cookieJar, new LoggingHttpCallback(this));
    }

    /**
     * The arguments are ignored; the tag is returned only when the selector remainder equals 4.
     */
    public static Object dispatchStatic(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 4) {
            return null;
        }
        return logTag;
    }

    static String getLogTag() {
        return logTag;
    }

    // Routes a selector to the matching member; the modulus comes from MersenneTwister.
    @SuppressWarnings("unchecked")
    public Object dispatch(int selector, Object... args) {
        // Cases that call void members return null, as do unmatched selectors. The args must
        // follow each target's parameter order.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return buildAuthenticationList((FlowState) args[0]);
            case 2:
                return buildRegistrationList((SessionState) args[0]);
            case 3:
                sendRequest((List<? extends ValueSource>) args[0], (String) args[1], (URI) args[2], (RequestHeaders) args[3], (HttpCookieTransport) args[4], (HttpCallback2) args[5]);
                return null;
            case 7:
                return encodeChallenge((String) args[0]);
            case 2424:
                onFailure((FidoErrorCode) args[0], (URI) args[1], (RequestHeaders) args[2], (FlowState) args[3], (HttpCookieTransport) args[4], (HttpCallback2) args[5]);
                return null;
            case 2450:
                onAuthError((FidoErrorCode) args[0], (URI) args[1], (RequestHeaders) args[2], (SessionState) args[3], (HttpCookieTransport) args[4]);
                return null;
            default:
                return null;
        }
    }
}
