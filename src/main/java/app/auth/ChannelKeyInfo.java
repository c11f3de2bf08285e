/*
 * Abstract holder of a key ID (serialized as keyID) and a key value, with static factories for its
 * builder and a Gson adapter. Both factories pass a selector to dispatchStatic, which takes the
 * remainder modulo a MersenneTwister-derived value; unmatched selectors return null.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ChannelKeyInfo {

    protected ChannelKeyInfo() {
    }

    public static TypeAdapter<ChannelKeyInfo> gsonTypeAdapter(Gson gson) {
        return ((TypeAdapter) dispatchStatic(200086, gson));
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5:
                result = new ChannelKeyInfoBuilderImpl();
                break;
            case 6: {
                Gson gson = (Gson) args[0];
                // Builds a TokenJsonCodec.GsonTypeAdapter around the caller's Gson.
                result = new TokenJsonCodec.GsonTypeAdapter(gson);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public static ChannelKeyInfoBuilder builder() {
        return ((ChannelKeyInfoBuilder) dispatchStatic(57528));
    }

    /**
     * Represents the Key ID.
     */
    @SerializedName("keyID")
    public abstract String getKeyId();

    public abstract Object dispatch(int code, Object... args);

    public abstract String getKeyValue();

    /**
     * Despite its name, returns a new builder, not a built instance.
     */
    public static ChannelKeyInfoBuilder getDefaultInstance() {
        return builder();
    }
    public static Object createGsonAdapter(Gson p0) {
        return gsonTypeAdapter(p0);
    }
}
