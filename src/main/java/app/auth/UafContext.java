/*
 * Abstract value type holding a context string and a UAF response string, mapped by Gson under the
 * names context and uafResponse. Static factories supply the builder and the Gson type adapter.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class UafContext {

    protected UafContext() {
    }

    @SerializedName("context")
    public abstract String getContext();

    @SerializedName("uafResponse")
    public abstract String getUafResponse();

    public abstract UafContextBuilder getResponseData();

    /**
     * Wraps the nullable context, so callers can test for presence instead of checking for null.
     */
    public Optional<String> getOptionalContext() {
        return Optional.ofNullable(getContext());
    }

    public Object invoke(final int a, final Object... t) {

        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return getOptionalContext();
            default:
                return null;
        }
    }

    /**
     * Gson reads and writes this type through ChallengeResult.GsonTypeAdapter built on the given
     * Gson.
     */
    public static TypeAdapter<UafContext> typeAdapter(final Gson gson) {
        return new ChallengeResult.GsonTypeAdapter(gson);
    }

    /**
     * Selector reduced modulo a MersenneTwister-derived value: 6 gives a new builder, 7 an adapter
     * for the Gson in t[0], anything else null.
     */
    public static Object createFactory(final int a, final Object... t) {

        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 6:
                return new UafContextBuilderImpl();
            case 7:
                return new ChallengeResult.GsonTypeAdapter((Gson) t[0]);
            default:
                return null;
        }
    }

    public static UafContextBuilder factory() {
        return new UafContextBuilderImpl();
    }

    /**
     * Returns whatever builder the subclass supplies through getResponseData.
     */
    public UafContextBuilder toBuilder() {
        return getResponseData();
    }
}
