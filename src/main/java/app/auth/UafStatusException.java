package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

public class UafStatusException extends Throwable {
    public UafStatusException(UafStatusCode p0) {
    }
}
