/*
 * Picks the first usable pairing of device channel and permission request for an authentication
 * context, wraps it as an SdkComponent2, or returns empty. The selection case walks each request
 * in the context, then each channel that the request and the context share. It skips a pair when a
 * required request lacks an enabled key, when the request's algorithm is unsupported, or when the
 * authorizer cannot reach a context narrowed to that single channel and request. Key lookup scans
 * the payload's extensions for a matching facet id and parses that extension's data through
 * JsonStorage. Each method forwards a fixed token to the instance or static dispatcher, which
 * picks a case from the token's remainder against a value derived from PcgRandom.getInt().
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class CredentialSelector {

    /**
     * Judges, in the canUse case, whether the payload status can reach the narrowed context.
     */
    private final AuthorizationResolver authenticator;

    /**
     * Consulted for algorithm support only when a request is not optional.
     */
    private final DeviceKeyManager algorithmRegistry;

    /**
     * Parses the matching extension's optional data in the key lookup.
     */
    private final JsonStorage objectMapper;

    /**
     * Log tag shared by every trace call in the selection case; the static initializer sets it
     * once.
     */
    private static String tag = "";

    static {
        // Builds tag from the codes a CharCodeReader yields; the buffer holds 17 codes, so a
        // longer read would throw ArrayIndexOutOfBoundsException.
        short v = (short) (PcgRandom.getInt() ^ 0xffffcc20);
        int v2 = 16;
        v2++;
        int[] buffer = new int[v2];
        CharCodeReader decrypter = new CharCodeReader("");
        int i = 0;
        while (decrypter.hasNext()) {
            int nextChar = decrypter.nextInt();
            SymbolKind symbol = SymbolKind.forSymbol(nextChar);
            int scale = symbol.charScale(nextChar);
            // Addition binds tighter than XOR, so each code comes from (key ^ (v + v + i)) +
            // scale; with v = 3 and i = 1 the table entry is XORed with 7.
            buffer[i] = symbol.decoded((KeyTable.keys[i % KeyTable.keys.length] ^ v + v + i) + scale);
            i++;
        }
        // Only the first i codes become the string, so unfilled buffer slots are dropped.
        tag = new String(buffer, 0, i);
    }

    @Inject
    CredentialSelector(AuthorizationResolver authenticator, DeviceKeyManager algorithmRegistry, JsonStorage objectMapper) {
        super();
        this.authenticator = authenticator;
        this.algorithmRegistry = algorithmRegistry;
        this.objectMapper = objectMapper;
    }

    /**
     * Returns the first pairing that passes every check, or empty when none passes.
     */
    Optional<SdkComponent2> select(ServiceConfig authContext, AuthPayloadBase authConfig) {
        return (Optional<SdkComponent2>) dispatch(245099, authContext, authConfig);
    }

    private boolean hasUsableKey(AuthPayloadBase authConfig) {
        return (boolean) dispatch(5, authConfig);
    }

    private boolean isSupported(RequestOptions request) {
        return (boolean) dispatch(137561, request);
    }

    private boolean canUse(JsonModel status, ServiceConfig authContext, DeviceHandle channel, RequestOptions request) {
        return (boolean) dispatch(157567, status, authContext, channel, request);
    }

    /**
     * Static so that any JsonStorage can be supplied; returns empty when no extension matches and
     * throws IllegalStateException when parsing fails.
     */
    static Optional<TypeAdapterProvider> findKey(AuthPayloadBase authConfig, JsonStorage objectMapper) {
        return (Optional<TypeAdapterProvider>) dispatch2(140063, authConfig, objectMapper);
    }

    /**
     * Returns the request's channels that the context also offers, in the request's order; throws
     * IllegalStateException when the two share none.
     */
    private static Set<DeviceHandle> getCandidates(RequestOptions createRequest, ServiceConfig authContext) {
        return (Set<DeviceHandle>) dispatch2(117555, createRequest, authContext);
    }

    // Routes each instance call to its implementation by token.
    private Object dispatch(int _token, java.lang.Object... args) {
        java.lang.Object result = null;
        switch (_token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 4: {
                JsonModel status = (JsonModel) args[0];
                ServiceConfig authContext = (ServiceConfig) args[1];
                DeviceHandle channel = (DeviceHandle) args[2];
                RequestOptions request = (RequestOptions) args[3];
                // Rebuilds the context from its authority with exactly one channel and one
                // request, so canReach judges this pair alone.
                ServiceConfig narrowed = authContext.getAuthority()
                        .withDevices(Collections.singleton(channel))
                        .withRequests(Collections.singleton(request)).build();
                result = this.authenticator.canReach(status, narrowed);
                break;
            }
            case 5: {
                Optional<TypeAdapterProvider> key = findKey((AuthPayloadBase) args[0], this.objectMapper);
                // A key counts only when it is present and its settings report enabled; && stops
                // before get() when the Optional is empty.
                result = key.isPresent() && key.get().settings().isEnabled();
                break;
            }
            case 6: {
                RequestOptions request = (RequestOptions) args[0];
                // Optional requests pass without an algorithm check.
                result = request.isOptional() || this.algorithmRegistry.isAlgorithmSupported(request);
                break;
            }
            case 0x1: {
                ServiceConfig authContext = (ServiceConfig) args[0];
                AuthPayloadBase authConfig = (AuthPayloadBase) args[1];
                // Key usability depends only on authConfig, so it is computed once per selection
                // rather than once per pair.
                boolean keyUsable = hasUsableKey(authConfig);
                JsonModel status = authConfig.getStatus();
                for (RequestOptions request : authContext.getPermissions()) {
                    // getCandidates throws when a request shares no channel with the context, and
                    // that aborts the whole selection instead of moving on to the next request.
                    for (DeviceHandle channel : getCandidates(request, authContext)) {
                        // Precedence groups the first test as (!optional && !keyUsable), so an
                        // optional request may go ahead without a usable key; the support and
                        // reachability checks apply to every pair.
                        if (!request.isOptional() && !keyUsable || !isSupported(request)
                                || !canUse(status, authContext, channel, request)) {
                            continue;
                        }
                        // The first pair that passes wins; later channels and requests are not
                        // examined.
                        SdkComponent2 selected = SdkComponent2.getSettings().withDevice(channel).withOptions(request).build();
                        String logTag = tag;
                        short key1 = (short) (MaskSource.nextInt() ^ 0x30cb);
                        short key2 = (short) (MaskSource.nextInt() ^ 0x5012);
                        int[] buffer = new int[35];
                        CharCodeReader decrypter = new CharCodeReader("");
                        int i = 0;
                        while (decrypter.hasNext()) {
                            int nextChar = decrypter.nextInt();
                            SymbolKind symbol = SymbolKind.forSymbol(nextChar);
                            buffer[i] = symbol.decoded(symbol.charScale(nextChar) - (i * key2 ^ key1));
                            i++;
                        }
                        DebugLog.trace(logTag, new String(buffer, 0, i), selected);
                        return Optional.of(selected);
                    }
                }
                // Reached only when no request-channel pair passes; it traces with no arguments
                // and returns empty.
                String logTag = tag;
                Object[] noArgs = new Object[0];
                short key1 = (short) (PcgRandom.getInt() ^ 0xffffb678);
                short key2 = (short) (PcgRandom.getInt() ^ 0xffff83a0);
                int[] buffer = new int[42];
                CharCodeReader decrypter = new CharCodeReader("");
                int i = 0;
                while (decrypter.hasNext()) {
                    int nextChar = decrypter.nextInt();
                    SymbolKind symbol = SymbolKind.forSymbol(nextChar);
                    buffer[i] = symbol.decoded(key1 + i + symbol.charScale(nextChar) + key2);
                    i++;
                }
                DebugLog.trace(logTag, new String(buffer, 0, i), noArgs);
                return Optional.empty();
            }
        }
        return result;
    }

    // Routes each static call to its implementation by token.
    public static java.lang.Object dispatch2(int _token, java.lang.Object... args) {
        java.lang.Object result = null;
        switch (_token % (PcgRandom.getInt() ^ 0xf15ead13)) {
            case 7: {
                AuthPayloadBase authConfig = (AuthPayloadBase) args[0];
                JsonStorage mapper = (JsonStorage) args[1];
                // Advances through the extensions until a facet id equals the string from
                // StorageMigrator.encodeSingle; running out of extensions yields empty.
                Iterator<Extension> iterator = authConfig.getConfig().getExtensions().iterator();
                Extension entry;
                do {
                    if (!iterator.hasNext()) {
                        return Optional.empty();
                    }
                    entry = iterator.next();
                } while (!entry.getFacetId()
                        .equals(StorageMigrator.encodeSingle("", (short) (RandomSource3.nextInt() ^ 0x709b))));
                try {
                    // Parses the matching entry's optional data into a TypeAdapterProvider; an
                    // IOException becomes an IllegalStateException that keeps the original as its
                    // cause.
                    return Optional.of(mapper.fromJson2(entry.getOptionalData().get(), TypeAdapterProvider.class));
                } catch (IOException e) {
                    String message = ProbeUtils.encode("",
                            (short) (MaskSource.nextInt() ^ 0x6580), (short) (MaskSource.nextInt() ^ 0x1f77)) + e;
                    throw new IllegalStateException(message, e);
                }
            }
            case 0x8: {
                RequestOptions request = (RequestOptions) args[0];
                ServiceConfig authContext = (ServiceConfig) args[1];
                Set<DeviceHandle> available = authContext.getChannels();
                // A LinkedHashSet keeps the request's channel order and drops duplicates, so
                // selection tries channels in request order.
                LinkedHashSet<DeviceHandle> linkedHashSet = new LinkedHashSet<>();
                for (DeviceHandle channel : request.getChannels()) {
                    if (available.contains(channel)) {
                        linkedHashSet.add(channel);
                    }
                }
                // With no shared channel the case fails instead of returning an empty set; the
                // message joins decoded text, the request and the context's mode.
                if (linkedHashSet.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    short key = (short) (RandomSource2.nextInt2() ^ 0x1c8f);
                    int[] buffer = new int[34];
                    CharCodeReader decrypter = new CharCodeReader("");
                    int i = 0;
                    while (decrypter.hasNext()) {
                        int nextChar = decrypter.nextInt();
                        SymbolKind symbol = SymbolKind.forSymbol(nextChar);
                        buffer[i] = symbol.decoded(symbol.charScale(nextChar) - (key + key + i));
                        i++;
                    }
                    sb.append(new String(buffer, 0, i)).append(request);
                    short key1 = (short) (RandomSource3.nextInt() ^ 0x232d);
                    short key2 = (short) (RandomSource3.nextInt() ^ 0x3749);
                    int[] buffer2 = new int[45];
                    CharCodeReader decrypter2 = new CharCodeReader("");
                    int j = 0;
                    while (decrypter2.hasNext()) {
                        int nextChar = decrypter2.nextInt();
                        SymbolKind symbol = SymbolKind.forSymbol(nextChar);
                        buffer2[j] = symbol.decoded(symbol.charScale(nextChar)
                                - (KeyTable.keys[j % KeyTable.keys.length] ^ j * key2 + key1));
                        j++;
                    }
                    String message = sb.append(new String(buffer2, 0, j)).append(authContext.getMode()).toString();
                    throw new IllegalStateException(message);
                }
                result = linkedHashSet;
                break;
            }
        }
        return result;
    }

    public java.lang.Object invoke(int _token, java.lang.Object... args) {
        // Reaches only the instance dispatcher, not dispatch2.
        return dispatch(_token, args);
    }
}
