package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

public class InitialAssert {
    public UafStatusCode getStatusCode() {
        return null;
    }
    public Optional<ClientRequest> findOperation() {
        return null;
    }
    public boolean findUafRequest() {
        return false;
    }
}
