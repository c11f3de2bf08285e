/*
 * Chooses which authentication factor can redeem an out-of-band payload. It walks the factors
 * listed in the service configuration and returns the first that qualifies, or an empty Optional.
 * A factor qualifies when the authorization resolver can reach the status model under a
 * configuration narrowed to that factor alone. The primary factor also needs an enabled credential
 * found for the payload in JSON storage. All three steps run through one index dispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Collections;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class OutOfBandRedeemer {

    private static String tag;
    private final AuthorizationResolver authorizationResolver;
    private final JsonStorage jsonStorage;

    static {
        // The tag starts empty and is replaced by its decoded form when the class initializes.
        // Every trace call in this class logs under it.
        tag = "";
        tag = StringPool.decode("", (short) (TagSeed.value() ^ 0x5f4));
    }

    @Inject
    public OutOfBandRedeemer(AuthorizationResolver authorizationResolver, JsonStorage jsonStorage) {
        this.authorizationResolver = authorizationResolver;
        this.jsonStorage = jsonStorage;
    }

    // Selects the member by the index reduced modulo the runtime key
    private Object dispatch(int index, Object... args) {
        switch (index % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                ServiceConfig config = (ServiceConfig) args[0];
                AuthPayloadBase payload = (AuthPayloadBase) args[1];
                JsonModel status = payload.getStatus();
                // Headers are visited in configuration order, so the first qualifying factor wins.
                // An empty header list returns an empty Optional.
                for (AuthFactor factor : config.getHeaders()) {
                    // Decodes the log text from its encoded code points
                    short key = (short) (ShiftSeed.value() ^ 0x23de);
                    int[] codePoints = new int[20];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphMap glyphMap = GlyphMap.forCodePoint(codePoint);
                        codePoints[count] = glyphMap.toCodePoint((key ^ count) + glyphMap.offsetOf(codePoint));
                        count++;
                    }
                    String suffix = new String(codePoints, 0, count);
                    if (factor == AuthFactor.PRIMARY) {
                        // If the primary factor has no enabled credential, the loop moves on to
                        // the next header instead of returning.
                        if (hasValidSession(payload)) {
                            if (checkRedeemable(status, config, factor)) {
                                DebugLog.trace(tag, AuthFactor.PRIMARY, suffix);
                                return Optional.of(AuthFactor.PRIMARY);
                            }
                        }
                    } else if (factor == AuthFactor.SECONDARY) {
                        if (checkRedeemable(status, config, factor)) {
                            DebugLog.trace(tag, AuthFactor.SECONDARY + suffix);
                            return Optional.of(AuthFactor.SECONDARY);
                        }
                    } else {
                        // Any factor other than primary or secondary stops the search with an
                        // IllegalArgumentException naming that factor.
                        throw new IllegalArgumentException(StringTable.decode("",
                                (short) (OffsetSeed.value() ^ 0x7f94)) + factor);
                    }
                }
                return Optional.empty();
            case 4:
                AuthPayloadBase sessionPayload = (AuthPayloadBase) args[0];
                // The credential counts only if one is found and its settings report enabled. A
                // missing credential yields false, not an error.
                Optional<TypeAdapterProvider> provider = CredentialSelector.findKey(sessionPayload, jsonStorage);
                boolean enabled = provider.isPresent() && provider.get().settings().isEnabled();
                DebugLog.trace(tag, StringStore.decode("", (short) (ShiftSeed.value() ^ 0x29e4)), new Object[]{enabled});
                return enabled;
            case 5:
                JsonModel model = (JsonModel) args[0];
                ServiceConfig serviceConfig = (ServiceConfig) args[1];
                AuthFactor authFactor = (AuthFactor) args[2];
                // Narrows the authority's configuration to a one-factor set, so reachability is
                // judged for this factor only.
                ServiceConfig restrictedConfig = serviceConfig
                        .getAuthority()
                        .withAttributes(Collections.singleton(authFactor))
                        .build();
                return authorizationResolver.canReach(model, restrictedConfig);
        }
        return null;
    }

    private boolean checkRedeemable(JsonModel model, ServiceConfig config, AuthFactor factor) {
        return (boolean) dispatch(85039, model, config, factor);
    }

    private boolean hasValidSession(AuthPayloadBase payload) {
        return (boolean) dispatch(97543, payload);
    }

    Optional<AuthFactor> findRedeemable(ServiceConfig config, AuthPayloadBase payload) {
        return ((Optional<AuthFactor>) dispatch(145059, config, payload));
    }

    public Object invokeByIndex(int index, Object... args) {
        return dispatch(index, args);
    }
}
