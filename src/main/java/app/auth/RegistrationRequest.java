/*
 * Abstract request type serialized with Gson that exposes sets of key ids and dispatch-target ids.
 * It also offers static factories for a preset builder and a Gson TypeAdapter. The factories,
 * including createDefault, go through createImpl, which chooses a branch by a computed remainder.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Set;
import java.util.UUID;

public abstract class RegistrationRequest implements OperationRequest {
    protected RegistrationRequest() {
    }

    @SerializedName(value = "keyIds")
    public abstract Set<String> keyIds();

    public static Object createImpl(int n, Object ... objectArray) {
        // Remainder of n modulo MersenneTwister.nextInt() XOR a constant. Remainders other than 5
        // and 6 return null.
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5: {
                // Preset builder: DEFAULT access, a random UUID as the label, the current time in
                // milliseconds passed to withTimeout, and empty tag and scope sets.
                return new RegistrationRequestBuilderImpl().withOptions(AccessKind.DEFAULT).withLabel(UUID.randomUUID().toString()).withTimeout(System.currentTimeMillis()).withTags(Collections.emptySet()).withScopes(Collections.emptySet());
            }
            case 6: {
                Gson gson = (Gson) objectArray[0];
                // The adapter is an AuthRecord2.GsonTypeAdapter built from the given Gson.
                return new AuthRecord2.GsonTypeAdapter(gson);
            }
        }
        return null;
    }

    public static TypeAdapter<RegistrationRequest> typeAdapter(Gson gson) {
        return (TypeAdapter) createImpl(185080, gson);
    }

    public static RegistrationRequestBuilder builder() {
        // builder and createDefault pass the same selector, so both get the result of the same
        // branch, cast to different types.
        return (RegistrationRequestBuilder) createImpl(100045);
    }

    public abstract Object dispatch(int n, Object... objectArrays);

    @SerializedName(value = "dispatchTargetIds")
    public abstract Set<String> dispatchTargetIds();

    public Set<String> getKeyIds() {
        return keyIds();
    }
    public static RegistrationRequestBuilderBase createDefault() {
        return (RegistrationRequestBuilderBase) createImpl(100045);
    }
    public static Object createAdapter(Gson p0) {
        return typeAdapter(p0);
    }
}
