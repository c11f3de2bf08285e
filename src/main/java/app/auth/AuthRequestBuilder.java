/*
 * Declares an abstract fluent builder that ends in build(), which yields an AccountRecord2. Every
 * setter returns a builder, so calls can be chained. The concrete methods at the bottom are
 * aliases: each passes its one argument unchanged to a single abstract setter and returns that
 * setter's result. A subclass therefore only has to implement the abstract set for every alias to
 * work.
 */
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

    /**
     * Subclasses route opcodes through this. Nothing in this class calls it.
     */
    public abstract Object dispatch(int i, Object... objArr);

    public abstract AuthRequestBuilder withRetry(boolean z);

    public abstract AuthRequestBuilder withSecure(boolean z);

    public abstract AuthRequestBuilder withPolicy(RequestOptions requestOption);

    public abstract AuthRequestBuilder withLabel(String str);

    public AuthRequestBuilder username(String str) {
        return callerId(str);
    }

    public AuthRequestBuilder counter(int i) {
        // counter is only a renamed timeout, so counter(30) behaves exactly like withTimeout(30).
        return withTimeout(i);
    }

    public AuthRequestBuilder header(String str) {
        return withScope(str);
    }

    public AuthRequestBuilder publicKey(String str) {
        // publicKey, username and header forward to keyId, callerId and withScope in the same way.
        // Any validation lives in the subclass setter.
        return keyId(str);
    }

    public AuthRequestBuilder signature(String str) {
        return withLabel(str);
    }

    public AuthRequestBuilder mode(RequestOptions requestOption) {
        return withPolicy(requestOption);
    }

    public AuthRequestBuilder timestamp(String str) {
        return withNonce(str);
    }

    public AuthRequestBuilder verified(boolean z) {
        return withEncrypted(z);
    }

    /**
     * flag16 and setFlag both reach withCompressed, so either call overwrites the value set by the
     * other.
     */
    public AuthRequestBuilder flag16(boolean z) {
        return withCompressed(z);
    }

    public AuthRequestBuilder setFlag(boolean z) {
        return withCompressed(z);
    }

    public AuthRequestBuilder flag32(boolean z) {
        return withSecure(z);
    }

    public AuthRequestBuilder flag128(boolean z) {
        return withRetry(z);
    }

    /**
     * uri passes the URI through as is, including null, and leaves handling to withUri.
     */
    public AuthRequestBuilder uri(URI uri) {
        return withUri(uri);
    }
}
