/*
 * Abstract JSON-mapped description of an authenticator, exposing aaid lists, aaid-and-key-id
 * pairs, a summary, a description and an app id. Two static entry points hand out a builder and a
 * Gson adapter. Both go through dispatch, which reduces an opcode by a DispatchKey-derived divisor
 * and creates the object for the remainder.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class AuthenticatorInfo3 {
    protected AuthenticatorInfo3() {
    }

    /**
     * Case 7 returns a fresh builder whose tag and capability lists start empty rather than unset.
     * Case 8 wraps the Gson passed as args[0]. Any other remainder yields null.
     */
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 7:
                return new DetailsBuilderImpl().setTags(Collections.emptyList())
                        .setCapabilities(Collections.emptyList());
            case 8:
                return new AuthenticatorInfo3Impl.GsonTypeAdapter((Gson) args[0]);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static TypeAdapter<AuthenticatorInfo3> typeAdapter(Gson gson) {
        // The cast is unchecked, so a null from dispatch is returned as null rather than raising
        // an error.
        return (TypeAdapter<AuthenticatorInfo3>) dispatch(85042, gson);
    }

    public static RequestBuilder builder() {
        return (RequestBuilder) dispatch(157570);
    }

    @SerializedName("aaid")
    public abstract List<String> getAaids();

    public abstract String getSummary();

    @SerializedName("aaid_and_keyid")
    public abstract List<ChannelKeyInfo> getAaidAndKeyIds();

    public abstract Object invoke(int opcode, Object... args);

    public abstract String getDescription();

    public abstract String getAppId();
}
