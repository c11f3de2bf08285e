package app.auth;

import com.google.gson.annotations.SerializedName;

// The UAF operations (the "op" of a message header) under the names the files give them:
// registration is DEFAULT and REGISTRATION, authentication NONE and INSTANCE.
public enum ClientRequest {
    @SerializedName("Reg") DEFAULT("Reg"), @SerializedName("Auth") NONE("Auth"), VERIFY("VERIFY"), REGISTER("REGISTER");
    public static final ClientRequest REGISTRATION = DEFAULT;
    public static final ClientRequest INSTANCE = NONE;

    private final String value;

    ClientRequest(String value) {
        this.value = value;
    }
    public String getValue() {
        return value;
    }
    public String getInstance() {
        return getValue();
    }
}
