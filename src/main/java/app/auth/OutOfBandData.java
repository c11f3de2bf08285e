/*
 * Models an out-of-band payload as an abstract class whose accessors carry Gson serialization
 * names. Its factory calls and its optional-data accessor are routed through integer-keyed
 * dispatch switches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.operation.outofband.NmaDataTypeAdapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.net.URI;

public abstract class OutOfBandData {
    protected OutOfBandData() {
    }

    public static Object dispatch(int methodId, Object... args) {
        // The case is the remainder of methodId divided by a divisor computed at run time, so each
        // caller's fixed id must give the matching remainder for its cast to succeed.
        int switchId = methodId % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (switchId) {
            case 8:
                return new ConnectionBuilder();
            case 9:
                // Expects args[0] to be a Gson; an empty argument array throws
                // ArrayIndexOutOfBoundsException.
                Gson gson = (Gson) args[0];
                return new NmaDataTypeAdapter(gson);
            default:
                return null;
        }
    }

    private Object dispatchInstance(int methodId, Object... args) {
        int switchId = methodId % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (switchId) {
            case 1:
                return Optional.ofNullable(this.getData());
            default:
                return null;
        }
    }

    @SerializedName("redeem_url")
    public abstract URI getRedeemUrl();

    public abstract String getCode();

    @SerializedName("data")
    public abstract String getData();

    public static TypeAdapter<OutOfBandData> typeAdapter(Gson gson) {
        // Relies on 40025 selecting case 9. Case 8 would return a ConnectionBuilder that fails
        // this cast, and any other case returns null.
        return (TypeAdapter) dispatch(40025, gson);
    }

    public static UrlBuilder createSettings() {
        return (UrlBuilder) dispatch(197587, new Object[0]);
    }

    public Object invoke(int methodId, Object... args) {
        return this.dispatchInstance(methodId, args);
    }

    public Optional<String> getOptionalData() {
        return (Optional) this.dispatchInstance(210085);
    }

    public static OutOfBandDataBuilder builder() {
        return new OutOfBandDataBuilder();
    }
}
