package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class ClientErrorImpl2 extends AbstractPinFormatError {
    private final String description;
    private final Optional<Exception> cause;

    public ClientErrorImpl2(String p0, Optional<Exception> p1) {
        this.description = p0;
        this.cause = p1;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public Optional<Exception> cause() {
        return cause;
    }
}
