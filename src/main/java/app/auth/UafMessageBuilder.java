package app.auth;

import com.google.gson.annotations.SerializedName;

public class UafMessageBuilder {
    private String uafRequest;
    private ClientRequest operation;

    public void setUafRequest(String p0) {
        this.uafRequest = p0;
    }
    public Object build() {
        return new UafMessage(operation, uafRequest);
    }
    public void setOperation(ClientRequest p0) {
        this.operation = p0;
    }

    // The GetUAFRequest sent to the server: the operation and its context.
    private static final class UafMessage {
        @SerializedName("op")
        private final ClientRequest operation;
        @SerializedName("context")
        private final String context;

        UafMessage(ClientRequest operation, String context) {
            this.operation = operation;
            this.context = context;
        }
    }
}
