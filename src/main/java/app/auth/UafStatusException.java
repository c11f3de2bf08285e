package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

public class UafStatusException extends Exception {
    public UafStatusException(UafStatusCode p0) {
    }
}
