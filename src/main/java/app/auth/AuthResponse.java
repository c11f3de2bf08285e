/*
 * Abstract Gson model of an authentication reply that exposes a message, an error builder, a
 * status code and the serialized uafRequest string. Every static and instance helper passes a
 * selector to a dispatcher, which switches on the selector modulo MersenneTwister.nextInt() XOR a
 * constant; any remainder without a case returns null. The instance dispatcher's only case passes
 * getUafRequest() to JsonStorage.fromJsonList to produce OperationModel items.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.List;

public abstract class AuthResponse {
    protected AuthResponse() {
    }

    public static TypeAdapter<AuthResponse> typeAdapter(Gson gson) {
        return (TypeAdapter) dispatchStatic(192587, gson);
    }

    public static HeadersBuilder createFallback() {
        return (HeadersBuilder) dispatchStatic(147568);
    }

    public List<OperationModel> parseList(JsonStorage converter) throws IOException {
        return (List) dispatch(20009, converter);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 9:
                return new KeyRequestDraft();
            case 10:
                Gson gson = (Gson) args[0];
                return new GsonAdapters2.GsonTypeAdapter(gson);
            default:
                return null;
        }
    }

    private Object dispatch(int selector, Object... args) {
        try {
            switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    return ((JsonStorage) args[0]).fromJsonList(this.getUafRequest(), OperationModel.class);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions from the converter, such as IOException, leave
            // unwrapped even though dispatch declares none.
            throw rethrow(thrown);
        }
    }

    public abstract String getMessage();

    public abstract HeadersBuilder getError();

    public abstract Integer getStatusCode();

    @SerializedName("uafRequest")
    public abstract String getUafRequest();

    public Object invoke(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Unboxes getStatusCode(), so a null status code throws NullPointerException here.
     */
    public int statusCode() {
        return getStatusCode();
    }
    public int getCode() {
        // Returns 0 whatever getStatusCode() holds.
        return 0;
    }
    public static HeadersBuilder builder() {
        return createFallback();
    }
    public String getMsg() {
        return getMessage();
    }
}
