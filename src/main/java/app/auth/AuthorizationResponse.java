/*
 * Abstract Gson-mapped response whose five nullable properties are bound to JSON names by
 * @SerializedName on their abstract getters. The getOptional methods wrap those getters in
 * Optional through the private handle. The static dispatch builds either a Gson type adapter from
 * AuthorizationResponseValue or a new OperationConfigBuilder. Every public entry passes a fixed
 * key, and the branch is chosen by that key's remainder against a divisor read from the public
 * static Settings, which must be assigned before any call.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AuthorizationResponse {
    protected AuthorizationResponse() {}

 
    @SerializedName("dispatchTarget")
    public abstract DeviceRegistration getDispatchTarget();
    
    @SerializedName("dispatchTargetId")
    public abstract String getDispatchTargetId();

    @SerializedName("asmStatusCode")
    public abstract Integer getAsmStatusCode();

    @SerializedName("clientErrorCode")
    public abstract Integer getClientErrorCode();

    @SerializedName("deviceId")
    public abstract String getDeviceId();

    // Wraps the selected property in an Optional; unknown keys yield null.
    private Object handle(int key, Object... args) {
        // Optional.ofNullable turns a null getter result, such as a field absent from the JSON,
        // into an empty Optional instead of failing.
        switch (key % (Settings.getInt() ^ 0xf15ead13)) {
            case 1: {
                return Optional.ofNullable(getAsmStatusCode());
            }            
            case 3: {
                return Optional.ofNullable(getDeviceId());
            }
            case 2: {
                return Optional.ofNullable(getClientErrorCode());
            }
            case 4: {
                return Optional.ofNullable(getDispatchTarget());
            }
            case 5: {
                return Optional.ofNullable(getDispatchTargetId());
            }
        }
        // An unmatched remainder returns null, not an empty Optional, so callers of the
        // getOptional methods rely on their keys reaching a case.
        return null;
    }


    public Optional<Integer> getOptionalAsmStatusCode() {
        return (Optional<Integer>) handle(77532);
    }

    public Optional<Integer> getOptionalClientErrorCode() {
        return (Optional<Integer>) handle(192579);
    }

    public Optional<String> getOptionalDeviceId() {
        return (Optional<String>) handle(135057);
    }

    public Optional<DeviceRegistration> getOptionalDispatchTarget() {
        return (Optional<DeviceRegistration>) handle(112549);
    }

    
    public Optional<String> getOptionalDispatchTargetId() {
        return (Optional<String>) handle(92542);
    }

    // Selects the static member by the remainder of the key.
    public static Object dispatch(int key, Object... args) {
        switch (key % (Settings.getInt() ^ 0xf15ead13)) {
            case 16: {
                // Only this branch reads args, and it needs a Gson in args[0]. A missing argument
                // throws ArrayIndexOutOfBoundsException and a wrong type throws
                // ClassCastException.
                final Gson gson = (Gson) args[0];
                return new AuthorizationResponseValue.GsonTypeAdapter(gson);
            }
            case 15: {
                return new OperationConfigBuilder();
            }
        }
        return null;
    }

    public static TypeAdapter<AuthorizationResponse> createTypeAdapter(final Gson gson) {
        // The gson argument travels as args[0] into the adapter branch.
        return (TypeAdapter<AuthorizationResponse>) dispatch(120064, gson);
    }

    public static ResultMapper createDefault() {
        return (ResultMapper) dispatch(175085);
    }

    public abstract ResultMapper getAuthenticator();

    public Object invoke(int i, Object... objects) {
        return handle(i, objects);
    }

    /**
     * Shared by every instance and by the static methods, and read on every dispatch and handle
     * call.
     */
    public static MersenneTwister Settings;
}
