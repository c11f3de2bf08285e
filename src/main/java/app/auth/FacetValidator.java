/*
 * Decides which facet ID an authentication request may use, and reports the result through a
 * StatusCallback: onMessage with a facet ID string, or onEvent with a FidoException. sendRequest
 * compares the requested URI with the app's own facet ID from ClientConfig3. An empty URI or a
 * same-host match is accepted at once, a URI whose scheme fails hasExpectedScheme is rejected, and
 * any other URI is fetched with a signed GET whose response handling is given to HttpCallback3.
 * onFacetResponse and invokeCheck take a JSON body, parse it with JsonStorage, and accept the
 * first DEFAULT-state entry whose scopes match the raw app facet ID, either exactly or, unless
 * exactMatchOnly is set, as a wildcard pattern.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Request;

/**
 * Implements RequestSender2, so sendRequest is the entry point for a facet lookup. Every instance
 * field is final and set in the constructor, so one instance can serve repeated calls.
 */
@MobileAuthenticationClientScoped
public class FacetValidator implements RequestSender2 {

    /**
     * Tag passed to every DebugLog call in this class. The static initializer sets it once, and
     * getLogTag exposes it.
     */
    private static String logTag;

    static {
        logTag = "";
        logTag = ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x1cc7));
    }

    /**
     * Parses the facet response body into JsonModel2 in resolveFacetId.
     */
    private final JsonStorage jsonReader;
    private final ClientConfig3 clientConfig;
    /**
     * Built once per validator from the injected factory and reused for every facet fetch.
     */
    private final HttpCookieTransport httpClient;
    private final TaskDispatcher sessionManager;
    /**
     * When true, findMatchingFacet accepts a scope only if it equals the raw app facet ID. When
     * false, a scope may also match as a wildcard pattern.
     */
    private final boolean exactMatchOnly;

    /**
     * Injection constructor. It derives exactMatchOnly from equalsItself, so the flag is true
     * whenever the label value is non-null.
     */
    @Inject
    public FacetValidator(JsonStorage jsonReader, ClientConfig3 clientConfig, AuthenticationRequestFactory authRequestHttpClientFactory, TaskDispatcher sessionManager) {
        this(jsonReader,
                clientConfig,
                authRequestHttpClientFactory,
                sessionManager,
                equalsItself(ZipScanner.decodeLabel("", (short) (TaskDispatchPolicy.getKey() ^ 0xffff9eb6))));
    }

    /**
     * Package-private constructor that lets exactMatchOnly be chosen directly, while the injected
     * one fixes it.
     */
    FacetValidator(JsonStorage jsonReader, ClientConfig3 clientConfig, AuthenticationRequestFactory authRequestHttpClientFactory, TaskDispatcher sessionManager, boolean exactMatchOnly) {
        super();
        this.jsonReader = jsonReader;
        this.clientConfig = clientConfig;
        this.sessionManager = sessionManager;
        this.httpClient = authRequestHttpClientFactory.createRequest();
        this.exactMatchOnly = exactMatchOnly;
    }

    // True for any non-null value; the decoded value is compared with itself.
    private static boolean equalsItself(String value) {
        return value.equals(value);
    }

    static String getLogTag() {
        return logTag;
    }

    @Override
    public void sendRequest(StatusCallback statusCallback, String uri, RequestHeaders gaeHeader) {
        // The task is scheduled before any check, so it is scheduled whatever the outcome,
        // including the empty-URI case.
        sessionManager.scheduleTask(ReflectiveInvoker16.class);
        String appFacetId = clientConfig.getAppFacetId();
        // A null or empty URI names no remote facet list, so the app's own facet ID is returned
        // through onMessage without any network call.
        if (StringUtils.isNullOrEmpty(uri)) {
            short key = (short) (TaskDispatchPolicy.getKey() ^ 0xffffccc4);
            short offset = (short) (TaskDispatchPolicy.getKey() ^ 0xffff818d);
            int[] chars = new int[22];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index) - offset);
                index++;
            }
            DebugLog.v(logTag, new String(chars, 0, index) + uri);
            statusCallback.onMessage(appFacetId);
            return;
        }
        boolean schemeMatches = hasExpectedScheme(uri);
        short prefixKey = (short) (TaskDispatchPolicy.getKey() ^ 0xffffcd87);
        int[] prefixChars = new int[7];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            prefixChars[prefixIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (prefixKey + prefixKey + prefixIndex));
            prefixIndex++;
        }
        // Prefix shared by the log lines of the rejection branch and the direct-accept branch.
        String logPrefix = new String(prefixChars, 0, prefixIndex);
        // Three outcomes. If the scheme matches, checking continues inside. If the scheme fails
        // and uri equals appFacetId, the block is skipped and the app facet ID is accepted at the
        // bottom. If the scheme fails and uri differs, the request is rejected just below.
        if (schemeMatches || !appFacetId.equals(uri)) {
            // Reaching this check with a false result means uri also differs from appFacetId,
            // which is reported as UNTRUSTED_FACET_ID through onEvent.
            if (!hasExpectedScheme(uri)) {
                short key = (short) (KeyProvider.getKey() ^ 0x573b);
                short step = (short) (KeyProvider.getKey() ^ 0x3c1b);
                int[] chars = new int[46];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (index * step ^ key));
                    index++;
                }
                DebugLog.v(logTag, logPrefix + uri + new String(chars, 0, index));
                statusCallback.onEvent(new FidoException(FidoErrorCode.UNTRUSTED_FACET_ID));
                return;
            }
            try {
                URI uri2 = new URI(uri);
                URI uri3 = new URI(appFacetId);
                // If the app facet ID also passes the scheme check and both URIs name the same
                // host, the app facet ID is accepted without fetching. For example, two URIs with
                // the same host but different paths pass here.
                if (hasExpectedScheme(appFacetId) && uri2.getHost().equals(uri3.getHost())) {
                    DebugLog.trace(logTag, MessageCodec.decode("", (short) (TaskDispatchPolicy.getKey() ^ 0xffffcb61), (short) (TaskDispatchPolicy.getKey() ^ 0xffffbc44)) + appFacetId + NoteCodec.decode("", (short) (MaskProvider.getMask() ^ 0x70ce)));
                    statusCallback.onMessage(appFacetId);
                    return;
                }
            } catch (URISyntaxException e) {
                // A parse failure is only logged. Control falls through to the fetch below rather
                // than rejecting.
                short key = (short) (SeedProvider.getSeed() ^ 0x5ec3);
                short offset = (short) (SeedProvider.getSeed() ^ 0x65);
                int[] chars = new int[22];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index) + offset);
                    index++;
                }
                DebugLog.trace(logTag, new String(chars, 0, index), e);
            }
            // Builds the value of the one extra header added to the GET request.
            short headerKey = (short) (MaskProvider.getMask() ^ 0x7f63);
            int[] headerChars = new int[34];
            CharCursor headerCursor = new CharCursor("");
            int headerIndex = 0;
            while (headerCursor.hasNext()) {
                int codePoint = headerCursor.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                headerChars[headerIndex] = mapper.fromIndex(headerKey + headerKey + headerKey + headerIndex + mapper.toIndex(codePoint));
                headerIndex++;
            }
            // The GET to uri carries one extra header and is passed to RequestSigner.sign together
            // with gaeHeader. HttpCallback3 is given this validator, appFacetId and statusCallback
            // for handling the response.
            this.httpClient.sendRequest(RequestSigner.sign(new Request.Builder().url(uri).addHeader(HeaderCodec.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff904f)), new String(headerChars, 0, headerIndex)).get().build(), gaeHeader), new HttpCallback3(this, appFacetId, statusCallback));
            return;
        }
        // Reached only when the scheme check failed and uri equals appFacetId exactly. The app
        // facet ID is then logged and accepted.
        short key = (short) (KeyProvider.getKey() ^ 0x30f5);
        short step = (short) (KeyProvider.getKey() ^ 0x51c0);
        int[] chars = new int[41];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            chars[index] = mapper.fromIndex(mapper.toIndex(codePoint)
                    - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + key));
            index++;
        }
        DebugLog.v(logTag, logPrefix + uri + new String(chars, 0, index));
        statusCallback.onMessage(appFacetId);
    }

    /**
     * Static bridge to the private processFacetResponse, callable from other classes in the
     * package.
     */
    static void onFacetResponse(FacetValidator validator, String rawAppFacetId, String json, StatusCallback statusCallback) {
        validator.processFacetResponse(rawAppFacetId, json, statusCallback);
    }

    /**
     * Turns resolveFacetId's outcome into one callback: onMessage with the resolved facet, or
     * onEvent with the thrown FidoException.
     */
    private void processFacetResponse(String rawAppFacetId, String json, StatusCallback statusCallback) {
        try {
            statusCallback.onMessage(resolveFacetId(rawAppFacetId, json));
        } catch (FidoException e) {
            statusCallback.onEvent(e);
        }
    }

    /**
     * Returns the matching scope string from the first DEFAULT-state entry, in list order, whose
     * scopes match rawAppFacetId. Every other outcome throws a FidoException with
     * UNTRUSTED_FACET_ID.
     */
    private String resolveFacetId(String rawAppFacetId, String json) throws FidoException {
        if (!StringUtils.isNullOrEmpty(json)) {
            try {
                Optional<String> facetId;
                JsonModel2 model = this.jsonReader.fromJson2(json, JsonModel2.class);
                for (ProtocolSettings jsonServerConfig : model.getEntries()) {
                    // Entries not in the DEFAULT state are skipped even if one of their scopes
                    // would match. Because of the short-circuit &&, findMatchingFacet runs only
                    // for DEFAULT entries.
                    if (jsonServerConfig.getState().equals(ProtocolVersion.DEFAULT) && (facetId = findMatchingFacet(jsonServerConfig.getScopes(), rawAppFacetId)).isPresent()) {
                        short key = (short) (PcgRandom.getInt() ^ 0xffffe770);
                        int[] chars = new int[33];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + index));
                            index++;
                        }
                        DebugLog.trace(logTag, new String(chars, 0, index) + jsonServerConfig);
                        return facetId.get();
                    }
                }
                // No entry matched. The message names rawAppFacetId and the parsed model, is
                // logged, and travels in the exception. That FidoException is not an IOException,
                // so the catch below does not intercept it.
                String message = TextCodec.decode("", (short) (TaskDispatchPolicy.getKey() ^ 0xffffa5f6), (short) (TaskDispatchPolicy.getKey() ^ 0xffffaed9)) + rawAppFacetId
                        + LabelCodec.decode("", (short) (KeyDerivationPolicy.getName() ^ 0x5024), (short) (KeyDerivationPolicy.getName() ^ 0x6ae3)) + model;
                DebugLog.v(logTag, message);
                throw new FidoException(message, FidoErrorCode.UNTRUSTED_FACET_ID);
            } catch (IOException e) {
                // An unreadable body is logged with its cause, but the caller only receives
                // UNTRUSTED_FACET_ID, without the parse message.
                short key = (short) (RandomSource2.nextInt2() ^ 0x6b65);
                short offset = (short) (RandomSource2.nextInt2() ^ 0x26a2);
                int[] chars = new int[49];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    chars[index] = mapper.fromIndex(key + index + mapper.toIndex(codePoint) - offset);
                    index++;
                }
                DebugLog.v(logTag, new String(chars, 0, index), e);
                throw new FidoException(FidoErrorCode.UNTRUSTED_FACET_ID);
            }
        }
        // A null or empty body goes straight to rejection, since there is no facet list to match
        // against.
        short key = (short) (SeedProvider.getSeed() ^ 0x83);
        int[] chars = new int[29];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (KeyTable.keys[index % KeyTable.keys.length] ^ key + index));
            index++;
        }
        DebugLog.trace(logTag, new String(chars, 0, index));
        throw new FidoException(FidoErrorCode.UNTRUSTED_FACET_ID);
    }

    /**
     * Returns false for any string java.net.URI cannot parse. Otherwise it compares the parsed
     * scheme case-insensitively with a fixed built text. A URI without a scheme gives getScheme()
     * null, which equalsIgnoreCase treats as no match.
     */
    private static boolean hasExpectedScheme(String uri) {
        URI parsed;
        try {
            parsed = new URI(uri);
        } catch (URISyntaxException e) {
            return false;
        }
        short key = (short) (PcgRandom.getInt() ^ 0xffff94f0);
        int[] chars = new int[5];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            chars[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key ^ index));
            index++;
        }
        return new String(chars, 0, index).equalsIgnoreCase(parsed.getScheme());
    }

    /**
     * Scopes are tried in list order, and the first accepted one is returned as is. The result is
     * therefore the scope text, not rawAppFacetId.
     */
    private Optional<String> findMatchingFacet(List<String> scopes, String rawAppFacetId) {
        for (String scope : scopes) {
            if (!rawAppFacetId.equals(scope)) {
                // With exactMatchOnly set, any scope not identical to rawAppFacetId is skipped,
                // whatever it contains.
                if (this.exactMatchOnly) {
                    continue;
                }
                short wildcardKey = (short) (EntropySource.computeIntValue() ^ 0xffffb60d);
                int[] wildcardChars = new int[1];
                CharCursor wildcardCursor = new CharCursor("");
                int wildcardIndex = 0;
                while (wildcardCursor.hasNext()) {
                    int codePoint = wildcardCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    wildcardChars[wildcardIndex] = mapper.fromIndex((KeyTable.keys[wildcardIndex % KeyTable.keys.length] ^ wildcardKey + wildcardKey + wildcardIndex) + value);
                    wildcardIndex++;
                }
                String wildcard = new String(wildcardChars, 0, wildcardIndex);
                short replacementKey = (short) (KeyDerivationPolicy.getName() ^ 0x903);
                int[] replacementChars = new int[2];
                CharCursor replacementCursor = new CharCursor("");
                int replacementIndex = 0;
                while (replacementCursor.hasNext()) {
                    int codePoint = replacementCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    replacementChars[replacementIndex] = mapper.fromIndex(mapper.toIndex(codePoint) - (replacementKey + replacementKey + replacementKey + replacementIndex));
                    replacementIndex++;
                }
                // Every occurrence of the wildcard text in the scope is replaced with the
                // replacement text. The result is compiled as a regular expression, and matches()
                // requires it to cover the whole of rawAppFacetId. A scope that is not a valid
                // pattern makes Pattern.compile throw PatternSyntaxException, which is not caught
                // here.
                if (!Pattern.compile(scope.replace(wildcard, new String(replacementChars, 0, replacementIndex))).matcher(rawAppFacetId).matches()) {
                    continue;
                }
            }
            // Reached for either an exact match or a pattern match.
            return Optional.of(scope);
        }
        // Empty when scopes has no entries or none of them match.
        return Optional.empty();
    }

    /**
     * Public counterpart of onFacetResponse with the same arguments, for callers outside the
     * package.
     */
    public static void invokeCheck(FacetValidator validator, String rawAppFacetId, String json, StatusCallback statusCallback) {
        onFacetResponse(validator, rawAppFacetId, json, statusCallback);
    }
}
