package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.net.URI;

/**
 * Encapsulate client configuration.
 */
public abstract class ClientConfig2 {

    /**
     * Creates a new instance of {@link ClientConfig2}.
     */
    protected ClientConfig2() {
    }

    /**
     * An instance of {@link  com.google.gson.TypeAdapter} to be used during deserialization and serialization operations.
     *
     * @param gson A {@link Gson} instance to create a deep {@link TypeAdapter}.
     * @return An instance of {@link TypeAdapter} for {@link  ClientConfig2} type.
     */
    public static TypeAdapter<ClientConfig2> typeAdapter(Gson gson) {
        return new GsonAdapters3.GsonTypeAdapter(gson);
    }

    /**
     * Returns default configuration.
     *
     * @return Configuration.
     */
    public static AuthRequestBuilder defaultConfig() {
        return new RequestBuilder6().withPolicy(RequestOptions.DEFAULT)
                .withSecure(false)
                .withCompressed(false)
                .withRetry(true)
                .withEncrypted(false);
    }

    /**
     * @return The service entry point.
     */
    public abstract URI getUri();

    /**
     * Caller identifier.
     *
     * @return Caller identifier.
     */
    @SerializedName("callerID")
    public abstract String getCallerId();

    /**
     * Application identifier.
     *
     * @return Application identifier.
     */
    @SerializedName("appID")
    public abstract String getAppId();

    /**
     * Key identifier.
     *
     * @return Key identifier.
     */
    @SerializedName("keyID")
    public abstract String getKeyId();

    /**
     * Configuration version.
     *
     * @return Configuration version.
     */
    public abstract int getVersion();


    /**
     * @return Service label.
     */
    public abstract String getLabel();

    /**
     * @return Service display name.
     */
    public abstract String getDisplayName();

    /**
     * @return Whether the configuration was created before version 2.0.
     */
    @SerializedName("createdPre2_0")
    public abstract boolean isCreatedPre20();

    /**
     * @return Whether the service is enabled.
     */
    public abstract boolean isEnabled();

    /**
     * @return Whether the service is active.
     */
    public abstract boolean isActive();

    /**
     * @return The service lock status.
     */
    public abstract boolean isLocked();

    /**
     * @return Service reason.
     */
    public abstract String getReason();

    /**
     * @return The available change type options.
     */
    public abstract RequestOptions getChangeType();

    /**
     * @return Additional Client settings.
     */
    public abstract AuthRequestBuilder getSettings();

    public AuthRequestBuilder toBuilder() {
        return getSettings();
    }
}
