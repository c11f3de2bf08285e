package app.auth;

import com.google.gson.annotations.SerializedName;

import java.net.URI;

public abstract class AuthRequestBuilder {

    @SerializedName("callerID")
    public abstract AuthRequestBuilder callerId(String str);

    public abstract AccountRecord2 build();

    public abstract AuthRequestBuilder withScope(String str);

    @SerializedName("appID")
    public abstract AuthRequestBuilder appId(String str);

    @SerializedName("keyID")
    public abstract AuthRequestBuilder keyId(String str);

    public abstract AuthRequestBuilder withUri(URI uri);

    public abstract AuthRequestBuilder withTimeout(int i);

    public abstract AuthRequestBuilder withCompressed(boolean z);

    public abstract AuthRequestBuilder withNonce(String str);

    public abstract AuthRequestBuilder withEncrypted(boolean z);

    public abstract Object dispatch(int i, Object... objArr);

    public abstract AuthRequestBuilder withRetry(boolean z);

    public abstract AuthRequestBuilder withSecure(boolean z);

    public abstract AuthRequestBuilder withPolicy(RequestOptions requestOption);

    public abstract AuthRequestBuilder withLabel(String str);
}
