/*
 * Describes four string bindings that Gson maps to tlsUnique, tlsServerCertificate, cid_pubkey and
 * serverEndPoint; subclasses supply the values. Each Optional getter sends a selector to handle,
 * which calls the matching abstract getter and wraps a possibly null result in
 * Optional.ofNullable. The static factories for the builder and the Gson adapter route through
 * dispatchStatic in the same way. The remaining convenience methods forward to these getters or to
 * builder().
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChannelBindings {

    protected ChannelBindings() {
    }

    // Resolves the selector to the getter whose value is wrapped in an Optional.
    private Object handle(int selector, Object... args) {
        String value;
        // The remainder picks which abstract getter to call. Unmatched selectors return null, not
        // an empty Optional.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                value = getCidPubkey();
                break;
            case 6:
                value = getServerEndPoint();
                break;
            case 7:
                value = getTlsServerCertificate();
                break;
            case 8:
                value = getTlsUnique();
                break;
            default:
                return null;
        }
        // ofNullable turns a missing binding into an empty Optional instead of a null reference.
        return Optional.ofNullable(value);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 10:
                result = new ChannelBindingsBuilderImpl();
                break;
            case 11: {
                Gson gson = (Gson) args[0];
                // Builds an AuthPayload.GsonTypeAdapter around the caller's Gson, which it uses to
                // look up nested adapters.
                result = new AuthPayload.GsonTypeAdapter(gson);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static TypeAdapter<ChannelBindings> gsonTypeAdapter(Gson gson) {
        // Raw cast, so the type parameter is not checked at runtime.
        return (TypeAdapter) dispatchStatic(227602, gson);
    }

    public static ChannelBindingsBuilder builder() {
        return (ChannelBindingsBuilder) dispatchStatic(200090);
    }

    public Optional<String> getOptionalTlsUnique() {
        return (Optional) handle(205090);
    }

    @SerializedName("tlsUnique")
    public abstract String getTlsUnique();

    public Optional<String> getOptionalCertificate() {
        return (Optional) handle(210091);
    }

    @SerializedName("tlsServerCertificate")
    public abstract String getTlsServerCertificate();

    public Optional<String> getOptionalCidPubkey() {
        return (Optional) handle(5003);
    }

    @SerializedName("cid_pubkey")
    public abstract String getCidPubkey();

    public Optional<String> getOptionalServerEndPoint() {
        return (Optional) handle(130058);
    }

    @SerializedName("serverEndPoint")
    public abstract String getServerEndPoint();

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    public static ChannelBindingsBuilder create() {
        return builder();
    }
    public static ChannelBindings getDefaultInstance() {
        // Builds from a fresh builder with nothing set, so the result carries only the builder's
        // defaults.
        return builder().build();
    }
    public Object firstField() {
        return getServerEndPoint();
    }
    public Object secondField() {
        return getTlsServerCertificate();
    }
    public Object thirdField() {
        return getTlsUnique();
    }
    public Object fourthField() {
        return getCidPubkey();
    }
    public static Object createGsonAdapter(Gson p0) {
        return gsonTypeAdapter(p0);
    }
    /**
     * Returns this same instance; no new object is created.
     */
    public ChannelBindings build() {
        return this;
    }
    public ChannelBindings copyDefaults() {
        return this;
    }
}
