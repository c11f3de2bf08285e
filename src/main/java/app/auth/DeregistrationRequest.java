/*
 * Gson writes the two fields under the JSON names uafRequest and context. The constructor is
 * private, so instances come from Builder, whose setters return the builder for chaining. build()
 * copies the current values, so a field left unset stays null and later changes to the builder do
 * not reach a request that was already built.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

/** The body that asks the server for a deregistration: the UAF request and its context. */
final class DeregistrationRequest {
    @SerializedName("uafRequest")
    private final String uafRequest;
    @SerializedName("context")
    private final String context;

    private DeregistrationRequest(String uafRequest, String context) {
        this.uafRequest = uafRequest;
        this.context = context;
    }

    static Builder builder() {
        return new Builder();
    }

    static final class Builder {
        private String uafRequest;
        private String context;

        Builder uafRequest(String uafRequest) {
            this.uafRequest = uafRequest;
            return this;
        }

        Builder context(String context) {
            this.context = context;
            return this;
        }

        DeregistrationRequest build() {
            return new DeregistrationRequest(uafRequest, context);
        }
    }
}
