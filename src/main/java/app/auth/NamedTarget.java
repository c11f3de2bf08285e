/*
 * Abstract request model with a serialized name and target, read and written through a Gson type
 * adapter. builder() starts a PasswordEnrollmentBuilder preset with the DEFAULT access kind, a
 * fresh random UUID as the app id, and the current wall-clock millis passed to withTimeout. The
 * find methods wrap the possibly null abstract getters in Optional.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.UUID;

public abstract class NamedTarget implements OperationRequest {
    protected NamedTarget() {}

    public static ClientBuilder2 builder() {
        return new PasswordEnrollmentBuilder().withCallback(AccessKind.DEFAULT).withAppId(UUID.randomUUID().toString()).withTimeout(System.currentTimeMillis());
    }

    @SerializedName("name")
    public abstract String getName();

    @SerializedName("target")
    public abstract String getTarget();

    public Optional<String> findName() {
        return Optional.ofNullable(getName());
    }

    public Optional<String> findTarget() {
        return Optional.ofNullable(getTarget());
    }

    public static TypeAdapter<NamedTarget> typeAdapter(Gson gson) {
        return new AutoValueSession.GsonTypeAdapter(gson);
    }

    /**
     * Returns null for every selector and argument list.
     */
    public Object dispatch2(int selector, Object... params) {
        return null;
    }
    // Written under the name that the reader hands to setIdentifier, the signing dispatch target id.
    public Object getIdentifier() {
        return getSigningDispatchTargetId();
    }
}
