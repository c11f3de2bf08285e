/*
 * Describes authenticator metadata through abstract getters supplied by an implementation, several
 * of them tagged with Gson @SerializedName keys. builder() returns a RequestBuilder23 from a
 * ResultBuilder preset with empty collections, and typeAdapter gives Gson a SettingsRecord adapter
 * for this type. Two wrappers turn the nullable user verification and version into SDK Optional
 * values. The two dispatch methods route selectors to these factories and wrappers.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class AuthenticatorMetadata {
    protected AuthenticatorMetadata() {
    }

    @SerializedName("aaid")
    public abstract List<HashPair> getAaids();

    @SerializedName("vendorID")
    public abstract List<HexValue> getVendorIds();

    @SerializedName("userVerification")
    public abstract AuthFactorSet getUserVerification();
    public abstract Set<Alias> getAttestationTypes();
    public abstract Set<Filter2> getSupportedKeyFormats();
    public abstract List<AuthFactor> getSupportedAlgorithmList();
    public abstract Set<ExtractableResult> getAuthenticationAlgorithms();

    @SerializedName("")
    public abstract List<String> getRawStrings();

    public abstract List<AttestationKind> getCertificateInfos();

    /**
     * The protection, hint, display and version getters return a boxed Integer, so they can be
     * null where an int could not.
     */
    @SerializedName("keyProtection")
    public abstract Integer getKeyProtection();

    @SerializedName("matcherProtection")
    public abstract Integer getMatcherProtection();

    public abstract Set<KeyStorageType> getKeyStorageTypes();

    @SerializedName("attachmentHint")
    public abstract Integer getAttachmentHint();

    public abstract List<RequestOptions> getAssertionSchemes();

    @SerializedName("tcDisplay")
    public abstract Integer getTcDisplay();

    @SerializedName("authenticatorVersion")
    public abstract Integer getAuthenticatorVersion();

    @SerializedName("exts")
    public abstract List<Extension> getExts();

    /**
     * This returns a RequestBuilder23, the same type that builder() produces.
     */
    public abstract RequestBuilder23 getExtraInfo();

    // Routes a selector to the matching static member.
    public static Object staticDispatch(int selector, Object... args) {
        // Remainder 22 returns a new builder, and 23 casts args[0] to Gson to build an adapter.
        // Any other remainder gives null.
        switch (selector % (DispatchSeed.getKey() ^ 0xf15ead13)) {
            case 22:
                return builder();
            case 23:
                return typeAdapter((Gson) args[0]);
            default:
                return null;
        }
    }

    public static TypeAdapter<AuthenticatorMetadata> typeAdapter(Gson gson) {
        // Each call creates a new adapter bound to the given Gson instance.
        return new SettingsRecord.GsonTypeAdapter(gson);
    }

    public static RequestBuilder23 builder() {
        // All eleven collection-taking calls are preset, list-typed ones with emptyList and
        // set-typed ones with emptySet, so a caller only sets the collections it needs.
        return new ResultBuilder()
                .withRules(Collections.emptyList())
                .withItems(Collections.emptyList())
                .withNames(Collections.emptyList())
                .withRuleSet(Collections.emptySet())
                .withFilters(Collections.emptySet())
                .withGroups(Collections.emptySet())
                .withExtraSet(Collections.emptySet())
                .withSteps(Collections.emptyList())
                .withOptions(Collections.emptyList())
                .withHeaders(Collections.emptyList())
                .withEntries(Collections.emptyList());
    }

    /**
     * Optional.ofNullable wraps the getter result, so a null user verification becomes an empty
     * Optional instead of a null reference.
     */
    public Optional<AuthFactorSet> getOptionalUserVerification() {
        return Optional.ofNullable(getUserVerification());
    }

    public Optional<Integer> getOptionalAuthenticatorVersion() {
        return Optional.ofNullable(getAuthenticatorVersion());
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Remainder 7 gives the optional version and 19 the optional user verification; any other
        // gives null.
        switch (selector % (DispatchSeed.getKey() ^ 0xf15ead13)) {
            case 7:
                return getOptionalAuthenticatorVersion();
            case 19:
                return getOptionalUserVerification();
            default:
                return null;
        }
    }
}
