package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.util.List;

public abstract class ServerMessageBase extends ServerResponse {
    public abstract UafStatusCode statusCode();

    public abstract List<AdditionalToken> entries();

    abstract String description();

    abstract String location();

    abstract String postData();

    abstract String newUafRequest();
}
